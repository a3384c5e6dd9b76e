/*
 * Proxy subclass of BankData whose six string properties (bankCode, bankName, branchName,
 * accountName, accountNumber and logo) are stored in a row of the BankData table instead of in
 * fields. The descriptor c, built once by g(), declares those six columns, and a_2 maps each
 * property name to the column key that every getter and setter uses. j() puts the realm, row and
 * column info into the per-thread object context before it calls the constructor, and b() then
 * copies them into a fresh ProxyState. c() inserts an unmanaged BankData as a new row, d() returns
 * objects already in the target realm and otherwise delegates to c(), f() builds a detached copy,
 * and h() fills a new object from JSON.
 */
package io.realm;

import com.valteria.android.data.history.model.BankData;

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
public class i2_2 extends BankData
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by i(), so every caller shares the
     * same instance.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for this proxy's row, taken from the thread's object context in b(); getters and
     * setters index the row only through these.
     */
    private a_2 a;
    /**
     * Assigned only in b(); it stays null until b() has run on this instance.
     */
    private ProxyState<BankData> b;

    i2_2() {
        // Dereferences b, so b() must already have run on this object by the time this body
        // executes; otherwise this line throws NullPointerException.
        b.p();
    }

    /**
     * Runs at most once per proxy: a non-null b means the state is already set up, so a second
     * call changes nothing. It reads the current thread's object context, which j() fills just
     * before construction, and copies the column info plus four further context values into a new
     * ProxyState.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<BankData>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Each getter follows the same two steps: call o() on the realm from b.f(), then read the row
     * cell at the key a_2 resolved for this property, here a.e.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bankCode() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.e);
    }

    /**
     * Two write paths. When b.i() is true, the value is written through the row's table by object
     * key, using M for null and N otherwise. If b.d() is false on that path, the method returns
     * without writing. In all other cases o() is called on the realm first, and then the row cell
     * is set directly. The other five setters have the same shape with their own keys.
     */
    @Override
    public void realmSet$bankCode(String value) {
        // On this path a false b.d() drops the assignment, so a caller will not see the value
        // afterwards.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // A null argument becomes an explicit null cell rather than an empty string.
            if (value == null) {
                row.getTable().M(a.e, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.e, row.getObjectKey(), value, true);
            }
            return;
        }
        // Same preliminary call as in the getters, made before the direct row write.
        b.f().o();
        if (value == null) {
            b.g().setNull(a.e);
        } else {
            b.g().setString(a.e, value);
        }
    }

    /**
     * Reads column key a.f, the second key resolved in a_2.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bankName() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.f);
    }

    /**
     * Same two-path write as bankCode, targeting column key a.f.
     */
    @Override
    public void realmSet$bankName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.f, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.f, row.getObjectKey(), value, true);
            }
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.f);
        } else {
            b.g().setString(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$branchName() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.g);
    }

    /**
     * Same two-path write, targeting column key a.g.
     */
    @Override
    public void realmSet$branchName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.g, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.g, row.getObjectKey(), value, true);
            }
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.g);
        } else {
            b.g().setString(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountName() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.h);
    }

    /**
     * Same two-path write, targeting column key a.h.
     */
    @Override
    public void realmSet$accountName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.h, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.h, row.getObjectKey(), value, true);
            }
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.h);
        } else {
            b.g().setString(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountNumber() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.i);
    }

    /**
     * Same two-path write, targeting column key a.i.
     */
    @Override
    public void realmSet$accountNumber(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.i, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.i, row.getObjectKey(), value, true);
            }
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.i);
        } else {
            b.g().setString(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$logo() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.j);
    }

    /**
     * Same two-path write, targeting column key a.j, the last key in a_2.
     */
    @Override
    public void realmSet$logo(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.j, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.j, row.getObjectKey(), value, true);
            }
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.j);
        } else {
            b.g().setString(a.j, value);
        }
    }

    /**
     * The 6 passed to the builder equals the number of b() calls below. Adding or removing a
     * property means changing this count, the b() calls, a_2's super(6) and its key fields
     * together.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BankData", false, 6, 0);
        builder.b("", "bankCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "bankName", RealmFieldType.STRING, false, false, false);
        builder.b("", "branchName", RealmFieldType.STRING, false, false, false);
        builder.b("", "accountName", RealmFieldType.STRING, false, false, false);
        builder.b("", "accountNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "logo", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Resolves all six column keys again from the given schema on every call; no result is cached
     * here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Creates a new BankData through realm.a1 and copies only the keys that json contains. A key
     * with a JSON null sets the property to null, any other value is read with getString, and an
     * absent key leaves the property as it was created. For example, {"bankCode":"X","logo":null}
     * sets bankCode to X and logo to null and leaves the other four properties alone.
     */
    @SuppressWarnings("cast")
    public static BankData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        BankData obj = realm.a1(com.valteria.android.data.history.model.BankData.class, true, Collections.emptyList());

        if (json.has("bankCode")) {
            if (json.isNull("bankCode")) {
                obj.realmSet$bankCode(null);
            } else {
                obj.realmSet$bankCode((java.lang.String) json.getString("bankCode"));
            }
        }
        if (json.has("bankName")) {
            if (json.isNull("bankName")) {
                obj.realmSet$bankName(null);
            } else {
                obj.realmSet$bankName((java.lang.String) json.getString("bankName"));
            }
        }
        if (json.has("branchName")) {
            if (json.isNull("branchName")) {
                obj.realmSet$branchName(null);
            } else {
                obj.realmSet$branchName((java.lang.String) json.getString("branchName"));
            }
        }
        if (json.has("accountName")) {
            if (json.isNull("accountName")) {
                obj.realmSet$accountName(null);
            } else {
                obj.realmSet$accountName((java.lang.String) json.getString("accountName"));
            }
        }
        if (json.has("accountNumber")) {
            if (json.isNull("accountNumber")) {
                obj.realmSet$accountNumber(null);
            } else {
                obj.realmSet$accountNumber((java.lang.String) json.getString("accountNumber"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                obj.realmSet$logo(null);
            } else {
                obj.realmSet$logo((java.lang.String) json.getString("logo"));
            }
        }
        return obj;
    }

    /**
     * An unfrozen proxy that is already attached to a realm is checked first. If that realm's b
     * differs from the target's, IllegalArgumentException is thrown; if the paths match, the
     * object is returned as is without copying. Anything else is looked up in cache and, on a
     * miss, inserted by c().
     */
    public static BankData d(Realm realm, a_2 columnInfo, BankData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to the target realm, so copying would
                // only duplicate the row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A hit means this source was already copied with this cache, so the earlier copy is
        // returned instead of inserting a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BankData) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks cache again because c() is public and can be called without going through d(). It
     * then reads the six values from newObject into a builder for the BankData table, wraps the
     * builder's result in a proxy via j(), and records the mapping from source to copy.
     */
    public static BankData c(Realm realm, a_2 columnInfo, BankData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BankData) cachedRealmObject;
        }

        Table table = realm.m1(com.valteria.android.data.history.model.BankData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.e, newObject.realmGet$bankCode());
        builder.c1(columnInfo.f, newObject.realmGet$bankName());
        builder.c1(columnInfo.g, newObject.realmGet$branchName());
        builder.c1(columnInfo.h, newObject.realmGet$accountName());
        builder.c1(columnInfo.i, newObject.realmGet$accountNumber());
        builder.c1(columnInfo.j, newObject.realmGet$logo());

        // Create the managed object and cache it
        i2_2 realmObjectCopy = j(realm, builder.e1());
        // Keyed by the source object, so any later d() or c() call with the same source and cache
        // returns this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns an unmanaged BankData holding the six current values, or null when realmObject is
     * null or currentDepth exceeds maxDepth. cache stores each source with its copy and the
     * shallowest depth at which it was seen. A repeat at the same or a deeper level returns the
     * stored copy unchanged; a shallower repeat refills that same copy and lowers the stored
     * depth. Example: seen first at depth 2 and then at 1, the copy is rewritten and depth 1 is
     * stored; a later visit at depth 3 returns it as is.
     */
    public static BankData f(BankData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A currentDepth equal to maxDepth is still copied; only a larger depth yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BankData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BankData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (BankData) cachedObject.b;
            }
            unmanagedObject = (BankData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep value copy of all non-Realm Object fields.
        unmanagedObject.realmSet$bankCode(realmObject.realmGet$bankCode());
        unmanagedObject.realmSet$bankName(realmObject.realmGet$bankName());
        unmanagedObject.realmSet$branchName(realmObject.realmGet$branchName());
        unmanagedObject.realmSet$accountName(realmObject.realmGet$accountName());
        unmanagedObject.realmSet$accountNumber(realmObject.realmGet$accountNumber());
        unmanagedObject.realmSet$logo(realmObject.realmGet$logo());

        return unmanagedObject;
    }

    // Wraps the given row in a new proxy, using the current thread's object context
    static i2_2 j(BaseRealm realm, Row row) {
        // The context must hold this realm, row and BankData column info before new i2_2() runs,
        // because the proxy's b() reads them from it. a() is called on the context only after the
        // proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(com.valteria.android.data.history.model.BankData.class), false, Collections.emptyList());
        i2_2 obj = new i2_2();
        objectContext.a();
        return obj;
    }

    /**
     * An invalid object prints a fixed marker without touching the row. Otherwise each property
     * prints as {name:value}, with the word null for a null value, for example BankData =
     * proxy[{bankCode:X},{bankName:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BankData = proxy[");
        stringBuilder.append("{bankCode:");
        stringBuilder.append(realmGet$bankCode() != null ? realmGet$bankCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankName:");
        stringBuilder.append(realmGet$bankName() != null ? realmGet$bankName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branchName:");
        stringBuilder.append(realmGet$branchName() != null ? realmGet$branchName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountName:");
        stringBuilder.append(realmGet$accountName() != null ? realmGet$accountName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountNumber:");
        stringBuilder.append(realmGet$accountNumber() != null ? realmGet$accountNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Hashes row identity rather than contents: realm path, table name and object key, combined
     * with 17 and 31. It ignores the version that equals() also compares, so objects that equals()
     * treats as equal still produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to an int by xoring its high half into its low half. For example,
        // key 0x100000002 gives 0x100000002 ^ 1 = 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of this exact class that share realm path, the i0() result, the
     * version ID of each realm's e, table name and object key. Property values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        i2_2 aBankData = (i2_2)o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aBankData.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // This comparison also treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aBankData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getObjectKey() != aBankData.b.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds one column key for each BankData property, e through j in the order g() declares them,
     * each looked up by its property name.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(OsSchemaInfo schemaInfo) {
            // The 6 must equal the number of keys resolved below and the count given in g().
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BankData");
            this.e = a("bankCode", "bankCode", objectSchemaInfo);
            this.f = a("bankName", "bankName", objectSchemaInfo);
            this.g = a("branchName", "branchName", objectSchemaInfo);
            this.h = a("accountName", "accountName", objectSchemaInfo);
            this.i = a("accountNumber", "accountNumber", objectSchemaInfo);
            this.j = a("logo", "logo", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst. Both must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }
}
