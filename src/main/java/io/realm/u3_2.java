/*
 * Backs a FlightTripData with a stored row: its accessors read and write five columns through the
 * ProxyState in field b, using column keys held in the nested a_2. The five columns are two lists
 * of FlightTripDetailData and three scalars that accept null. Instances come from j, which fills
 * the thread-local object context before construction so that b() can take its state from it.
 * Static helpers build the schema (g), fill an object from JSON (h), and copy a plain object in
 * (d, then c), sharing one identity cache with w3_2. Another copies a stored object back out to
 * plain objects down to a depth limit (f).
 */
package io.realm;

import com.valteria.android.data.history.model.FlightTripData;
import com.valteria.android.data.history.model.FlightTripDetailData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class u3_2 extends FlightTripData implements RealmObjectProxy {

    u3_2() {
        b.p();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The column keys come from the same context that j filled with g(...) just before it
        // constructs the proxy, so this method depends on that call order.
        a = (a_2) context.c();
        b = new ProxyState<FlightTripData>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * The list wrapper is created on first access from the model list at column a.e and stored in
     * c. Every later call returns that same RealmList instance instead of building a new one.
     */
    @SuppressWarnings("cast")
    public RealmList<FlightTripDetailData> realmGet$departs() {
        // Each accessor calls this before touching the row, getters and setters alike.
        b.f().o();
        if (c != null) {
            return c;
        }
        OsList osList = b.g().getModelList(a.e);
        c = new RealmList<FlightTripDetailData>(FlightTripDetailData.class, osList, b.f());
        return c;
    }

    public void realmSet$departs(RealmList<FlightTripDetailData> value) {
        // In this branch the call returns with no change when b.d() is false, or when the names
        // from b.e() include "departs".
        if (b.i()) {
            if (!b.d() || b.e().contains("departs")) {
                return;
            }
            // A list for which p() is false is rebuilt into a fresh RealmList, so the caller's own
            // list is never modified. Null and managed items are kept as they are, and every other
            // item is replaced by the result of realm.M0.
            if (value != null && !value.p()) {
                Realm realm = (Realm) b.f();
                RealmList<FlightTripDetailData> original = value;
                value = new RealmList<FlightTripDetailData>();
                for (FlightTripDetailData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        b.f().o();
        OsList osList = b.g().getModelList(a.e);
        // When the incoming size equals osList.V(), each position i is rewritten in place through
        // S(i, key). Otherwise the list goes through H(), and the keys are handed to k one by one
        // in order. A null value therefore stops right after H().
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FlightTripDetailData linkedObject = value.get(i);
                // Each element is checked with b.c before its proxy state is read for the object
                // key. The cast on the next line assumes that every element is a RealmObjectProxy.
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }

            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FlightTripDetailData linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        }
    }

    /**
     * Mirrors realmGet$departs for the returns column a.f, and caches the wrapper in d.
     */
    @SuppressWarnings("cast")
    public RealmList<FlightTripDetailData> realmGet$returns() {
        b.f().o();
        if (d != null) {
            return d;
        }
        OsList osList = b.g().getModelList(a.f);
        d = new RealmList<FlightTripDetailData>(FlightTripDetailData.class, osList, b.f());
        return d;
    }

    /**
     * Same flow as realmSet$departs, applied to column a.f and the field name "returns". An equal
     * length means in-place writes through S; any other length means H() followed by k for each
     * key.
     */
    public void realmSet$returns(RealmList<FlightTripDetailData> value) {
        if (b.i()) {
            if (!b.d() || b.e().contains("returns")) {
                return;
            }
            if (value != null && !value.p()) {
                Realm realm = (Realm) b.f();
                RealmList<FlightTripDetailData> original = value;
                value = new RealmList<FlightTripDetailData>();
                for (FlightTripDetailData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        b.f().o();
        OsList osList = b.g().getModelList(a.f);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FlightTripDetailData linkedObject = value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }

            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FlightTripDetailData linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        }
    }

    /**
     * Returns the string stored in column a.g, which may be null because the setters write null.
     */
    public String realmGet$pnrCodeDepart() {
        b.f().o();
        return b.g().getString(a.g);
    }

    public void realmSet$pnrCodeDepart(String value) {
        // On this path the value is written through the row's table with the row's object key and
        // a trailing true, and setNull/setString are skipped. If b.d() is false, nothing is
        // written.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().M(a.g, row.getObjectKey(), true);
            } else {
                row.getTable().N(a.g, row.getObjectKey(), value, true);
            }
            return;
        }

        b.f().o();
        // A null value must go through setNull, since setString is only called with a non-null
        // string.
        if (value == null) {
            b.g().setNull(a.g);
        } else {
            b.g().setString(a.g, value);
        }
    }

    /**
     * Same as pnrCodeDepart, for column a.h.
     */
    public String realmGet$pnrCodeReturn() {
        b.f().o();
        return b.g().getString(a.h);
    }

    /**
     * Same write rules as realmSet$pnrCodeDepart, for column a.h.
     */
    public void realmSet$pnrCodeReturn(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    /**
     * A stored null comes back as a null Boolean. Otherwise the primitive from getBoolean is
     * boxed, so callers must handle three states: true, false and null.
     */
    public Boolean realmGet$roundTrip() {
        b.f().o();
        if (b.g().isNull(a.i)) {
            return null;
        }
        return (boolean) b.g().getBoolean(a.i);
    }

    /**
     * Null goes through M, or through setNull, and non-null through H, or through setBoolean. Both
     * branches are needed because the column keeps a null apart from false.
     */
    public void realmSet$roundTrip(Boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().M(a.i, row.getObjectKey(), true);
            } else {
                row.getTable().H(a.i, row.getObjectKey(), value, true);
            }
            return;
        }

        b.f().o();
        if (value == null) {
            b.g().setNull(a.i);
        } else {
            b.g().setBoolean(a.i, value);
        }
    }

    /**
     * Declares the schema under the class name "FlightTripData". It has two LIST properties that
     * both link to "FlightTripDetailData", then pnrCodeDepart and pnrCodeReturn as STRING and
     * roundTrip as BOOLEAN. The names must match those looked up in the a_2 constructor.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FlightTripData", false, 5, 0);
        builder.a("", "departs", RealmFieldType.LIST, "FlightTripDetailData");
        builder.a("", "returns", RealmFieldType.LIST, "FlightTripDetailData");
        builder.b("", "pnrCodeDepart", RealmFieldType.STRING, false, false, false);
        builder.b("", "pnrCodeReturn", RealmFieldType.STRING, false, false, false);
        builder.b("", "roundTrip", RealmFieldType.BOOLEAN, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return e;
    }

    /**
     * Resolves the five column keys for this class from the given schema; see a_2.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Fills a new object from JSON. Keys that are absent leave the field untouched, and a key
     * holding JSON null sets the field to null. List keys that are present are collected into
     * excludeFields and passed to a1 together with the class. The update flag is only forwarded to
     * w3_2.h for the list elements.
     */
    public static FlightTripData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        if (json.has("departs")) {
            excludeFields.add("departs");
        }
        if (json.has("returns")) {
            excludeFields.add("returns");
        }
        FlightTripData obj = realm.a1(FlightTripData.class, true, excludeFields);
        if (json.has("departs")) {
            if (json.isNull("departs")) {
                obj.realmSet$departs(null);
            } else {
                // The list is cleared first, so after the call it holds exactly the array's
                // elements in order. For example, a two-element "departs" array gives a list of
                // size 2, whatever the list held before.
                obj.realmGet$departs().clear();
                JSONArray array = json.getJSONArray("departs");
                for (int i = 0; i < array.length(); i++) {
                    FlightTripDetailData item = w3_2.h(realm, array.getJSONObject(i), update);
                    obj.realmGet$departs().add(item);
                }
            }
        }
        if (json.has("returns")) {
            if (json.isNull("returns")) {
                obj.realmSet$returns(null);
            } else {
                obj.realmGet$returns().clear();
                JSONArray array = json.getJSONArray("returns");
                for (int i = 0; i < array.length(); i++) {
                    FlightTripDetailData item = w3_2.h(realm, array.getJSONObject(i), update);
                    obj.realmGet$returns().add(item);
                }
            }
        }
        if (json.has("pnrCodeDepart")) {
            if (json.isNull("pnrCodeDepart")) {
                obj.realmSet$pnrCodeDepart(null);
            } else {
                obj.realmSet$pnrCodeDepart((String) json.getString("pnrCodeDepart"));
            }
        }
        if (json.has("pnrCodeReturn")) {
            if (json.isNull("pnrCodeReturn")) {
                obj.realmSet$pnrCodeReturn(null);
            } else {
                obj.realmSet$pnrCodeReturn((String) json.getString("pnrCodeReturn"));
            }
        }
        if (json.has("roundTrip")) {
            if (json.isNull("roundTrip")) {
                obj.realmSet$roundTrip(null);
            } else {
                // getBoolean from org.json also accepts the strings "true" and "false", not only
                // JSON booleans.
                obj.realmSet$roundTrip((boolean) json.getBoolean("roundTrip"));
            }
        }
        return obj;
    }

    /**
     * The order matters here: g(...) loads realm, row, this class's column info and an empty list
     * into the thread-local context, and only then is the proxy constructed, so that b() can read
     * them. After that, a() is called on the context.
     */
    static u3_2 j(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(FlightTripData.class), false, Collections.emptyList());
        u3_2 obj = new u3_2();
        objectContext.a();
        return obj;
    }

    @SuppressWarnings("cast")
    public static FlightTripData d(Realm realm, a_2 columnInfo, FlightTripData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (FlightTripData) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static FlightTripData c(Realm realm, a_2 columnInfo, FlightTripData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FlightTripData) cachedRealmObject;
        }

        Table table = realm.m1(FlightTripData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.c1(columnInfo.g, newObject.realmGet$pnrCodeDepart());
        builder.c1(columnInfo.h, newObject.realmGet$pnrCodeReturn());
        builder.O0(columnInfo.i, newObject.realmGet$roundTrip());

        u3_2 realmObjectCopy = j(realm, builder.e1());
        cache.put(newObject, realmObjectCopy);

        {
            RealmList<FlightTripDetailData> departsList = newObject.realmGet$departs();
            // A null source list leaves the copy's list as it is. Otherwise the list is cleared
            // and refilled in source order. Each element is taken from cache when it was copied
            // earlier, and otherwise copied with w3_2.d using the FlightTripDetailData column info
            // from realm.b0().
            if (departsList != null) {
                RealmList<FlightTripDetailData> departsRealmList = realmObjectCopy.realmGet$departs();
                departsRealmList.clear();
                for (int i = 0; i < departsList.size(); i++) {
                    FlightTripDetailData departsItem = departsList.get(i);
                    FlightTripDetailData cacheitem = (FlightTripDetailData) cache.get(departsItem);
                    if (cacheitem != null) {
                        departsRealmList.add(cacheitem);
                    } else {
                        departsRealmList.add(w3_2.d(realm, (w3_2.a_2) realm.b0().f(FlightTripDetailData.class), departsItem, update, cache, flags));
                    }
                }
            }
        }

        {
            RealmList<FlightTripDetailData> returnsList = newObject.realmGet$returns();
            // Same handling as departs, for the returns list.
            if (returnsList != null) {
                RealmList<FlightTripDetailData> returnsRealmList = realmObjectCopy.realmGet$returns();
                returnsRealmList.clear();
                for (int i = 0; i < returnsList.size(); i++) {
                    FlightTripDetailData returnsItem = returnsList.get(i);
                    FlightTripDetailData cacheitem = (FlightTripDetailData) cache.get(returnsItem);
                    if (cacheitem != null) {
                        returnsRealmList.add(cacheitem);
                    } else {
                        returnsRealmList.add(w3_2.d(realm, (w3_2.a_2) realm.b0().f(FlightTripDetailData.class), returnsItem, update, cache, flags));
                    }
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds a plain FlightTripData from a stored one. Null input, or a currentDepth above
     * maxDepth, gives null. The cache maps each source object to its copy along with the smallest
     * depth at which it was visited. For example, an object first reached at depth 2 and later at
     * depth 1 is filled again into the same copy, so more of its lists get copied.
     */
    public static FlightTripData f(FlightTripData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FlightTripData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FlightTripData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is reused as it is. Because a
            // lower depth leaves more room before maxDepth, it never has less content than a
            // rebuild would give.
            if (currentDepth >= cachedObject.minDepth) {
                return (FlightTripData) cachedObject.object;
            }
            unmanagedObject = (FlightTripData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // At the depth limit both lists become null instead of empty. With maxDepth 0, for
        // instance, the result holds only the three scalars.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$departs(null);
        } else {
            RealmList<FlightTripDetailData> manageddepartsList = realmObject.realmGet$departs();
            RealmList<FlightTripDetailData> unmanageddepartsList = new RealmList<FlightTripDetailData>();
            unmanagedObject.realmSet$departs(unmanageddepartsList);
            // Children are copied one level deeper. With maxDepth 1, each FlightTripDetailData is
            // handed to w3_2.f at depth 1.
            int nextDepth = currentDepth + 1;
            int size = manageddepartsList.size();
            for (int i = 0; i < size; i++) {
                FlightTripDetailData item = w3_2.f(manageddepartsList.get(i), nextDepth, maxDepth, cache);
                unmanageddepartsList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$returns(null);
        } else {
            RealmList<FlightTripDetailData> managedreturnsList = realmObject.realmGet$returns();
            RealmList<FlightTripDetailData> unmanagedreturnsList = new RealmList<FlightTripDetailData>();
            unmanagedObject.realmSet$returns(unmanagedreturnsList);
            int nextDepth = currentDepth + 1;
            int size = managedreturnsList.size();
            for (int i = 0; i < size; i++) {
                FlightTripDetailData item = w3_2.f(managedreturnsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreturnsList.add(item);
            }
        }
        unmanagedObject.realmSet$pnrCodeDepart(realmObject.realmGet$pnrCodeDepart());
        unmanagedObject.realmSet$pnrCodeReturn(realmObject.realmGet$pnrCodeReturn());
        unmanagedObject.realmSet$roundTrip(realmObject.realmGet$roundTrip());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FlightTripData = proxy[");
        stringBuilder.append("{departs:");
        stringBuilder.append("RealmList<FlightTripDetailData>[").append(realmGet$departs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returns:");
        stringBuilder.append("RealmList<FlightTripDetailData>[").append(realmGet$returns().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pnrCodeDepart:");
        stringBuilder.append(realmGet$pnrCodeDepart() != null ? realmGet$pnrCodeDepart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pnrCodeReturn:");
        stringBuilder.append(realmGet$pnrCodeReturn() != null ? realmGet$pnrCodeReturn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundTrip:");
        stringBuilder.append(realmGet$roundTrip() != null ? realmGet$roundTrip() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return b;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        u3_2 aFlightTripData = (u3_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aFlightTripData.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().getTable().s();
        String otherTableName = aFlightTripData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getObjectKey() != aFlightTripData.b.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Column keys for this object's table, supplied by the context in b().
     */
    private a_2 a;
    private ProxyState<FlightTripData> b;
    /**
     * Cached wrappers for the departs and returns lists, created lazily by their getters.
     */
    private RealmList<FlightTripDetailData> c;
    private RealmList<FlightTripDetailData> d;
    /**
     * Built once when the class loads and returned by i().
     */
    private static final OsObjectSchemaInfo e = g();

    /**
     * Holds one column key per persisted field: e is departs, f is returns, g is pnrCodeDepart, h
     * is pnrCodeReturn and i is roundTrip.
     */
    static final class a_2 extends ColumnInfo {

        long e;
        long f;
        long g;
        long h;
        long i;

        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            // Each key is looked up by field name in the "FlightTripData" schema, so renaming a
            // field here without changing g() breaks the lookup.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FlightTripData");
            this.e = a("departs", "departs", objectSchemaInfo);
            this.f = a("returns", "returns", objectSchemaInfo);
            this.g = a("pnrCodeDepart", "pnrCodeDepart", objectSchemaInfo);
            this.h = a("pnrCodeReturn", "pnrCodeReturn", objectSchemaInfo);
            this.i = a("roundTrip", "roundTrip", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }
}
