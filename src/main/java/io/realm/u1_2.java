/*
 * Backs FlightSeatClassRealmObject with a Realm table row of three string columns: code, name and
 * description. copy and copyOrUpdate build a new row with OsObjectBuilder and wrap it via
 * newProxyInstance, createOrUpdateUsingJsonObject fills a newly created object from JSON keys, and
 * createDetachedCopy reads a managed row back into a plain object. Each proxy is bound once by b()
 * to the thread's object context, and its accessors then reach the row through the column indices
 * in the nested a_2.
 */
package io.realm;

import com.valteria.android.data.flight.seatclass.model.FlightSeatClassRealmObject;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class u1_2 extends FlightSeatClassRealmObject
        implements RealmObjectProxy {

    /**
     * Keeps each column's index, looked up once per schema so the accessors need no name lookups;
     * copy lets one instance take over another's indices.
     */
    static final class a_2 extends ColumnInfo
    {
        long codeIndex;
        long nameIndex;
        long descriptionIndex;

        a_2(OsSchemaInfo schemaInfo)
        {
            // Sized for three columns, one per addColumnDetails call; the class and column names
            // are the strings createExpectedObjectSchemaInfo declares.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo
                    .getObjectSchemaInfo("FlightSeatClassRealmObject");
            this.codeIndex = this.addColumnDetails("code", "code", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("description", "description",
                    objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so column info of another proxy class fails with
            // ClassCastException.
            final u1_2.a_2 src2 = (u1_2.a_2)src;
            final u1_2.a_2 dst2 = (u1_2.a_2)dst;

            dst2.codeIndex = src2.codeIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.descriptionIndex = src2.descriptionIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo =
            createExpectedObjectSchemaInfo();
    /**
     * Set by b() from the thread's object context; every getter and setter reads its column index
     * from it.
     */
    private u1_2.a_2 columnInfo;
    /**
     * Null until b() runs; b() assigns it only the first time, since it returns early once this is
     * set.
     */
    private ProxyState<FlightSeatClassRealmObject> proxyState;

    u1_2() {
        this.proxyState.p();
    }

    public static FlightSeatClassRealmObject copy(final Realm realm,
                                                  final u1_2.a_2 columnInfo, final FlightSeatClassRealmObject newObject,
                                                  final boolean update, final Map<RealmModel, RealmObjectProxy> cache,
                                                  Set<ImportFlag> excludeFields) {
        // A source already handled in this pass maps to its proxy in cache, so an object met twice
        // yields one row.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null)
        {
            return (FlightSeatClassRealmObject)cachedRealmObject;
        }

        final Table table = realm.getTable(FlightSeatClassRealmObject.class);
        // Each addString pairs a value, null included, with the index columnInfo resolved for that
        // column.
        final OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

        builder.addString(columnInfo.codeIndex, newObject.realmGet$code());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());

        // The row is taken only after all three values are added, then wrapped and cached under
        // the source before returning.
        final Row row = builder.e1();
        final u1_2 realmObject = newProxyInstance(realm, row);
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static FlightSeatClassRealmObject copyOrUpdate(final Realm realm,
                                                          final u1_2.a_2 columnInfo, final FlightSeatClassRealmObject oldObject,
                                                          final boolean update,
                                                          final Map<RealmModel, RealmObjectProxy> cache,
                                                          Set<ImportFlag> excludeFields) {
        // Only a managed, unfrozen object with a realm reaches the checks below; unmanaged or
        // frozen objects fall through to the cache lookup and copy.
        if (oldObject instanceof RealmObjectProxy && !RealmObject.isFrozen(oldObject)
                && ((RealmObjectProxy)oldObject).a().f() != null)
        {
            final BaseRealm otherRealm = ((RealmObjectProxy)oldObject).a().f();
            // The realms' b fields are compared before the paths; a mismatch ends the call with
            // IllegalArgumentException.
            if (otherRealm.b != realm.b)
            {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be " +
                                "copied into this Realm instance.");
            }
            // already managed by this Realm: nothing to copy
            if (otherRealm.getPath().equals(realm.getPath()))
            {
                return oldObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A proxy made earlier in the same pass is reused; otherwise copy creates the row.
        final RealmObjectProxy cachedRealmObject = cache.get(oldObject);
        if (cachedRealmObject != null)
        {
            return (FlightSeatClassRealmObject)cachedRealmObject;
        }
        return copy(realm, columnInfo, oldObject, update, cache, excludeFields);
    }

    public static u1_2.a_2 createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new u1_2.a_2(schemaInfo);
    }

    public static FlightSeatClassRealmObject createDetachedCopy(FlightSeatClassRealmObject realmObject,
                                                                int currentDepth, int maxDepth,
                                                                Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth bounds the copy: with maxDepth 0, a call at depth 0 copies and one at depth 1
        // returns null; a null input returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null)
        {
            return null;
        }
        // cache maps each managed source to its detached copy; field a of an entry holds the depth
        // it was last copied at, as set below.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final FlightSeatClassRealmObject unmanagedObject;
        if (cachedObject == null)
        {
            unmanagedObject = new FlightSeatClassRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else
        {
            // A copy made at the same or a shallower depth is returned as is. An entry from depth
            // 2 reached now at depth 1 is refilled and a lowered to 1; reached at depth 3 it is
            // returned untouched.
            if (currentDepth >= cachedObject.a)
            {
                return (FlightSeatClassRealmObject)cachedObject.b;
            }
            unmanagedObject = (FlightSeatClassRealmObject)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final FlightSeatClassRealmObject source = realmObject;
        final Realm baseRealm = (Realm)((RealmObjectProxy)source)
                .a().f();
        unmanagedObject.realmSet$code(source.realmGet$code());
        unmanagedObject.realmSet$name(source.realmGet$name());
        unmanagedObject.realmSet$description(source.realmGet$description());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 3 matches the three STRING properties added below, and the class name is the
        // one a_2 looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "FlightSeatClassRealmObject", false, 3, 0);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false,
                false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false,
                false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false,
                false, false);
        return builder.d();
    }

    public static FlightSeatClassRealmObject createOrUpdateUsingJsonObject(Realm realm,
                                                                           JSONObject json,
                                                                           boolean update) throws JSONException {
        // A new object is created on every call before any key is read, and each known key is then
        // applied through its setter.
        final FlightSeatClassRealmObject repositoryRealmObject = realm.createObjectInternal(
                FlightSeatClassRealmObject.class, true, Collections.<String>emptyList());
        // Each key has three cases: absent leaves the field as created, JSON null stores null,
        // anything else stores json.getString. With {"code":"Y","name":null}, code becomes Y, name
        // becomes null and description is not touched.
        if (json.has("code"))
        {
            if (json.isNull("code"))
            {
                repositoryRealmObject.realmSet$code(null);
            }
            else
            {
                repositoryRealmObject.realmSet$code(json.getString("code"));
            }
        }
        if (json.has("name"))
        {
            if (json.isNull("name"))
            {
                repositoryRealmObject.realmSet$name(null);
            }
            else
            {
                repositoryRealmObject.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("description"))
        {
            if (json.isNull("description"))
            {
                repositoryRealmObject.realmSet$description(null);
            }
            else
            {
                repositoryRealmObject.realmSet$description(json.getString("description"));
            }
        }
        return repositoryRealmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return u1_2.schemaInfo;
    }

    /**
     * The context is filled with the realm, the row and this class's column info before the proxy
     * is made, because b() reads its values from that context; objectContext.a() is called only
     * afterwards.
     */
    static u1_2 newProxyInstance(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        final RealmSchema realmSchema = realm.b0();
        objectContext.set(realm, row, realmSchema.getColumnInfo(FlightSeatClassRealmObject.class), false,
                Collections.<String>emptyList());
        final u1_2 obj = new u1_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    // binds this proxy to the row and realm held by the thread's object context
    @Override
    public void b() {
        // A second call returns here, so an instance keeps the context values it was first bound
        // to.
        if (this.proxyState != null)
        {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The context's column info is cast to a_2, so it must come from this class's schema, as
        // newProxyInstance supplies.
        this.columnInfo = (u1_2.a_2)objectContext.c();
        (this.proxyState = new ProxyState<FlightSeatClassRealmObject>(this))
                .r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
    }

    @Override
    public boolean equals(final Object o) {
        // Proxies are equal only when realm paths, i0() values and version IDs match and both
        // point at the same object key in tables of the same name.
        if (this == o)
        {
            return true;
        }
        if (o == null || this.getClass() != o.getClass())
        {
            return false;
        }
        final u1_2 aClass = (u1_2)o;
        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aClass.proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if ((path != null) ? !path.equals(otherPath) : (otherPath != null))
        {
            return false;
        }
        if (realm.i0() != otherRealm.i0())
        {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
        {
            return false;
        }
        final String tableName = this.proxyState.g().getTable().s();
        final String otherTableName = aClass.proxyState.g().getTable().s();
        if ((tableName != null) ? !tableName.equals(otherTableName) : (otherTableName != null))
        {
            return false;
        }
        return this.proxyState.g().getObjectKey() == aClass.proxyState.g().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Mixes path, table name and object key, all compared by equals, so equal proxies hash
        // alike. Null path and table name with key 5 give 527*31*31 + 5 = 506452; since >>> binds
        // tighter than ^, key -1 contributes 0.
        final int previousPrime = 527;
        final String path = this.proxyState.f().getPath();
        final String s1 = this.proxyState.g().getTable().s();
        final long rowIndex = this.proxyState.g().getObjectKey();
        return ((previousPrime
                + ((path != null) ? path.hashCode() : 0)) * 31
                + ((s1 != null) ? s1.hashCode() : 0)) * 31
                + (int)(rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public String realmGet$code() {
        // The realm's o() is called before every read, and the value comes from the row at the
        // index resolved for code.
        this.proxyState.f().o();
        return (String)this.proxyState.g().getString(this.columnInfo.codeIndex);
    }

    @Override
    public String realmGet$description() {
        this.proxyState.f().o();
        return (String)this.proxyState.g().getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.f().o();
        return (String)this.proxyState.g().getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // during construction only accepted default values are written, straight into the table
        if (this.proxyState.i()) {
            // If d() returns false the value is dropped and nothing is written.
            if (!this.proxyState.d()) {
                return;
            }
            // This branch writes through the table by the row's object key with a trailing true
            // argument, not through the row as the else branch does.
            final Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.codeIndex, row.getObjectKey(),
                        true);
            } else {
                row.getTable().setString(this.columnInfo.codeIndex, row.getObjectKey(), (String)value,
                        true);
            }
        } else {
            // Here o() runs first; null goes through setNull and any other value through
            // setString.
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.codeIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.codeIndex, (String)value);
            }
        }
    }

    @Override
    public void realmSet$description(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.descriptionIndex, row.getObjectKey(),
                        true);
            } else {
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getObjectKey(), (String)value,
                        true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.descriptionIndex, (String)value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey(),
                        true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), (String)value,
                        true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.nameIndex, (String)value);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object returns the fixed text without reading a column; a valid one prints
        // like FlightSeatClassRealmObject = proxy[{code:Y},{name:Economy},{description:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder(
                "FlightSeatClassRealmObject = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append((this.realmGet$code() != null) ? this.realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append((this.realmGet$name() != null) ? this.realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append((this.realmGet$description() != null) ? this.realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
