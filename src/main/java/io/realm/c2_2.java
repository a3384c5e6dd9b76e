/*
 * Binds the type, quantity and weight string fields of BaggageAddOnsOptionsData to a stored table
 * row. The static schema from g and the column keys in a_2 tell the accessors where each field
 * lives. d and c copy an object into a realm through an OsObjectBuilder, and j wraps the new row
 * in a proxy. f copies a managed object back out, and h fills a new object from JSON. b takes its
 * column info and ProxyState values from the thread's BaseRealm.k context, so that context must be
 * filled before b runs.
 */
package io.realm;

import com.valteria.android.data.history.model.BaggageAddOnsOptionsData;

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

public class c2_2 extends BaggageAddOnsOptionsData
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out by i, so every caller shares one schema
     * description.
     */
    private static final OsObjectSchemaInfo c = g();

    private c2_2.a_2 a;
    /**
     * Stays null until b runs; b uses that null check to set itself up only once.
     */
    private ProxyState<BaggageAddOnsOptionsData> b;

    c2_2() {
        b.p();
    }

    /**
     * Makes a new row from every non-reference field and returns its proxy. The cache maps each
     * source object to the proxy made for it during one copy, so an object reached twice yields
     * one row, not two.
     */
    @SuppressWarnings("cast")
    public static BaggageAddOnsOptionsData c(Realm realm, c2_2.a_2 columnInfo, BaggageAddOnsOptionsData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BaggageAddOnsOptionsData) cachedRealmObject;
        }

        Table table = realm.m1(BaggageAddOnsOptionsData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.e, newObject.realmGet$type());
        builder.c1(columnInfo.f, newObject.realmGet$quantity());
        builder.c1(columnInfo.g, newObject.realmGet$weight());

        // Create the underlying object and cache it
        c2_2 realmObject = j(realm, builder.e1());
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * A live proxy from a realm with the same path is returned unchanged. A proxy whose realm has
     * a different b value is rejected. Frozen objects, unmanaged objects and proxies from other
     * files are copied through c, unless the cache already holds a copy.
     */
    public static BaggageAddOnsOptionsData d(Realm realm, c2_2.a_2 columnInfo, BaggageAddOnsOptionsData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BaggageAddOnsOptionsData) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static c2_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new c2_2.a_2(schemaInfo);
    }

    /**
     * Returns null past maxDepth. The cache records the depth at which each source was copied.
     * Reaching a source again at the same or a greater depth reuses the earlier copy, while
     * reaching it at a shallower depth refills the same instance and stores the new depth. For
     * example, an entry stored at depth 2 and reached at depth 1 gives 1 >= 2 false, so its fields
     * are copied again and the entry becomes depth 1.
     */
    @SuppressWarnings("cast")
    public static BaggageAddOnsOptionsData f(BaggageAddOnsOptionsData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BaggageAddOnsOptionsData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BaggageAddOnsOptionsData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (BaggageAddOnsOptionsData) cachedObject.b;
            } else {
                unmanagedObject = (BaggageAddOnsOptionsData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        Realm transactionRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of type
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of quantity
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());

        // Deep copy of weight
        unmanagedObject.realmSet$weight(realmObject.realmGet$weight());

        return unmanagedObject;
    }

    /**
     * Describes the table and its three STRING properties in the order type, quantity, weight.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BaggageAddOnsOptionsData", false, 3, 0);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "quantity", RealmFieldType.STRING, false, false, false);
        builder.b("", "weight", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * For each field, an absent key leaves the value unset, an explicit JSON null stores null, and
     * any other value is read with getString. For example, {"type":"bag","weight":null} sets type
     * to bag and weight to null, and leaves quantity untouched.
     */
    public static BaggageAddOnsOptionsData h(Realm realm, JSONObject json, boolean update) throws JSONException {
        final BaggageAddOnsOptionsData obj = realm.a1(BaggageAddOnsOptionsData.class, true, Collections.<String>emptyList());
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                obj.realmSet$quantity(null);
            } else {
                obj.realmSet$quantity(json.getString("quantity"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                obj.realmSet$weight(null);
            } else {
                obj.realmSet$weight(json.getString("weight"));
            }
        }
        return obj;
    }

    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * The context is filled with the realm, row and column info for this class before the proxy is
     * made, because b reads those values from the same context; a() is called on the context
     * afterwards.
     */
    static c2_2 j(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(BaggageAddOnsOptionsData.class), false, Collections.<String>emptyList());
        c2_2 obj = new c2_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return this.b;
    }

    /**
     * The column info becomes a, and four more context values are copied into a new ProxyState.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        this.a = (c2_2.a_2) objectContext.c();
        this.b = new ProxyState<BaggageAddOnsOptionsData>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }

    /**
     * Equal only for the same object key in the same-named table, with realms that match in path,
     * i0() and version ID. So the same row seen at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        c2_2 aBaggageAddOnsOptionsData = (c2_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aBaggageAddOnsOptionsData.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aBaggageAddOnsOptionsData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getObjectKey() != aBaggageAddOnsOptionsData.b.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, table name and object key, all of which equal proxies share. The key is
     * folded into an int by xoring its two halves, so a key of 5 contributes 5 ^ 0 = 5.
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
     * With type bag, no quantity and weight 20, this gives BaggageAddOnsOptionsData =
     * proxy[{type:bag},{quantity:null},{weight:20}].
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BaggageAddOnsOptionsData = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(realmGet$weight() != null ? realmGet$weight() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public String realmGet$quantity() {
        b.f().o();
        return b.g().getString(a.f);
    }

    /**
     * When b.i() holds, the value is written only if b.d() also holds, and it goes through the
     * table using the row's object key: M for null, N for a string. Otherwise o() runs on the
     * realm and the value is set on the row itself. The setters for type and weight follow the
     * same pattern.
     */
    @Override
    public void realmSet$quantity(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.f, row.getObjectKey(), value, true);
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.f);
                return;
            }
            b.g().setString(a.f, value);
        }
    }

    @Override
    public String realmGet$type() {
        b.f().o();
        return b.g().getString(a.e);
    }

    @Override
    public void realmSet$type(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.e, row.getObjectKey(), value, true);
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.e);
                return;
            }
            b.g().setString(a.e, value);
        }
    }

    /**
     * Reads the weight column g the same way as the other getters.
     */
    @Override
    public String realmGet$weight() {
        b.f().o();
        return b.g().getString(a.g);
    }

    @Override
    public void realmSet$weight(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().M(a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(a.g, row.getObjectKey(), value, true);
        } else {
            b.f().o();
            if (value == null) {
                b.g().setNull(a.g);
                return;
            }
            b.g().setString(a.g, value);
        }
    }

    /**
     * The constructor looks up each key by field name in the BaggageAddOnsOptionsData schema,
     * passing the same name as both arguments to a.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BaggageAddOnsOptionsData");
            this.e = a("type", "type", objectSchemaInfo);
            this.f = a("quantity", "quantity", objectSchemaInfo);
            this.g = a("weight", "weight", objectSchemaInfo);
        }

        /**
         * Both arguments must be a_2 instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final c2_2.a_2 src1 = (c2_2.a_2) src;
            final c2_2.a_2 dst1 = (c2_2.a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
        }
    }
}
