/*
 * Backs the nullable installmentValue integer and the handlingFee and discountAmount doubles of
 * InstallmentData with a stored row. The nested a_2 resolves each field's column key by name, and
 * b() fills those keys and the proxy state b from the thread-local context that j prepares before
 * constructing a proxy. Getters check for null before reading a number, and setters either write
 * through the row's table by object key or set the value on the row, depending on b.i(). The
 * static methods read JSON into a new object, copy unmanaged objects into a realm through a
 * per-run cache and copy managed objects out to plain ones up to a depth limit.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class g4_2 extends com.valteria.android.data.history.model.InstallmentData
    implements RealmObjectProxy {

    /**
     * Holds one column key per stored field, resolved by name from the live schema rather than
     * assumed from field order.
     */
    static final class a_2 extends ColumnInfo {
        // column keys of installmentValue, handlingFee and discountAmount
        long e;
        long f;
        long g;

        /**
         * The 3 passed to super equals the number of keys looked up here in the InstallmentData
         * schema; a new field needs that count, a lookup and a key field changed together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("InstallmentData");
            this.e = a("installmentValue", "installmentValue", objectSchemaInfo);
            this.f = a("handlingFee", "handlingFee", objectSchemaInfo);
            this.g = a("discountAmount", "discountAmount", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
        }
    }

    // column keys, proxy state and expected schema of this model
    private a_2 a;
    private ProxyState<com.valteria.android.data.history.model.InstallmentData> b;
    /**
     * Built once when the class loads, so i() always hands back this same instance.
     */
    private static final OsObjectSchemaInfo c = g();

    g4_2() {
        b.p();
    }

    /**
     * The body runs at most once per instance: after b is set, later calls return at once, keeping
     * the context values taken on the first call.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<com.valteria.android.data.history.model.InstallmentData>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Checks for null first, because a null column has no number to return. Otherwise the stored
     * long is narrowed to int, which keeps its low 32 bits, so a stored 4294967301 comes back as
     * 5.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$installmentValue() {
        b.f().o();
        if (b.g().isNull(a.e)) {
            return null;
        }
        return (int) b.g().getLong(a.e);
    }

    /**
     * When b.i() is true, the value goes through the row's table by column key and object key, and
     * nothing is stored if b.d() is false. Otherwise it is set on the row after b.f().o(). On both
     * paths null takes its own write, and a non-null Integer is unboxed and widened to long.
     */
    @Override
    public void realmSet$installmentValue(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().L(a.e, row.getObjectKey(),
                value, true);
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.e);
            return;
        }
        b.g().setLong(a.e, value);
    }

    /**
     * Same null-first read as realmGet$installmentValue, but the double is returned as stored,
     * with no narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$handlingFee() {
        b.f().o();
        if (b.g().isNull(a.f)) {
            return null;
        }
        return (double) b.g().getDouble(a.f);
    }

    /**
     * Same two-path write as realmSet$installmentValue, on column a.f, with the double value
     * passed to J or setDouble.
     */
    @Override
    public void realmSet$handlingFee(Double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().J(a.f, row.getObjectKey(),
                value, true);
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.f);
            return;
        }
        b.g().setDouble(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$discountAmount() {
        b.f().o();
        if (b.g().isNull(a.g)) {
            return null;
        }
        return (double) b.g().getDouble(a.g);
    }

    /**
     * Same two-path write as realmSet$handlingFee, on column a.g.
     */
    @Override
    public void realmSet$discountAmount(Double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().J(a.g, row.getObjectKey(),
                value, true);
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.g);
            return;
        }
        b.g().setDouble(a.g, value);
    }

    /**
     * Declares one INTEGER and two DOUBLE fields under the names a_2 looks up; the builder's count
     * of 3 matches the three calls to b.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InstallmentData", false, 3, 0);
        builder.b("", "installmentValue", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "handlingFee", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "discountAmount", RealmFieldType.DOUBLE, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Builds new column info on each call, resolving the three keys again from schemaInfo.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Creates the object before reading json, so a JSONException from a bad value is thrown after
     * a new object already exists. Absent keys leave a field as created, explicit nulls store
     * null, and other values go through getInt or getDouble. For
     * {"installmentValue":3,"discountAmount":null}, installmentValue becomes 3, discountAmount
     * becomes null and handlingFee is left alone.
     */
    public static com.valteria.android.data.history.model.InstallmentData h(Realm realm, JSONObject json, boolean update) throws JSONException {
        com.valteria.android.data.history.model.InstallmentData obj = realm.a1(com.valteria.android.data.history.model.InstallmentData.class, true, Collections.<String>emptyList());
        if (json.has("installmentValue")) {
            if (json.isNull("installmentValue")) {
                obj.realmSet$installmentValue(null);
            } else {
                obj.realmSet$installmentValue((int) json.getInt("installmentValue"));
            }
        }
        if (json.has("handlingFee")) {
            if (json.isNull("handlingFee")) {
                obj.realmSet$handlingFee(null);
            } else {
                obj.realmSet$handlingFee((double) json.getDouble("handlingFee"));
            }
        }
        if (json.has("discountAmount")) {
            if (json.isNull("discountAmount")) {
                obj.realmSet$discountAmount(null);
            } else {
                obj.realmSet$discountAmount((double) json.getDouble("discountAmount"));
            }
        }
        return obj;
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy from a realm with the same path. An
     * unfrozen proxy whose realm has a different b throws IllegalArgumentException. Everything
     * else is looked up in cache and, on a miss, copied by c.
     */
    public static com.valteria.android.data.history.model.InstallmentData d(Realm realm, a_2 columnInfo, com.valteria.android.data.history.model.InstallmentData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm realm1 = realmObjectProxy.a().f();
            if (realm1 != null) {
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.valteria.android.data.history.model.InstallmentData) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks cache again, then collects the three values by column key into a builder. The integer
     * field uses W0 and both doubles use R0, so a field whose type changes needs its builder call
     * changed too. The row made by e1() is wrapped in a proxy through j and cached under the
     * source.
     */
    public static com.valteria.android.data.history.model.InstallmentData c(Realm realm, a_2 columnInfo, com.valteria.android.data.history.model.InstallmentData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.valteria.android.data.history.model.InstallmentData) cachedRealmObject;
        } else {
            OsObjectBuilder builder = new OsObjectBuilder(realm.m1(com.valteria.android.data.history.model.InstallmentData.class), flags);
            builder.W0(columnInfo.e, newObject.realmGet$installmentValue());
            builder.R0(columnInfo.f, newObject.realmGet$handlingFee());
            builder.R0(columnInfo.g, newObject.realmGet$discountAmount());

            g4_2 realmObjectCopy = j(realm, builder.e1());
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. A source seen again at
     * the same or a greater depth returns its cached copy. A source seen at a smaller depth
     * refills that copy and records the lower depth, so with maxDepth 3 an object met at depth 3
     * and then 1 is filled twice.
     */
    public static com.valteria.android.data.history.model.InstallmentData f(com.valteria.android.data.history.model.InstallmentData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.valteria.android.data.history.model.InstallmentData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.valteria.android.data.history.model.InstallmentData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.valteria.android.data.history.model.InstallmentData) cachedObject.b;
            }
            unmanagedObject = (com.valteria.android.data.history.model.InstallmentData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a proxy; a plain InstallmentData throws
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$installmentValue(realmObject.realmGet$installmentValue());
        unmanagedObject.realmSet$handlingFee(realmObject.realmGet$handlingFee());
        unmanagedObject.realmSet$discountAmount(realmObject.realmGet$discountAmount());

        return unmanagedObject;
    }

    /**
     * Puts realm, row and this model's column info into the thread-local context before
     * constructing the proxy, since b() reads its keys and state from there; objectContext.a()
     * follows once the instance exists.
     */
    static g4_2 j(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(com.valteria.android.data.history.model.InstallmentData.class), false, Collections.<String>emptyList());
        g4_2 obj = new g4_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Equality depends on realm path, the i0() value, version ID, table name and object key only,
     * so two rows holding the same numbers are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g4_2 anInstallmentData = (g4_2)o;

        BaseRealm otherRealm = anInstallmentData.b.f();

        BaseRealm realm = b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = anInstallmentData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getObjectKey() != anInstallmentData.b.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses only values that equals compares, so equal proxies hash alike. The object key is folded
     * by XOR of its halves: key 7 gives 7.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it prints each field in schema
     * order with null for nulls, so handlingFee 2.5 alone gives InstallmentData =
     * proxy[{installmentValue:null},{handlingFee:2.5},{discountAmount:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InstallmentData = proxy[");
        stringBuilder.append("{installmentValue:");
        stringBuilder.append(realmGet$installmentValue() != null ? realmGet$installmentValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handlingFee:");
        stringBuilder.append(realmGet$handlingFee() != null ? realmGet$handlingFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAmount:");
        stringBuilder.append(realmGet$discountAmount() != null ? realmGet$discountAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
