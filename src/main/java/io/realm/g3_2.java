/*
 * Backs the five nullable string fields of CancellationPolicyRulesData with a stored row. The
 * nested a_2 finds each field's column key by name, and the instance getters and setters read and
 * write that row through the proxy state b. b() fills b and the column keys from the thread-local
 * object context, which j fills before it builds a proxy around a row. The static methods turn a
 * JSONObject into a new object (h), copy an unmanaged object into a realm (d, then c) and copy a
 * managed one out to a plain object (f). g builds the schema that those names must match.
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

public class g3_2 extends com.valteria.android.data.history.model.CancellationPolicyRulesData
    implements RealmObjectProxy {

    /**
     * Holds one column key per stored field. The keys are looked up by name in the live schema,
     * not taken as fixed positions, so every read and write goes through these values.
     */
    static final class a_2 extends ColumnInfo {
        // column keys of refundable, policy, cancellationFeeDescription, cancellationNote and tagFlag
        long e;
        long f;
        long g;
        long h;
        long i;

        /**
         * Looks up each key by field name in the object schema named CancellationPolicyRulesData.
         * The 5 passed to super equals the number of keys set here, so a new field needs that
         * count raised, a lookup here and a key field above.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CancellationPolicyRulesData");
            this.e = a("refundable", "refundable", objectSchemaInfo);
            this.f = a("policy", "policy", objectSchemaInfo);
            this.g = a("cancellationFeeDescription", "cancellationFeeDescription", objectSchemaInfo);
            this.h = a("cancellationNote", "cancellationNote", objectSchemaInfo);
            this.i = a("tagFlag", "tagFlag", objectSchemaInfo);
        }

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

    // column keys, proxy state and expected schema of this model
    private a_2 a;
    private ProxyState<com.valteria.android.data.history.model.CancellationPolicyRulesData> b;
    /**
     * Built once when the class loads, so every call to i() returns this same schema instance.
     */
    private static final OsObjectSchemaInfo c = g();

    g3_2() {
        b.p();
    }

    /**
     * Runs its body at most once per instance: once b is set, later calls return at once, so the
     * column keys and state are those in the thread-local context at the first call.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The column info stored in the context must be an a_2, or this cast throws
        // ClassCastException.
        this.a = (a_2) context.c();
        this.b = new ProxyState<com.valteria.android.data.history.model.CancellationPolicyRulesData>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Reads the string in column a.e from the row held by b, after the b.f().o() call that every
     * getter and row-path setter here makes first.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$refundable() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.e);
    }

    /**
     * Has two write paths, chosen by b.i(). When it is true, the value is written through the
     * row's table by column key and object key, and if b.d() is false the call returns without
     * storing anything. Otherwise the value is set on the row itself after b.f().o(). On both
     * paths null is routed to a separate null write, so null never reaches the string write.
     */
    @Override
    public void realmSet$refundable(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.e, row.getObjectKey(),
                value, true);
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.e);
            return;
        }
        b.g().setString(a.e, value);
    }

    /**
     * Same read as realmGet$refundable, on column a.f.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$policy() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.f);
    }

    /**
     * Same two-path write as realmSet$refundable, on column a.f, with null routed to its own
     * write.
     */
    @Override
    public void realmSet$policy(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.f, row.getObjectKey(),
                value, true);
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.f);
            return;
        }
        b.g().setString(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cancellationFeeDescription() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.g);
    }

    /**
     * Same two-path write as realmSet$refundable, on column a.g.
     */
    @Override
    public void realmSet$cancellationFeeDescription(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.g, row.getObjectKey(),
                value, true);
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.g);
            return;
        }
        b.g().setString(a.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cancellationNote() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.h);
    }

    /**
     * Same two-path write as realmSet$refundable, on column a.h.
     */
    @Override
    public void realmSet$cancellationNote(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.h, row.getObjectKey(),
                value, true);
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.h);
            return;
        }
        b.g().setString(a.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagFlag() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.i);
    }

    /**
     * Same two-path write as realmSet$refundable, on column a.i.
     */
    @Override
    public void realmSet$tagFlag(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.i, row.getObjectKey(),
                value, true);
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.i);
            return;
        }
        b.g().setString(a.i, value);
    }

    /**
     * Declares the five string fields under the same names that a_2 looks up. The count 5 given to
     * the builder matches the five calls to b that follow, so a field added here means that count
     * goes up too.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CancellationPolicyRulesData", false, 5, 0);
        builder.b("", "refundable", RealmFieldType.STRING, false, false, false);
        builder.b("", "policy", RealmFieldType.STRING, false, false, false);
        builder.b("", "cancellationFeeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "cancellationNote", RealmFieldType.STRING, false, false, false);
        builder.b("", "tagFlag", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Builds new column info on each call, so the keys are resolved again from schemaInfo every
     * time.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Creates a new object in realm first, then sets only the keys present in json. An absent key
     * leaves the field as the new object has it, an explicit JSON null stores null, and any other
     * value is read with getString. For {"policy":null,"tagFlag":"x"}, policy becomes null,
     * tagFlag becomes x and the other three fields are left alone. A JSONException from any key is
     * thrown after the object has already been created.
     */
    public static com.valteria.android.data.history.model.CancellationPolicyRulesData h(Realm realm, JSONObject json, boolean update) throws JSONException {
        com.valteria.android.data.history.model.CancellationPolicyRulesData obj = realm.a1(com.valteria.android.data.history.model.CancellationPolicyRulesData.class, true, Collections.<String>emptyList());
        if (json.has("refundable")) {
            if (json.isNull("refundable")) {
                obj.realmSet$refundable(null);
            } else {
                obj.realmSet$refundable((String) json.getString("refundable"));
            }
        }
        if (json.has("policy")) {
            if (json.isNull("policy")) {
                obj.realmSet$policy(null);
            } else {
                obj.realmSet$policy((String) json.getString("policy"));
            }
        }
        if (json.has("cancellationFeeDescription")) {
            if (json.isNull("cancellationFeeDescription")) {
                obj.realmSet$cancellationFeeDescription(null);
            } else {
                obj.realmSet$cancellationFeeDescription((String) json.getString("cancellationFeeDescription"));
            }
        }
        if (json.has("cancellationNote")) {
            if (json.isNull("cancellationNote")) {
                obj.realmSet$cancellationNote(null);
            } else {
                obj.realmSet$cancellationNote((String) json.getString("cancellationNote"));
            }
        }
        if (json.has("tagFlag")) {
            if (json.isNull("tagFlag")) {
                obj.realmSet$tagFlag(null);
            } else {
                obj.realmSet$tagFlag((String) json.getString("tagFlag"));
            }
        }
        return obj;
    }

    /**
     * Returns object itself when it is an unfrozen proxy whose realm has the same path as realm,
     * so a managed object is not copied into its own realm. An unfrozen proxy from a realm whose b
     * differs throws IllegalArgumentException before the paths are compared. Frozen objects,
     * unmanaged objects and proxies from another path go on to the cache and then to c.
     */
    public static com.valteria.android.data.history.model.CancellationPolicyRulesData d(Realm realm, a_2 columnInfo, com.valteria.android.data.history.model.CancellationPolicyRulesData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
        // A hit means this same source object was already copied during this run, so the earlier
        // copy is returned instead of a second row being written.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.valteria.android.data.history.model.CancellationPolicyRulesData) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks cache again, since c can be reached without d. On a miss it collects the five values
     * by column key into a builder, turns them into a row with e1() and wraps that row in a new
     * proxy through j.
     */
    public static com.valteria.android.data.history.model.CancellationPolicyRulesData c(Realm realm, a_2 columnInfo, com.valteria.android.data.history.model.CancellationPolicyRulesData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.valteria.android.data.history.model.CancellationPolicyRulesData) cachedRealmObject;
        } else {
            OsObjectBuilder builder = new OsObjectBuilder(realm.m1(com.valteria.android.data.history.model.CancellationPolicyRulesData.class), flags);
            builder.c1(columnInfo.e, newObject.realmGet$refundable());
            builder.c1(columnInfo.f, newObject.realmGet$policy());
            builder.c1(columnInfo.g, newObject.realmGet$cancellationFeeDescription());
            builder.c1(columnInfo.h, newObject.realmGet$cancellationNote());
            builder.c1(columnInfo.i, newObject.realmGet$tagFlag());

            g3_2 realmObjectCopy = j(realm, builder.e1());
            // Recording the copy under its source makes later lookups in d or c return this proxy
            // instead of creating another row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Copies a managed object into a new plain CancellationPolicyRulesData, or returns null when
     * realmObject is null or currentDepth exceeds maxDepth. cache maps each source to its copy and
     * the depth at which the copy was made. A repeat at the same or a greater depth returns the
     * cached copy. A repeat at a smaller depth refills that same copy and lowers its recorded
     * depth. So an object met first at depth 2 and later at depth 1 is filled twice.
     */
    public static com.valteria.android.data.history.model.CancellationPolicyRulesData f(com.valteria.android.data.history.model.CancellationPolicyRulesData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.valteria.android.data.history.model.CancellationPolicyRulesData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.valteria.android.data.history.model.CancellationPolicyRulesData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.valteria.android.data.history.model.CancellationPolicyRulesData) cachedObject.b;
            }
            unmanagedObject = (com.valteria.android.data.history.model.CancellationPolicyRulesData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast to RealmObjectProxy requires realmObject to be a proxy; a plain model object
        // throws ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$refundable(realmObject.realmGet$refundable());
        unmanagedObject.realmSet$policy(realmObject.realmGet$policy());
        unmanagedObject.realmSet$cancellationFeeDescription(realmObject.realmGet$cancellationFeeDescription());
        unmanagedObject.realmSet$cancellationNote(realmObject.realmGet$cancellationNote());
        unmanagedObject.realmSet$tagFlag(realmObject.realmGet$tagFlag());

        return unmanagedObject;
    }

    /**
     * Fills the thread-local object context with realm, row and this model's column info before
     * constructing the proxy, because b() takes its state and keys from that context.
     * objectContext.a() is called only after the instance exists.
     */
    static g3_2 j(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(com.valteria.android.data.history.model.CancellationPolicyRulesData.class), false, Collections.<String>emptyList());
        g3_2 obj = new g3_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal only when they reach the same object key in the same table, in realms
     * with the same path, the same i0() value and the same version ID. Field values are never
     * compared, so two rows that hold identical strings are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g3_2 aCancellationPolicyRulesData = (g3_2)o;

        BaseRealm otherRealm = aCancellationPolicyRulesData.b.f();

        BaseRealm realm = b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal, and one null path against a non-null one counts as
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aCancellationPolicyRulesData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getObjectKey() != aCancellationPolicyRulesData.b.g().getObjectKey()) return false;

        return true;
    }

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

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CancellationPolicyRulesData = proxy[");
        stringBuilder.append("{refundable:");
        stringBuilder.append(realmGet$refundable() != null ? realmGet$refundable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{policy:");
        stringBuilder.append(realmGet$policy() != null ? realmGet$policy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancellationFeeDescription:");
        stringBuilder.append(realmGet$cancellationFeeDescription() != null ? realmGet$cancellationFeeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancellationNote:");
        stringBuilder.append(realmGet$cancellationNote() != null ? realmGet$cancellationNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagFlag:");
        stringBuilder.append(realmGet$tagFlag() != null ? realmGet$tagFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
