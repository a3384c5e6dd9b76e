/*
 * Maps OnlineCheckinData onto one Realm table row holding two nullable booleans and three nullable
 * strings. j puts the realm and row into the BaseRealm.k context and constructs the proxy, b()
 * copies that context into the ProxyState b and the key set a, and every getter and setter then
 * reads or writes the row through those keys. d, c and h create managed rows from a plain object
 * or from JSON, while f copies a managed row back into a plain OnlineCheckinData. equals and
 * hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import com.valteria.android.data.history.model.OnlineCheckinData;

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

// Realm proxy for OnlineCheckinData
public class i4_2 extends OnlineCheckinData
    implements RealmObjectProxy {

    // Column keys of the OnlineCheckinData table
    static final class a_2 extends ColumnInfo {
        long e; // isShown
        long f; // isEligible
        long g; // message
        long h; // type
        long i; // url

        /**
         * Resolves each property name to its column key in the OnlineCheckinData schema; the 5
         * passed to super equals the number of keys resolved here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OnlineCheckinData");
            this.e = a("isShown", "isShown", objectSchemaInfo);
            this.f = a("isEligible", "isEligible", objectSchemaInfo);
            this.g = a("message", "message", objectSchemaInfo);
            this.h = a("type", "type", objectSchemaInfo);
            this.i = a("url", "url", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src into dst; both are cast to a_2, so any other ColumnInfo
         * subclass makes this throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
        }
    }

    /**
     * Built once during class initialization by g, so i() hands out this same schema object on
     * every call.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Both fields stay null until b() runs, and every accessor, equals and hashCode dereference
     * them, so b() must run before any of those is used.
     */
    private a_2 a;
    private ProxyState<OnlineCheckinData> b;

    i4_2() {
        b.p();
    }

    /**
     * The null check makes this run at most once per proxy, keeping the first ProxyState. The
     * context's c() result is cast to a_2, so that context must carry this class's column info; j
     * hands the realm and row to the context through g just before creating the proxy.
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
     * Returns null for a null cell, otherwise the stored boolean boxed as Boolean; as in every
     * getter here, o() is called on the realm from b.f() before the row is read.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isShown() {
        b.f().o();
        if (b.g().isNull(a.e)) {
            return null;
        }
        return (boolean) b.g().getBoolean(a.e);
    }

    /**
     * When b.i() is true the value goes through the row's Table, addressed by column key and
     * object key, and the whole write is skipped while b.d() is false; otherwise o() runs on the
     * realm first and the Row setters are used. In both paths null clears the column instead of
     * storing false.
     */
    @Override
    public void realmSet$isShown(Boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.getTable().M(a.e, row.getObjectKey(), true);
            } else {
                row.getTable().H(a.e, row.getObjectKey(), value, true);
            }
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.e);
            } else {
                b.g().setBoolean(a.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEligible() {
        b.f().o();
        if (b.g().isNull(a.f)) {
            return null;
        }
        return (boolean) b.g().getBoolean(a.f);
    }

    /**
     * Mirrors realmSet$isShown on key f, including the silent skip when b.i() is true and b.d() is
     * false.
     */
    @Override
    public void realmSet$isEligible(Boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.getTable().M(a.f, row.getObjectKey(), true);
            } else {
                row.getTable().H(a.f, row.getObjectKey(), value, true);
            }
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.f);
            } else {
                b.g().setBoolean(a.f, value);
            }
        }
    }

    /**
     * Unlike the Boolean getters there is no isNull test; the getString result for key g is
     * returned as is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.g);
    }

    /**
     * Same two write paths as the Boolean setters, but a non-null string goes to the table through
     * N rather than H, and to the row through setString.
     */
    @Override
    public void realmSet$message(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.getTable().M(a.g, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.g, row.getObjectKey(), value, true);
            }
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.g);
            } else {
                b.g().setString(a.g, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.h);
    }

    @Override
    public void realmSet$type(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.getTable().M(a.h, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.h, row.getObjectKey(), value, true);
            }
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.h);
            } else {
                b.g().setString(a.h, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.i);
    }

    @Override
    public void realmSet$url(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.getTable().M(a.i, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.i, row.getObjectKey(), value, true);
            }
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.i);
            } else {
                b.g().setString(a.i, value);
            }
        }
    }

    /**
     * An invalid object yields only the text Invalid object and no getter runs. Otherwise each
     * property becomes a braced name:value pair, e.g. OnlineCheckinData =
     * proxy[{isShown:true},{isEligible:null},{message:Hi},{type:null},{url:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OnlineCheckinData = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("isShown:");
            stringBuilder.append(realmGet$isShown() != null ? realmGet$isShown() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{");
            stringBuilder.append("isEligible:");
            stringBuilder.append(realmGet$isEligible() != null ? realmGet$isEligible() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{");
            stringBuilder.append("message:");
            stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{");
            stringBuilder.append("type:");
            stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
        }
        {
            stringBuilder.append("{");
            stringBuilder.append("url:");
            stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState set in b(); d and f call this on other objects to reach the realm
     * they belong to.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Chains realm path, table name and object key with 17 and 31, folding the 64-bit key by XOR
     * of its halves. With null path and table name and key 5: 17 becomes 527, then 16337, then
     * 16337 * 31 + 5 = 506452.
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
     * Equal only with the same concrete class, realm path, i0() result, version ID of each realm's
     * e, table name and object key. hashCode skips the version, so equal proxies always hash
     * alike, while one row read at two versions is unequal yet hashes the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        i4_2 aOnlineCheckinData = (i4_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aOnlineCheckinData.b.f();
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
        String otherTableName = aOnlineCheckinData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long rowObjectKey = b.g().getObjectKey();
        long otherRowObjectKey = aOnlineCheckinData.b.g().getObjectKey();
        return rowObjectKey == otherRowObjectKey;
    }

    // Builds the expected schema of the OnlineCheckinData table
    private static OsObjectSchemaInfo g() {
        // Declares two BOOLEAN and then three STRING properties in the order of a_2's keys; the 5
        // given to the Builder equals the number of b calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OnlineCheckinData", false, 5, 0);
        builder.b("", "isShown", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isEligible", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "message", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    // Returns the expected schema of the OnlineCheckinData table
    public static OsObjectSchemaInfo i() {
        return c;
    }

    // Creates the column keys from the given schema
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Makes an unmanaged copy of the object, up to the given depth
    public static OnlineCheckinData f(OnlineCheckinData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        OnlineCheckinData unmanagedObject;
        // A null input or a depth past maxDepth yields null, e.g. currentDepth 3 with maxDepth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the shallowest depth it was filled at;
        // a first visit creates and records a new copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new OnlineCheckinData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or greater depth returns the cached copy unchanged; a
            // shallower one refills it, e.g. cached at 2 and revisited at 1, so it is refilled and
            // stored with depth 1.
            if (currentDepth >= cachedObject.a) {
                return (OnlineCheckinData) cachedObject.b;
            }
            unmanagedObject = (OnlineCheckinData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of isShown
        unmanagedObject.realmSet$isShown(realmObject.realmGet$isShown());
        // Deep copy of isEligible
        unmanagedObject.realmSet$isEligible(realmObject.realmGet$isEligible());
        // Deep copy of message
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        // Deep copy of type
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // Deep copy of url
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        return unmanagedObject;
    }

    // Creates a managed object from JSON
    @SuppressWarnings("cast")
    public static OnlineCheckinData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        OnlineCheckinData obj = realm.a1(OnlineCheckinData.class, true, excludeFields);
        // A key absent from the JSON leaves that column as a1 produced it; an explicit JSON null
        // stores null.
        if (json.has("isShown")) {
            if (json.isNull("isShown")) {
                obj.realmSet$isShown(null);
            } else {
                // getBoolean throws JSONException when the value cannot be read as a boolean, for
                // example a number such as 1.
                obj.realmSet$isShown((boolean) json.getBoolean("isShown"));
            }
        }
        if (json.has("isEligible")) {
            if (json.isNull("isEligible")) {
                obj.realmSet$isEligible(null);
            } else {
                obj.realmSet$isEligible((boolean) json.getBoolean("isEligible"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    // Returns the object itself if it already belongs to this Realm, else a managed copy
    public static OnlineCheckinData d(Realm realm, a_2 columnInfo, OnlineCheckinData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Counts as already managed only if it is a proxy, not frozen, and has a realm; frozen
        // objects and plain OnlineCheckinData instances go to the cache and copy path below.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // Throws IllegalArgumentException when the two realms' b fields differ, before any
            // path comparison.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            // A matching path returns the object itself without copying; a managed object under
            // another path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // An object already copied during this operation resolves to its earlier managed copy
        // instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OnlineCheckinData) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Copies the object into the Realm
    public static OnlineCheckinData c(Realm realm, a_2 columnInfo, OnlineCheckinData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OnlineCheckinData) cachedRealmObject;
        }

        // Every value is read from the source through its getters and paired with this realm's
        // column key from columnInfo; the builder receives the flags unchanged.
        Table table = realm.m1(OnlineCheckinData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.O0(columnInfo.e, newObject.realmGet$isShown());
        builder.O0(columnInfo.f, newObject.realmGet$isEligible());
        builder.c1(columnInfo.g, newObject.realmGet$message());
        builder.c1(columnInfo.h, newObject.realmGet$type());
        builder.c1(columnInfo.i, newObject.realmGet$url());

        // The Row from e1 becomes the proxy's row through j, and the source is then cached so
        // later lookups return this copy.
        i4_2 managedCopy = j(realm, builder.e1());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    // Creates a proxy for the given row
    static i4_2 j(BaseRealm realm, Row row) {
        // g gives the context the realm, row and realm.b0().f(OnlineCheckinData.class) before the
        // proxy is constructed, and a() is called on the context only after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        context.g(realm, row,
            realm.b0().f(OnlineCheckinData.class),
            false, Collections.emptyList());
        i4_2 obj = new i4_2();
        context.a();
        return obj;
    }
}
