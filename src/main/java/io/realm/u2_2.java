/*
 * Stores BelmeTecCityData in a Realm table whose rows hold three string columns: id, name and
 * shortName. Plain objects enter through copyOrUpdate, which defers to copy to build a row with
 * OsObjectBuilder, or through createOrUpdateUsingJsonObject, and leave as plain objects again
 * through createDetachedCopy. newProxyInstance fills the thread's object context so that b() can
 * bind the new proxy to its row, after which the getters and setters use the column indices from
 * the nested a_2.
 */
package io.realm;

import com.valteria.android.data.history.model.BelmeTecCityData;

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
public class u2_2 extends BelmeTecCityData
        implements RealmObjectProxy {

    /**
     * Resolves the three column indices for this class from a schema; the accessors of a bound
     * proxy read them from here.
     */
    static final class a_2 extends ColumnInfo
    {
        long idIndex;
        long nameIndex;
        long shortNameIndex;

        a_2(OsSchemaInfo schemaInfo)
        {
            // The 3 is the number of columns registered below. The "BelmeTecCityData" name and the
            // column names must match createExpectedObjectSchemaInfo.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo
                    .getObjectSchemaInfo("BelmeTecCityData");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.shortNameIndex = this.addColumnDetails("shortName", "shortName",
                    objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // src and dst are both cast to a_2 before use, and dst ends up with all three of src's
            // indices.
            final u2_2.a_2 src2 =
                    (u2_2.a_2)src;
            final u2_2.a_2 dst2 = (u2_2.a_2)dst;
            dst2.idIndex = src2.idIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.shortNameIndex = src2.shortNameIndex;
        }
    }

    /**
     * Initialised once with the class and returned by getExpectedObjectSchema, so every caller
     * gets this one instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    private u2_2.a_2 columnInfo;
    /**
     * Assigned in b() only while it is still null, so the first binding holds for the instance's
     * lifetime.
     */
    private ProxyState<BelmeTecCityData> proxyState;

    u2_2() {
        this.proxyState.p();
    }

    public static BelmeTecCityData copy(final Realm realm,
                                                          final u2_2.a_2 columnInfo, final BelmeTecCityData newObject,
                                                          final boolean update, final Map<RealmModel, RealmObjectProxy> cache,
                                                          Set<ImportFlag> excludeFields) {
        // Returning the cached proxy keeps one source object from producing two rows when it is
        // met again in the same pass.
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null)
        {
            return (BelmeTecCityData)cachedRealmObject;
        }

        final Table table = realm.getTable(BelmeTecCityData.class);
        // The builder gets the table and excludeFields, then one string per column at the index
        // columnInfo holds.
        final OsObjectBuilder builder = new OsObjectBuilder(table, excludeFields);

        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
        builder.addString(columnInfo.shortNameIndex, newObject.realmGet$shortName());

        // Only once all three strings are set is the row produced; the proxy wrapping it is cached
        // under the source so later lookups find it.
        final Row row = builder.e1();
        final u2_2 realmObject = newProxyInstance(realm, row);
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static BelmeTecCityData copyOrUpdate(final Realm realm,
                                                          final u2_2.a_2 columnInfo, final BelmeTecCityData oldObject,
                                                          final boolean update,
                                                          final Map<RealmModel, RealmObjectProxy> cache,
                                                          Set<ImportFlag> excludeFields) {
        // Checks apply only to a managed, unfrozen object attached to a realm; any other object
        // goes on to the cache and copy.
        if (oldObject instanceof RealmObjectProxy && !RealmObject.isFrozen(oldObject)
                && ((RealmObjectProxy)oldObject).a().f() != null)
        {
            final BaseRealm otherRealm = ((RealmObjectProxy)oldObject).a().f();
            // Differing b fields raise IllegalArgumentException before the path check below.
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
        // With no earlier proxy for this source in cache, copy makes the row.
        final RealmObjectProxy cachedRealmObject = cache.get(oldObject);
        if (cachedRealmObject != null)
        {
            return (BelmeTecCityData)cachedRealmObject;
        }
        return copy(realm, columnInfo, oldObject, update, cache, excludeFields);
    }

    public static u2_2.a_2 createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new u2_2.a_2(schemaInfo);
    }

    public static BelmeTecCityData createDetachedCopy(BelmeTecCityData realmObject,
                                                                        int currentDepth, int maxDepth,
                                                                        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Recursion stops past maxDepth: with maxDepth 1, depths 0 and 1 copy and depth 2 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null)
        {
            return null;
        }
        // Entries map a managed source to its detached object, so a source reached twice yields
        // one detached copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final BelmeTecCityData unmanagedObject;
        if (cachedObject == null)
        {
            unmanagedObject = new BelmeTecCityData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else
        {
            // When the entry's a is at most currentDepth the cached object is returned as is; a
            // smaller currentDepth, say 0 against an a of 1, reuses the object, sets a to 0 and
            // copies the fields again.
            if (currentDepth >= cachedObject.a)
            {
                return (BelmeTecCityData)cachedObject.b;
            }
            unmanagedObject = (BelmeTecCityData)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final BelmeTecCityData source = realmObject;
        final Realm baseRealm = (Realm)((RealmObjectProxy)source)
                .a().f();
        // All three fields are set on every copy that passes the checks, refreshing a reused
        // object too.
        unmanagedObject.realmSet$id(source.realmGet$id());
        unmanagedObject.realmSet$name(source.realmGet$name());
        unmanagedObject.realmSet$shortName(source.realmGet$shortName());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three STRING properties are declared below, matching the 3 passed to the builder and the
        // columns a_2 looks up by name.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "BelmeTecCityData", false, 3, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false,
                false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false,
                false);
        builder.addPersistedProperty("", "shortName", RealmFieldType.STRING, false,
                false, false);
        return builder.d();
    }

    public static BelmeTecCityData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                               boolean update) throws JSONException {
        // The object is created before the JSON is read, so every call adds one object even when
        // no key matches.
        final BelmeTecCityData obj = realm.createObjectInternal(BelmeTecCityData.class, true,
                Collections.<String>emptyList());
        // An absent key leaves the field untouched, an explicit null clears it, and other values
        // are stored via getString; {"id":"12","shortName":null} sets id to 12, clears shortName
        // and leaves name as created.
        if (json.has("id"))
        {
            if (json.isNull("id"))
            {
                obj.realmSet$id(null);
            }
            else
            {
                obj.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("name"))
        {
            if (json.isNull("name"))
            {
                obj.realmSet$name(null);
            }
            else
            {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("shortName"))
        {
            if (json.isNull("shortName"))
            {
                obj.realmSet$shortName(null);
            }
            else
            {
                obj.realmSet$shortName(json.getString("shortName"));
            }
        }
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchema() {
        return u2_2.schemaInfo;
    }

    static u2_2 newProxyInstance(final BaseRealm realm, final Row row) {
        // set must come before the constructor, since b() binds the proxy from the context's
        // realm, row and column info; objectContext.a() follows once the proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        final RealmSchema realmSchema = realm.b0();
        objectContext.set(realm, row, realmSchema.getColumnInfo(BelmeTecCityData.class), false,
                Collections.<String>emptyList());
        final u2_2 obj = new u2_2();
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
        // Returning when proxyState is already set keeps a later call from rebinding the instance
        // to other context values.
        if (this.proxyState != null)
        {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cast assumes the context holds this class's a_2, which newProxyInstance puts there
        // from the realm schema.
        this.columnInfo = (u2_2.a_2)objectContext.c();
        (this.proxyState = new ProxyState<BelmeTecCityData>(this))
                .r(objectContext.e());
        this.proxyState.s(objectContext.f());
        this.proxyState.o(objectContext.b());
        this.proxyState.q(objectContext.d());
    }

    @Override
    public boolean equals(final Object o) {
        // Equality needs the same class, the same realm path, equal i0() values, equal version IDs
        // of each realm's e field, the same table name and the same object key.
        if (this == o)
        {
            return true;
        }
        if (o == null || this.getClass() != o.getClass())
        {
            return false;
        }
        final u2_2 aClass = (u2_2)o;
        final BaseRealm realm = this.proxyState.f();
        final BaseRealm otherRealm = aClass.proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as a match, one null path as a
        // mismatch.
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
        // Uses the same path, table name and object key as equals, so equal proxies share a hash.
        // For null path and table name with key 3 the result is 506447 + 3 = 506450, and key
        // 4294967296 folds to 1 because its high word is xored into the low one.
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
    public String realmGet$id() {
        // Each getter calls the realm's o() first and then reads the row at the index columnInfo
        // resolved for its column.
        this.proxyState.f().o();
        return (String)this.proxyState.g().getString(this.columnInfo.idIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.f().o();
        return (String)this.proxyState.g().getString(this.columnInfo.nameIndex);
    }

    @Override
    public String realmGet$shortName() {
        this.proxyState.f().o();
        return (String)this.proxyState.g().getString(this.columnInfo.shortNameIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // during construction only accepted default values are written, straight into the table
        if (this.proxyState.i()) {
            // A false d() in this branch means the value is dropped without a write.
            if (!this.proxyState.d()) {
                return;
            }
            // The write goes to the table by object key with a trailing true, unlike the row-level
            // setNull and setString of the else branch.
            final Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            // o() is called before the row is changed; a null value takes setNull, anything else
            // setString.
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.idIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.idIndex, value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        // Follows the same two paths as realmSet$id for the name column.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$shortName(String value) {
        // Same two paths again, for shortName.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shortNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.shortNameIndex, row.getObjectKey(), value,
                        true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.shortNameIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.shortNameIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // The validity check comes before any getter reads the row. Valid output looks like
        // BelmeTecCityData = proxy[{id:12},{name:Bandung},{shortName:null}], with null fields
        // shown as null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder(
                "BelmeTecCityData = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append((this.realmGet$id() != null) ? this.realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append((this.realmGet$name() != null) ? this.realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortName:");
        stringBuilder.append((this.realmGet$shortName() != null) ? this.realmGet$shortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
