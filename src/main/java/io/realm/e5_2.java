/*
 * Backs a TripData with a database row whose two list columns, departs and returns, link to
 * TripDetailData objects. Static helpers describe the schema (g, e), build an object from JSON
 * (h), copy an unmanaged TripData in through d and then c, which creates the row and wraps it with
 * j, and make a depth-limited unmanaged copy (f). Instance getters build a RealmList over a column
 * once and cache it in c or d, while setters rewrite the column's link keys. j and b() share the
 * per-thread context BaseRealm.k: j fills it around the constructor call, and b() reads its column
 * info and state values from it.
 */
package io.realm;

import com.valteria.android.data.history.model.TripData;
import com.valteria.android.data.history.model.TripDetailData;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class e5_2 extends TripData implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by every i() call.
     */
    private static final OsObjectSchemaInfo e = g();
    /**
     * Column keys for departs and returns, assigned in b() from the per-thread context, so reading
     * them needs b() to have run first.
     */
    private a_2 a;
    /**
     * Null until b() runs; b() returns at once when it is already set, so the state is created at
     * most once per proxy.
     */
    private ProxyState<TripData> b;
    /**
     * List wrapper for departs, made on the first realmGet$departs call and returned by later
     * calls; d plays the same part for returns.
     */
    private RealmList<TripDetailData> c;
    private RealmList<TripDetailData> d;

    /**
     * Holds the column keys of the two TripData list properties, looked up by name in the given
     * schema; super(2) matches the two columns read here.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TripData");
            this.e = a("departs", "departs", objectSchemaInfo);
            this.f = a("returns", "returns", objectSchemaInfo);
        }

        /**
         * Copies both column keys from one instance to another; an argument of another ColumnInfo
         * subclass fails the cast with ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    e5_2() {
        b.p();
    }

    /**
     * Sets up the column info and the proxy state from the current thread's BaseRealm.k context;
     * the early return keeps a second call from replacing state that the getters and setters
     * already use.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        a = (a_2) context.c();
        b = new ProxyState<TripData>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Returns the state made by b(), or null if b() has not run yet.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public RealmList<TripDetailData> realmGet$departs() {
        // This call on b.f() comes before the cache check, so it runs on every read, not only the
        // first.
        b.f().o();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The new list reads the row's column under key a.e and is tied to the BaseRealm
            // returned by b.f().
            OsList osList = b.g().getModelList(a.e);
            c = new RealmList<TripDetailData>(TripDetailData.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$departs(RealmList<TripDetailData> value) {
        // Only when b.i() is true: nothing is written if b.d() is false or departs is listed in
        // b.e(); otherwise each unmanaged item is swapped for realm.M0(item), while null and
        // managed items are kept as they are.
        if (b.i()) {
            if (!b.d() || b.e().contains("departs")) {
                return;
            }
            if (value != null && !value.p()) {
                final Realm realm = (Realm) b.f();
                final RealmList<TripDetailData> original = value;
                // The items go into a new list, so the caller's list is only iterated and never
                // changed.
                value = new RealmList<>();
                for (TripDetailData item : original) {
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
        // Lengths decide the path: when value has as many items as the stored list, each slot i is
        // overwritten in place with S; otherwise H runs first and keys are added one by one with
        // k. E.g. stored 3 and value 3 gives three S calls, while value 5 or 0 takes the H path. A
        // null value also takes the H path and returns before adding anything.
        if (value != null && value.size() == osList.V()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = (TripDetailData) value.get(i);
                // b.c is called on each element before its key is taken, and the cast that follows
                // requires every element to be a RealmObjectProxy.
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
                io.realm.RealmModel linkedObject = (TripDetailData) value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        }
    }

    /**
     * Same as realmGet$departs, but over column a.f with the cache field d.
     */
    @Override
    public RealmList<TripDetailData> realmGet$returns() {
        b.f().o();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.g().getModelList(a.f);
            d = new RealmList<TripDetailData>(TripDetailData.class, osList, b.f());
            return d;
        }
    }

    /**
     * Mirrors realmSet$departs, using the returns name in the b.e() check and column a.f; the same
     * equal-length and H paths apply.
     */
    @Override
    public void realmSet$returns(RealmList<TripDetailData> value) {
        if (b.i()) {
            if (!b.d() || b.e().contains("returns")) {
                return;
            }
            if (value != null && !value.p()) {
                final Realm realm = (Realm) b.f();
                final RealmList<TripDetailData> original = value;
                value = new RealmList<>();
                for (TripDetailData item : original) {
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
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                io.realm.RealmModel linkedObject = (TripDetailData) value.get(i);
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
                io.realm.RealmModel linkedObject = (TripDetailData) value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        }
    }

    /**
     * Declares class TripData with the two list properties departs and returns, both linking to
     * the class named TripDetailData; run once to set e.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TripData", false, 2, 0);
        builder.a("", "departs", RealmFieldType.LIST, "TripDetailData");
        builder.a("", "returns", RealmFieldType.LIST, "TripDetailData");
        return builder.d();
    }

    public static OsObjectSchemaInfo i() {
        return e;
    }

    /**
     * Builds a new a_2 from the given schema on every call; nothing is cached here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Keys present in json are collected into excludeFields before realm.a1 makes the object, then
     * filled here: a JSON null calls the setter with null, and an array clears the list and
     * appends one item per element from g5_2.h. A missing key leaves its field as a1 made it. E.g.
     * {"departs":[{},{}]} gives excludeFields [departs], two departs items and returns untouched;
     * a non-object element makes getJSONObject throw JSONException.
     */
    public static TripData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<>(2);
        if (json.has("departs")) {
            excludeFields.add("departs");
        }
        if (json.has("returns")) {
            excludeFields.add("returns");
        }
        TripData obj = realm.a1(TripData.class, true, excludeFields);

        if (json.has("departs")) {
            if (json.isNull("departs")) {
                obj.realmSet$departs(null);
            } else {
                obj.realmGet$departs().clear();
                JSONArray array = json.getJSONArray("departs");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    TripDetailData realmObj = g5_2.h(realm, item, update);
                    obj.realmGet$departs().add(realmObj);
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
                    JSONObject item = array.getJSONObject(i);
                    TripDetailData realmObj = g5_2.h(realm, item, update);
                    obj.realmGet$returns().add(realmObj);
                }
            }
        }
        return obj;
    }

    public static TripData d(Realm realm, a_2 columnInfo, TripData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already tied to a realm is checked first: when the two realms' b fields differ
        // it throws, and a matching path returns the object itself with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source already copied in this call tree maps to its proxy in cache and is returned
        // directly; otherwise c does the copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TripData) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Makes a new row for newObject, wraps it in a proxy and fills the two lists from the source;
     * update, cache and flags pass down to g5_2.d for each linked item.
     */
    public static TripData c(Realm realm, a_2 columnInfo, TripData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TripData) cachedRealmObject;
        }

        TripData realmObjectSource = newObject;
        Table table = realm.m1(TripData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.e1();
        e5_2 realmObjectCopy = j(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<TripDetailData> realmObjectSourceDeparts = realmObjectSource.realmGet$departs();
        // A null source list leaves the copy's list alone; otherwise it is cleared and rebuilt in
        // source order, taking an item's copy from cache when one exists and copying it through
        // g5_2.d with the TripDetailData column info when not.
        if (realmObjectSourceDeparts != null) {
            RealmList<TripDetailData> departsList = realmObjectCopy.realmGet$departs();
            departsList.clear();
            for (int i = 0; i < realmObjectSourceDeparts.size(); i++) {
                TripDetailData departsItem = realmObjectSourceDeparts.get(i);
                TripDetailData cache_departs = (TripDetailData) cache.get(departsItem);
                if (cache_departs != null) {
                    departsList.add(cache_departs);
                } else {
                    departsList.add(g5_2.d(realm, (g5_2.a_2) realm.b0().f(TripDetailData.class), departsItem, update, cache, flags));
                }
            }
        }

        RealmList<TripDetailData> realmObjectSourceReturns = realmObjectSource.realmGet$returns();
        // Same rebuild for returns as for departs above.
        if (realmObjectSourceReturns != null) {
            RealmList<TripDetailData> returnsList = realmObjectCopy.realmGet$returns();
            returnsList.clear();
            for (int i = 0; i < realmObjectSourceReturns.size(); i++) {
                TripDetailData returnsItem = realmObjectSourceReturns.get(i);
                TripDetailData cache_returns = (TripDetailData) cache.get(returnsItem);
                if (cache_returns != null) {
                    returnsList.add(cache_returns);
                } else {
                    returnsList.add(g5_2.d(realm, (g5_2.a_2) realm.b0().f(TripDetailData.class), returnsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    // Creates the proxy while the object context points at the given row, then clears the context
    static e5_2 j(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Besides realm and row, the context gets the TripData column info, false and an empty
        // field list; b() takes its values from this context.
        objectContext.g(realm, row, realm.b0().f(TripData.class), false, Collections.<String>emptyList());
        e5_2 proxy = new e5_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Makes an unmanaged TripData from a managed one, following links down to maxDepth; a depth
     * past maxDepth or a null source gives null. cache maps each source to its copy and the depth
     * it was made at: a source met again at the same or a greater depth returns the earlier copy,
     * while one met at a smaller depth reuses that instance, records the smaller depth and refills
     * it so more levels get copied.
     */
    public static TripData f(TripData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TripData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TripData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TripData) cachedObject.b;
            } else {
                unmanagedObject = (TripData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        TripData unmanagedCopy = unmanagedObject;
        TripData realmSource = realmObject;

        // Deep copy of departs
        if (currentDepth == maxDepth) {
            // At maxDepth the lists are set to null rather than copied. E.g. f(obj, 0, 0) returns
            // a TripData with both lists null, while f(obj, 0, 1) copies each item through g5_2.f
            // at depth 1.
            unmanagedCopy.realmSet$departs(null);
        } else {
            RealmList<TripDetailData> manageddepartsList = realmSource.realmGet$departs();
            RealmList<TripDetailData> unmanageddepartsList = new RealmList<TripDetailData>();
            unmanagedCopy.realmSet$departs(unmanageddepartsList);
            int nextDepth = currentDepth + 1;
            int size = manageddepartsList.size();
            for (int i = 0; i < size; i++) {
                TripDetailData item = g5_2.f(manageddepartsList.get(i), nextDepth, maxDepth, cache);
                unmanageddepartsList.add(item);
            }
        }

        // Deep copy of returns
        if (currentDepth == maxDepth) {
            // Same depth rule as departs: null at maxDepth, else a new list of copies made one
            // level deeper.
            unmanagedCopy.realmSet$returns(null);
        } else {
            RealmList<TripDetailData> managedreturnsList = realmSource.realmGet$returns();
            RealmList<TripDetailData> unmanagedreturnsList = new RealmList<TripDetailData>();
            unmanagedCopy.realmSet$returns(unmanagedreturnsList);
            int nextDepth = currentDepth + 1;
            int size = managedreturnsList.size();
            for (int i = 0; i < size; i++) {
                TripDetailData item = g5_2.f(managedreturnsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreturnsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when they share class, realm path, the i0() result, the version
     * ID from each realm's e, table name and object key; a null path or table name matches only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e5_2 aTripData = (e5_2)o;

        BaseRealm otherRealm = aTripData.b.f();
        BaseRealm thisRealm = b.f();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.i0() != otherRealm.i0()) return false;
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().getTable().s();
        String otherTableName = aTripData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getObjectKey() != aTripData.b.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 17/31 scheme, folding the 64-bit key
     * by XOR of its halves: key 5 adds 5, key 1L<<32 adds 1. The version and i0() that equals
     * checks are left out, so equal proxies still hash alike.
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
     * Shows only the sizes of both lists, e.g. TripData =
     * proxy[{departs:RealmList<TripDetailData>[2]},{returns:RealmList<TripDetailData>[0]}]; an
     * object that is not valid prints Invalid object without reading either list.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TripData = proxy[");
        {
            stringBuilder.append("{departs:");
            stringBuilder.append("RealmList<TripDetailData>[").append(realmGet$departs().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{returns:");
            stringBuilder.append("RealmList<TripDetailData>[").append(realmGet$returns().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
