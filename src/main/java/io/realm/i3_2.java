/*
 * Proxy subclass of CardTypeData whose two string properties, cardTypeValue and
 * cardTypeDescription, are stored in a row of the CardTypeData table. The descriptor c from g()
 * declares both columns, a_2 resolves their keys, and each accessor reads or writes the row cell
 * at one of those keys. j() fills the per-thread object context before calling the constructor,
 * and b() then moves the context's values into a new ProxyState. The static c(), d(), f() and h()
 * methods insert unmanaged objects, avoid copying objects already in the target realm, make
 * detached copies and build objects from JSON.
 */
package io.realm;

import com.valteria.android.data.history.model.CardTypeData;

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
public class i3_2 extends CardTypeData
    implements RealmObjectProxy {

    /**
     * Shared descriptor created when the class loads and exposed by i().
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys e and f for this row, filled from the object context in b().
     */
    private a_2 a;
    /**
     * Set only in b(); stays null until b() has run on this instance.
     */
    private ProxyState<CardTypeData> b;

    i3_2() {
        // Throws NullPointerException unless b() has already set b on this instance.
        b.p();
    }

    /**
     * After the first call b is non-null, so later calls return immediately. The first call takes
     * the column info and four other values from the thread's context, which j() prepares before
     * construction.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<CardTypeData>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardTypeValue() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.e);
    }

    /**
     * When b.i() is true, the write goes through the table by object key (M for null, N otherwise)
     * and is dropped if b.d() is false. Otherwise o() is called first and the row cell is set
     * directly.
     */
    @Override
    public void realmSet$cardTypeValue(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // Null is stored as a null cell; no conversion to an empty string happens.
            if (value == null) {
                row.getTable().M(a.e, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.e, row.getObjectKey(), value, true);
            }
            return;
        }
        b.f().o();
        if (value == null) {
            b.g().setNull(a.e);
        } else {
            b.g().setString(a.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cardTypeDescription() {
        b.f().o();
        return (java.lang.String) b.g().getString(a.f);
    }

    /**
     * Same two-path write as cardTypeValue, targeting column key a.f.
     */
    @Override
    public void realmSet$cardTypeDescription(String value) {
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

    /**
     * The 2 given to the builder must match the two b() calls below and a_2's super(2).
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CardTypeData", false, 2, 0);
        builder.b("", "cardTypeValue", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardTypeDescription", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Starts from a new object created by realm.a1. Each of the two keys is copied only if json
     * has it: JSON null becomes null, and any other value is read with getString. For example,
     * {"cardTypeValue":"V"} sets only cardTypeValue.
     */
    @SuppressWarnings("cast")
    public static CardTypeData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        CardTypeData obj = realm.a1(com.valteria.android.data.history.model.CardTypeData.class, true, Collections.emptyList());

        if (json.has("cardTypeValue")) {
            if (json.isNull("cardTypeValue")) {
                obj.realmSet$cardTypeValue(null);
            } else {
                obj.realmSet$cardTypeValue((java.lang.String) json.getString("cardTypeValue"));
            }
        }
        if (json.has("cardTypeDescription")) {
            if (json.isNull("cardTypeDescription")) {
                obj.realmSet$cardTypeDescription(null);
            } else {
                obj.realmSet$cardTypeDescription((java.lang.String) json.getString("cardTypeDescription"));
            }
        }
        return obj;
    }

    /**
     * Returns the argument itself when it is an unfrozen proxy attached to a realm with the same
     * path, and throws IllegalArgumentException when that realm's b differs from the target's.
     * Otherwise it reuses a cached copy or falls through to c().
     */
    public static CardTypeData d(Realm realm, a_2 columnInfo, CardTypeData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Reusing the cached copy prevents a second row for a source already copied with this
        // cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CardTypeData) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Repeats the cache check because it can be called directly, writes both values into a builder
     * for the CardTypeData table, wraps the result via j(), and caches the new proxy under
     * newObject.
     */
    public static CardTypeData c(Realm realm, a_2 columnInfo, CardTypeData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CardTypeData) cachedRealmObject;
        }

        Table table = realm.m1(com.valteria.android.data.history.model.CardTypeData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.e, newObject.realmGet$cardTypeValue());
        builder.c1(columnInfo.f, newObject.realmGet$cardTypeDescription());

        // Create the managed object and cache it
        i3_2 realmObjectCopy = j(realm, builder.e1());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy unless realmObject is null or currentDepth exceeds maxDepth. The
     * cache records the shallowest depth per source: a visit at the same or a greater depth
     * returns the stored copy, while a shallower visit overwrites both fields in it and records
     * the new depth. Example: first at 3, then at 1, gives a refreshed copy with depth 1.
     */
    public static CardTypeData f(CardTypeData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CardTypeData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CardTypeData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CardTypeData) cachedObject.b;
            }
            unmanagedObject = (CardTypeData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep value copy of all non-Realm Object fields.
        unmanagedObject.realmSet$cardTypeValue(realmObject.realmGet$cardTypeValue());
        unmanagedObject.realmSet$cardTypeDescription(realmObject.realmGet$cardTypeDescription());

        return unmanagedObject;
    }

    // Wraps the given row in a new proxy, using the current thread's object context
    static i3_2 j(BaseRealm realm, Row row) {
        // The context must describe this realm, row and CardTypeData column info before the
        // constructor runs, since the proxy's b() reads it. a() is called only after construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(com.valteria.android.data.history.model.CardTypeData.class), false, Collections.emptyList());
        i3_2 obj = new i3_2();
        objectContext.a();
        return obj;
    }

    /**
     * Prints a fixed marker for invalid objects; otherwise prints CardTypeData =
     * proxy[{cardTypeValue:V},{cardTypeDescription:null}], using the word null for null values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CardTypeData = proxy[");
        stringBuilder.append("{cardTypeValue:");
        stringBuilder.append(realmGet$cardTypeValue() != null ? realmGet$cardTypeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardTypeDescription:");
        stringBuilder.append(realmGet$cardTypeDescription() != null ? realmGet$cardTypeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Depends only on realm path, table name and object key, never on field values, so it stays
     * consistent with equals().
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its upper half into its lower half.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Compares row identity only: same class, path, i0() result, the version ID of each realm's e,
     * table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        i3_2 aCardTypeData = (i3_2)o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aCardTypeData.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aCardTypeData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getObjectKey() != aCardTypeData.b.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Column keys for the two CardTypeData properties, looked up by name in the CardTypeData
     * schema.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            // Must equal the two keys resolved below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CardTypeData");
            this.e = a("cardTypeValue", "cardTypeValue", objectSchemaInfo);
            this.f = a("cardTypeDescription", "cardTypeDescription", objectSchemaInfo);
        }

        /**
         * Copies both keys from src to dst; either argument not being an a_2 causes a
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }
}
