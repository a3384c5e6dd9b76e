/*
 * Maps TripDurationData onto one Realm table row with two nullable integer columns, hour and
 * minute. j puts the realm and row into the BaseRealm.k context and constructs the proxy, b()
 * copies that context into the ProxyState b and key set a, and each accessor works on the row
 * through those keys. d and c copy a plain object into the realm, h builds one from JSON, and f
 * copies a managed row back out under a depth-keyed cache.
 */
package io.realm;

import com.valteria.android.data.history.model.TripDurationData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

// Realm proxy for TripDurationData
public class i5_2 extends TripDurationData
    implements RealmObjectProxy {

    // Column keys of the TripDurationData table
    static final class a_2 extends ColumnInfo {
        long e; // hour
        long f; // minute

        /**
         * Resolves hour and minute to column keys in the TripDurationData schema; super gets 2,
         * the number of keys set here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TripDurationData");
            this.e = a("hour", "hour", objectSchemaInfo);
            this.f = a("minute", "minute", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst; a ColumnInfo that is not an a_2 makes the cast throw.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
        }
    }

    private static final OsObjectSchemaInfo c = g();

    /**
     * Null until b() runs; the accessors, equals and hashCode all depend on b() having filled
     * them.
     */
    private a_2 a;
    private ProxyState<TripDurationData> b;

    i5_2() {
        b.p();
    }

    /**
     * Returns at once if b is already set, so the first context read wins; otherwise it casts the
     * context's c() to a_2 and fills a new ProxyState from four more context values.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        a = (a_2) context.c();
        b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * A null cell gives null; otherwise the stored long is narrowed to int with a cast, so only
     * values within int range come back unchanged, e.g. a stored 4294967297 reads as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$hour() {
        b.f().o();
        if (b.g().isNull(a.e)) {
            return null;
        }
        return (int) b.g().getLong(a.e);
    }

    /**
     * Written through the Table by column and object key when b.i() is true, dropped when b.d() is
     * then false, and through the Row otherwise; the int is widened to long for storage and null
     * clears the column.
     */
    @Override
    public void realmSet$hour(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.getTable().M(a.e, row.getObjectKey(), true);
            } else {
                row.getTable().L(a.e, row.getObjectKey(), value, true);
            }
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.e);
            } else {
                b.g().setLong(a.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$minute() {
        b.f().o();
        if (b.g().isNull(a.f)) {
            return null;
        }
        return (int) b.g().getLong(a.f);
    }

    /**
     * Same rules as realmSet$hour, applied to the minute key f.
     */
    @Override
    public void realmSet$minute(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.getTable().M(a.f, row.getObjectKey(), true);
            } else {
                row.getTable().L(a.f, row.getObjectKey(), value, true);
            }
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.f);
            } else {
                b.g().setLong(a.f, value);
            }
        }
    }

    /**
     * An invalid object prints only Invalid object; a valid one prints, e.g., TripDurationData =
     * proxy[{hour:1},{minute:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TripDurationData = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("hour:");
            stringBuilder.append(realmGet$hour() != null ? realmGet$hour() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{");
            stringBuilder.append("minute:");
            stringBuilder.append(realmGet$minute() != null ? realmGet$minute() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * The 64-bit object key is folded to an int by XOR of its halves: key 4294967298 (high half 1,
     * low half 2) contributes 3. Path and table name feed the same 17/31 chain, with null counting
     * as 0.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long objectKey = b.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Equality needs the same class, realm path, i0() value, version ID of each realm's e, table
     * name and object key; since hashCode ignores the version, one row seen at two versions hashes
     * alike but is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        i5_2 aTripDurationData = (i5_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aTripDurationData.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().getTable().s();
        String otherTableName = aTripDurationData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long rowObjectKey = b.g().getObjectKey();
        long otherRowObjectKey = aTripDurationData.b.g().getObjectKey();
        return rowObjectKey == otherRowObjectKey;
    }

    // Builds the expected schema of the TripDurationData table
    private static OsObjectSchemaInfo g() {
        // Declares hour and minute as INTEGER properties in a_2's key order; the Builder's 2
        // equals the number of b calls.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TripDurationData", false, 2, 0);
        builder.b("", "hour", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "minute", RealmFieldType.INTEGER, false, false, false);
        return builder.d();
    }

    // Returns the expected schema of the TripDurationData table
    public static OsObjectSchemaInfo i() {
        return c;
    }

    // Creates the column keys from the given schema
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Makes an unmanaged copy of the object, up to the given depth
    public static TripDurationData f(TripDurationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        TripDurationData unmanagedObject;
        // Null input, or currentDepth above maxDepth such as 4 against 3, returns null without
        // touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new TripDurationData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at this depth or shallower returns its cached copy; an
            // earlier deeper visit, e.g. cached at 3 and reached now at 1, has that copy refilled
            // with depth 1 recorded.
            if (currentDepth >= cachedObject.a) {
                return (TripDurationData) cachedObject.b;
            }
            unmanagedObject = (TripDurationData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of hour
        unmanagedObject.realmSet$hour(realmObject.realmGet$hour());
        // Deep copy of minute
        unmanagedObject.realmSet$minute(realmObject.realmGet$minute());
        return unmanagedObject;
    }

    // Creates a managed object from JSON
    @SuppressWarnings("cast")
    public static TripDurationData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        TripDurationData obj = realm.a1(TripDurationData.class, true, excludeFields);
        // Absent keys leave the column as a1 created it, JSON null stores null, and getInt throws
        // JSONException for a value it cannot read as a number.
        if (json.has("hour")) {
            if (json.isNull("hour")) {
                obj.realmSet$hour(null);
            } else {
                obj.realmSet$hour((int) json.getInt("hour"));
            }
        }
        if (json.has("minute")) {
            if (json.isNull("minute")) {
                obj.realmSet$minute(null);
            } else {
                obj.realmSet$minute((int) json.getInt("minute"));
            }
        }
        return obj;
    }

    // Returns the object itself if it already belongs to this Realm, else a managed copy
    public static TripDurationData d(Realm realm, a_2 columnInfo, TripDurationData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a non-frozen proxy with a realm can be returned as is; anything else goes to the
        // cache and then to c.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // Differing b fields on the two realms raise IllegalArgumentException before the paths
            // are compared.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            // On a matching path the object itself is returned and no new row is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // A source already copied in this operation maps back to the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TripDurationData) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Copies the object into the Realm
    public static TripDurationData c(Realm realm, a_2 columnInfo, TripDurationData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TripDurationData) cachedRealmObject;
        }

        Table table = realm.m1(TripDurationData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The Integer from each getter, null included, is passed to W0 with this realm's key, and
        // the builder keeps the given flags.
        builder.W0(columnInfo.e, newObject.realmGet$hour());
        builder.W0(columnInfo.f, newObject.realmGet$minute());

        // j wraps the Row made by e1 in a new proxy, and caching it here stops a second row for
        // the same source.
        i5_2 managedCopy = j(realm, builder.e1());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Creates a proxy for the given row
    static i5_2 j(BaseRealm realm, Row row) {
        // The context gets the realm, row and realm.b0().f(TripDurationData.class) through g
        // before construction, and a() is called on it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        context.g(realm, row,
            realm.b0().f(TripDurationData.class),
            false, Collections.emptyList());
        i5_2 obj = new i5_2();
        context.a();
        return obj;
    }
}
