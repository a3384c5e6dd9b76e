/*
 * Backs a BusOperatorData instance with a row in a Realm table, so each realmGet$/realmSet$
 * accessor reads or writes a column instead of a Java field. Column positions come from
 * BusOperatorDataColumnInfo, which looks up the eight property names declared in
 * createExpectedObjectSchemaInfo. The proxy gets that info and its row through a thread-local
 * context that newProxyInstance fills and b() reads. copyOrUpdate and copy turn an unmanaged
 * object into a managed proxy through an OsObjectBuilder, createDetachedCopy goes the other way,
 * and createUsingJsonObject fills a new managed object from JSON. Each static copy method takes a
 * cache map, so a source object reached twice yields one result.
 */
package io.realm;

import com.valteria.android.data.history.model.BusOperatorData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BusOperatorData so it can stand in wherever the model type is expected, overriding the
 * eight field accessors so they go through proxyState and columnInfo.
 */
@SuppressWarnings({"unchecked", "cast", "RedundantCast"})
public class BusOperatorDataRealmProxy extends BusOperatorData
    implements RealmObjectProxy {

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        // Calls proxyState.f().o() before touching the row, as every getter here does, then
        // returns the code column's string as is, with none of the null handling the Boolean
        // getters need.
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // There are two write paths: when proxyState.i() is true the value goes through the row's
        // Table by object key, otherwise it is written on the row itself after the same
        // proxyState.f().o() call the getters make.
        if (proxyState.i()) {
            // When proxyState.d() is false on this path, the assignment is dropped with no
            // exception, so the caller gets no sign that nothing was stored.
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            // A null code goes to Table.M rather than N; both calls take the column index, the
            // object key and a trailing true.
            if (value == null) {
                row.getTable().M(columnInfo.codeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.codeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        // Null clears the column with setNull, and any other string goes to setString under the
        // same column index.
        if (value == null) {
            proxyState.g().setNull(columnInfo.codeIndex);
            return;
        }
        proxyState.g().setString(columnInfo.codeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Mirrors realmSet$code against nameIndex: proxyState.i() selects the Table path and d()
        // decides whether that path writes anything.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.g().setString(columnInfo.nameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.phoneIndex);
    }

    @Override
    public void realmSet$phone(String value) {
        // Same two-path write as code and name, keyed by phoneIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.phoneIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.phoneIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.phoneIndex);
            return;
        }
        proxyState.g().setString(columnInfo.phoneIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$refundable() {
        proxyState.f().o();
        // The column is nullable, so isNull is checked first: getBoolean yields a primitive that
        // cannot express a missing value, and the cast then autoboxes the result into the Boolean
        // return type.
        if (proxyState.g().isNull(columnInfo.refundableIndex)) {
            return null;
        }
        return (boolean) proxyState.g().getBoolean(columnInfo.refundableIndex);
    }

    @Override
    public void realmSet$refundable(Boolean value) {
        // Follows the string setters' shape, but a non-null value goes through Table.H instead of
        // N, while null still takes M.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.refundableIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(columnInfo.refundableIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.refundableIndex);
            return;
        }
        // The Boolean is unboxed into Row.setBoolean here, which is why the null case has to
        // return first; unboxing null would throw NullPointerException.
        proxyState.g().setBoolean(columnInfo.refundableIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$reschedulable() {
        proxyState.f().o();
        // The same null-first read as refundable: an unset column yields null, not false.
        if (proxyState.g().isNull(columnInfo.reschedulableIndex)) {
            return null;
        }
        return (boolean) proxyState.g().getBoolean(columnInfo.reschedulableIndex);
    }

    @Override
    public void realmSet$reschedulable(Boolean value) {
        // Same Boolean write as realmSet$refundable, with H for values and M for null, keyed by
        // reschedulableIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.reschedulableIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(columnInfo.reschedulableIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.reschedulableIndex);
            return;
        }
        proxyState.g().setBoolean(columnInfo.reschedulableIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$logo() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.logoIndex);
    }

    @Override
    public void realmSet$logo(String value) {
        // Same two-path string write as code, keyed by logoIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.logoIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.logoIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.logoIndex);
            return;
        }
        proxyState.g().setString(columnInfo.logoIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$termsRefundable() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.termsRefundableIndex);
    }

    @Override
    public void realmSet$termsRefundable(String value) {
        // Same two-path string write, keyed by termsRefundableIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.termsRefundableIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.termsRefundableIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.termsRefundableIndex);
            return;
        }
        proxyState.g().setString(columnInfo.termsRefundableIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$termsReschedulable() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.termsReschedulableIndex);
    }

    @Override
    public void realmSet$termsReschedulable(String value) {
        // Same two-path string write, keyed by termsReschedulableIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.termsReschedulableIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.termsReschedulableIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.termsReschedulableIndex);
            return;
        }
        proxyState.g().setString(columnInfo.termsReschedulableIndex, value);
    }

    // Built once when the class is initialized and returned unchanged by
    // getExpectedObjectSchemaInfo.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column indices for this object's table, assigned in b() from the context; every accessor
    // reads it, so the accessors depend on b() having run.
    private BusOperatorDataColumnInfo columnInfo;
    // Holds this object's realm and row state; it is null until b() runs, and b() relies on that
    // null to decide whether to initialize.
    private ProxyState<BusOperatorData> proxyState;

    // Package-private; newProxyInstance builds one only after filling the thread-local context.
    BusOperatorDataRealmProxy() {
        proxyState.p();
    }

    // Sets columnInfo and proxyState from the thread-local BaseRealm.k context; the early null
    // check makes a repeat call return without replacing state already set.
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context's c() value is cast to BusOperatorDataColumnInfo, so a context filled for a
        // different class fails here with ClassCastException.
        columnInfo = (BusOperatorDataColumnInfo) context.c();
        proxyState = new ProxyState<BusOperatorData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    // Returns proxyState; the static copy methods reach it through RealmObjectProxy and call
    // a().f() on it.
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    // Two proxies are equal only when they have the same object key in a same-named table, in
    // realms that match on path, on i0() and on the getVersionID() of their e field; an object of
    // any other class, plain BusOperatorData included, is never equal.
    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusOperatorDataRealmProxy aBusOperatorData = (BusOperatorDataRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aBusOperatorData.proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // This is a null-safe path comparison: two null paths count as equal, while one null and
        // one non-null count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        // As a result, the same row seen at two different versions compares unequal even when
        // path, table and key agree.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aBusOperatorData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aBusOperatorData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    // Combines only the path, table name and object key, leaving out the i0() and version checks
    // from equals; objects that are equal already agree on these three, so they still get equal
    // hashes.
    @Override
    public int hashCode() {
        final String path = proxyState.f().getPath();
        final String tableName = proxyState.g().getTable().s();
        final long objectKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves: key 5 gives 5 ^ 0 =
        // 5, while key 0x100000001 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    // Produces text such as BusOperatorData = proxy[{code:X1},{name:null},...] with the fields in
    // schema order; each non-null getter runs twice, once for the test and once for the value.
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // This check comes first because the getters below read the row; an invalid object gets
        // the fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusOperatorData = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundable:");
        stringBuilder.append(realmGet$refundable() != null ? realmGet$refundable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reschedulable:");
        stringBuilder.append(realmGet$reschedulable() != null ? realmGet$reschedulable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsRefundable:");
        stringBuilder.append(realmGet$termsRefundable() != null ? realmGet$termsRefundable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsReschedulable:");
        stringBuilder.append(realmGet$termsReschedulable() != null ? realmGet$termsReschedulable() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Returns an unmanaged BusOperatorData holding the current field values, or null when
    // realmObject is null or currentDepth already exceeds maxDepth (depth 3 with maxDepth 2 gives
    // null).
    public static BusOperatorData createDetachedCopy(BusOperatorData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the source object, so reaching the same source twice in one detach
        // returns one copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BusOperatorData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BusOperatorData();
            // The new copy is recorded before its fields are filled, with currentDepth as its
            // minDepth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a deeper level than this one
            if (currentDepth >= cachedObject.minDepth) {
                return (BusOperatorData) cachedObject.object;
            }
            unmanagedObject = (BusOperatorData) cachedObject.object;
            // For example, a copy cached at minDepth 3 and reached again at depth 1 is refilled
            // and its minDepth becomes 1; reached again at depth 3, it would have been returned
            // unchanged.
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();
        // All eight fields are plain values, so the depth limits only decide whether a copy is
        // made, not how far the copy reaches.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$refundable(realmObject.realmGet$refundable());
        unmanagedObject.realmSet$reschedulable(realmObject.realmGet$reschedulable());
        unmanagedObject.realmSet$logo(realmObject.realmGet$logo());
        unmanagedObject.realmSet$termsRefundable(realmObject.realmGet$termsRefundable());
        unmanagedObject.realmSet$termsReschedulable(realmObject.realmGet$termsReschedulable());
        return unmanagedObject;
    }

    // Returns the object itself when it is an unfrozen proxy whose realm has the same path as
    // realm; otherwise it returns a cached copy or makes a new one through copy.
    @SuppressWarnings("cast")
    public static BusOperatorData copyOrUpdate(Realm realm, BusOperatorDataColumnInfo columnInfo, BusOperatorData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                // A proxy whose realm differs from realm in the b field throws
                // IllegalArgumentException instead of being copied; frozen objects skip this whole
                // block.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // An unmanaged object, a frozen one, or a proxy from a realm at another path reaches this
        // lookup, and a hit returns the proxy recorded earlier for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BusOperatorData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Inserts a new row built from newObject's eight getters and returns a proxy bound to it,
    // recording the pair in cache so later lookups for newObject reuse it.
    public static BusOperatorData copy(Realm realm, BusOperatorDataColumnInfo columnInfo, BusOperatorData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BusOperatorData) cachedRealmObject;
        }

        Table table = realm.m1(BusOperatorData.class);
        // flags is passed to the builder unchanged; the strings go through c1 and the two Booleans
        // through O0, each keyed by its index from columnInfo.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.c1(columnInfo.codeIndex, newObject.realmGet$code());
        builder.c1(columnInfo.nameIndex, newObject.realmGet$name());
        builder.c1(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.O0(columnInfo.refundableIndex, newObject.realmGet$refundable());
        builder.O0(columnInfo.reschedulableIndex, newObject.realmGet$reschedulable());
        builder.c1(columnInfo.logoIndex, newObject.realmGet$logo());
        builder.c1(columnInfo.termsRefundableIndex, newObject.realmGet$termsRefundable());
        builder.c1(columnInfo.termsReschedulableIndex, newObject.realmGet$termsReschedulable());

        // The Row from builder.e1() is what the new proxy is bound to, and cache.put runs only
        // once that proxy exists.
        BusOperatorDataRealmProxy realmObject = newProxyInstance(realm, builder.e1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Each call builds a fresh BusOperatorDataColumnInfo that resolves its indices from
    // schemaInfo.
    public static BusOperatorDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BusOperatorDataColumnInfo(schemaInfo);
    }

    // Declares the eight properties, six STRING and two BOOLEAN; their names must match the ones
    // BusOperatorDataColumnInfo looks up, because the column lookups go by the same names.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BusOperatorData", false, 8, 0);
        builder.b("", "code", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "phone", RealmFieldType.STRING, false, false, false);
        builder.b("", "refundable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "reschedulable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "logo", RealmFieldType.STRING, false, false, false);
        builder.b("", "termsRefundable", RealmFieldType.STRING, false, false, false);
        builder.b("", "termsReschedulable", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    // Creates a managed object first through realm.a1 and then sets only the keys present in json:
    // a missing key leaves the column as created, and an explicit JSON null stores null.
    public static BusOperatorData createUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        BusOperatorData obj = realm.a1(BusOperatorData.class, true, Collections.emptyList());
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                // getString runs only after has and isNull have shown the key is present and not
                // null.
                obj.realmSet$code(json.getString("code"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                obj.realmSet$phone(null);
            } else {
                obj.realmSet$phone(json.getString("phone"));
            }
        }
        if (json.has("refundable")) {
            if (json.isNull("refundable")) {
                obj.realmSet$refundable(null);
            } else {
                // org.json's getBoolean also accepts the strings "true" and "false" in any case
                // and throws JSONException for other values, which leaves the method with obj's
                // earlier fields already set.
                obj.realmSet$refundable(json.getBoolean("refundable"));
            }
        }
        if (json.has("reschedulable")) {
            if (json.isNull("reschedulable")) {
                obj.realmSet$reschedulable(null);
            } else {
                obj.realmSet$reschedulable(json.getBoolean("reschedulable"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                obj.realmSet$logo(null);
            } else {
                obj.realmSet$logo(json.getString("logo"));
            }
        }
        if (json.has("termsRefundable")) {
            if (json.isNull("termsRefundable")) {
                obj.realmSet$termsRefundable(null);
            } else {
                obj.realmSet$termsRefundable(json.getString("termsRefundable"));
            }
        }
        if (json.has("termsReschedulable")) {
            if (json.isNull("termsReschedulable")) {
                obj.realmSet$termsReschedulable(null);
            } else {
                obj.realmSet$termsReschedulable(json.getString("termsReschedulable"));
            }
        }
        return obj;
    }

    // Binds a new proxy to row in realm, using the column info that
    // realm.b0().f(BusOperatorData.class) returns for this class.
    static BusOperatorDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The thread-local context supplies realm, row and column info while the proxy is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(BusOperatorData.class), false, Collections.emptyList());
        // The constructor has to run between g(...) and a(), because b() reads its realm, row and
        // columnInfo from this same context.
        BusOperatorDataRealmProxy proxyObject = new BusOperatorDataRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    // Holds one long column index per property, resolved by name from the schema.
    static final class BusOperatorDataColumnInfo extends ColumnInfo {
        long codeIndex;
        long nameIndex;
        long phoneIndex;
        long refundableIndex;
        long reschedulableIndex;
        long logoIndex;
        long termsRefundableIndex;
        long termsReschedulableIndex;

        BusOperatorDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Looks up the BusOperatorData object schema; each a(...) call then resolves one
            // property, passing its name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BusOperatorData");
            this.codeIndex = a("code", "code", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.phoneIndex = a("phone", "phone", objectSchemaInfo);
            this.refundableIndex = a("refundable", "refundable", objectSchemaInfo);
            this.reschedulableIndex = a("reschedulable", "reschedulable", objectSchemaInfo);
            this.logoIndex = a("logo", "logo", objectSchemaInfo);
            this.termsRefundableIndex = a("termsRefundable", "termsRefundable", objectSchemaInfo);
            this.termsReschedulableIndex = a("termsReschedulable", "termsReschedulable", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from src to dst; both must be BusOperatorDataColumnInfo or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final BusOperatorDataColumnInfo src1 = (BusOperatorDataColumnInfo) src;
            final BusOperatorDataColumnInfo dst1 = (BusOperatorDataColumnInfo) dst;
            dst1.codeIndex = src1.codeIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.phoneIndex = src1.phoneIndex;
            dst1.refundableIndex = src1.refundableIndex;
            dst1.reschedulableIndex = src1.reschedulableIndex;
            dst1.logoIndex = src1.logoIndex;
            dst1.termsRefundableIndex = src1.termsRefundableIndex;
            dst1.termsReschedulableIndex = src1.termsReschedulableIndex;
        }
    }
}
