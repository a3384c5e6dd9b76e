/*
 * Maps the TrainTripData model onto a Realm table as a managed proxy. a_2 holds the five column
 * keys looked up from the schema, and the realmGet$/realmSet$ accessors read and write those
 * columns on the proxy's row. The static methods build the schema, copy objects into a Realm (d,
 * then c) and out of it (f), and create objects from JSON. A proxy takes its row and column keys
 * from the thread's object context: j fills that context before constructing the proxy, and b()
 * reads it. Both copy directions carry an identity map so an object reached twice yields one copy,
 * and per-item work for the two TrainTripDetailData lists is handed to c5_2.
 */
package io.realm;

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

/**
 * Each instance wraps one row. Every accessor below dereferences b and a with no null check, so
 * they work only after b() has injected the state.
 */
public class a5_2 extends com.valteria.android.data.history.model.TrainTripData
        implements RealmObjectProxy {

    // Column keys of the TrainTripData table
    static final class a_2 extends ColumnInfo {
        // departs
        long e;
        // returns
        long f;
        // bookingDepartCode
        long g;
        // bookingReturnCode
        long h;
        // roundTrip
        long i;

        a_2(OsSchemaInfo schemaInfo) {
            // Sized for the five columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrainTripData");
            // Each call takes the field name and the column name (identical here) and returns the
            // column key, which is stored in the matching field.
            this.e = addColumnDetails("departs", "departs", objectSchemaInfo);
            this.f = addColumnDetails("returns", "returns", objectSchemaInfo);
            this.g = addColumnDetails("bookingDepartCode", "bookingDepartCode", objectSchemaInfo);
            this.h = addColumnDetails("bookingReturnCode", "bookingReturnCode", objectSchemaInfo);
            this.i = addColumnDetails("roundTrip", "roundTrip", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src to dst. Both arguments must be a_2 instances, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
        }
    }

    // Expected schema of the TrainTripData table
    private static final OsObjectSchemaInfo e = g();

    // Column keys
    private a_2 a;
    /**
     * Null until b() runs. Every accessor reaches its realm and row through this state.
     */
    private ProxyState<com.valteria.android.data.history.model.TrainTripData> b;
    // Cached list of departs
    private RealmList<com.valteria.android.data.history.model.TrainTripDetailData> c;
    // Cached list of returns
    private RealmList<com.valteria.android.data.history.model.TrainTripDetailData> d;

    a5_2() {
        b.p();
    }

    /**
     * Injects the proxy state only once. A second call returns at once, so the column keys and
     * state captured from the thread's context on the first call are kept.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        // The context is per thread. j() fills it just before it constructs a proxy, so the values
        // read here belong to the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<com.valteria.android.data.history.model.TrainTripData>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Builds the list wrapper over the departs link column on first use and caches it in c. Later
     * calls return that same RealmList instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.valteria.android.data.history.model.TrainTripDetailData> realmGet$departs() {
        b.f().o();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().getModelList(a.e);
            c = new RealmList<com.valteria.android.data.history.model.TrainTripDetailData>(com.valteria.android.data.history.model.TrainTripDetailData.class, osList, b.f());
            return c;
        }
    }

    /**
     * Replaces the links in the departs column with the given elements, in order. A null value
     * empties the stored list.
     */
    @Override
    public void realmSet$departs(RealmList<com.valteria.android.data.history.model.TrainTripDetailData> value) {
        // In this branch nothing is written if b.d() is false or if "departs" is in the field list
        // from b.e().
        if (b.i()) {
            if (!b.d() || b.e().contains("departs")) {
                return;
            }
            // Unmanaged elements are swapped for the result of realm.M0 in a new list, so the
            // caller's list is not altered. Null elements and elements that are already managed
            // are kept as they are.
            if (value != null && !value.p()) {
                final Realm realm = (Realm) this.b.f();
                RealmList<com.valteria.android.data.history.model.TrainTripDetailData> original = value;
                value = new RealmList<com.valteria.android.data.history.model.TrainTripDetailData>();
                for (com.valteria.android.data.history.model.TrainTripDetailData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        b.f().o();
        OsList targetList = b.g().getModelList(a.e);
        int i = 0;
        // Example: with three links stored and three values given, indexes 0 to 2 are overwritten
        // in place. With two values given, the list is cleared and the two keys are appended.
        if (value != null && value.size() == targetList.V()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                com.valteria.android.data.history.model.TrainTripDetailData linkedObject = value.get(i);
                b.c(linkedObject);
                // The cast needs a proxy, so an unmanaged element that reaches this point throws
                // ClassCastException.
                targetList.S(i, ((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        } else {
            // Otherwise, clear the list and add the elements again
            targetList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                com.valteria.android.data.history.model.TrainTripDetailData linkedObject = value.get(i);
                b.c(linkedObject);
                targetList.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$departs, kept in d for the returns column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.valteria.android.data.history.model.TrainTripDetailData> realmGet$returns() {
        b.f().o();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.g().getModelList(a.f);
            d = new RealmList<com.valteria.android.data.history.model.TrainTripDetailData>(com.valteria.android.data.history.model.TrainTripDetailData.class, osList, b.f());
            return d;
        }
    }

    /**
     * Same steps as realmSet$departs, applied to the returns column and to the "returns" entry in
     * the field list.
     */
    @Override
    public void realmSet$returns(RealmList<com.valteria.android.data.history.model.TrainTripDetailData> value) {
        if (b.i()) {
            if (!b.d() || b.e().contains("returns")) {
                return;
            }
            if (value != null && !value.p()) {
                final Realm realm = (Realm) this.b.f();
                RealmList<com.valteria.android.data.history.model.TrainTripDetailData> original = value;
                value = new RealmList<com.valteria.android.data.history.model.TrainTripDetailData>();
                for (com.valteria.android.data.history.model.TrainTripDetailData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        b.f().o();
        OsList targetList = b.g().getModelList(a.f);
        int i = 0;
        if (value != null && value.size() == targetList.V()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                com.valteria.android.data.history.model.TrainTripDetailData linkedObject = value.get(i);
                b.c(linkedObject);
                targetList.S(i, ((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        } else {
            // Otherwise, clear the list and add the elements again
            targetList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                com.valteria.android.data.history.model.TrainTripDetailData linkedObject = value.get(i);
                b.c(linkedObject);
                targetList.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$bookingDepartCode() {
        b.f().o();
        return b.g().getString(a.g);
    }

    /**
     * Writes or clears bookingDepartCode. Null is stored as a null cell, not as an empty string.
     */
    @Override
    public void realmSet$bookingDepartCode(String value) {
        // In this branch the write goes through the table using the row's object key, and nothing
        // is written when b.d() is false.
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

        // Otherwise the value is written straight onto the row.
        b.f().o();
        if (value == null) {
            b.g().setNull(a.g);
        } else {
            b.g().setString(a.g, value);
        }
    }

    @Override
    public String realmGet$bookingReturnCode() {
        b.f().o();
        return b.g().getString(a.h);
    }

    /**
     * Same two-branch pattern as realmSet$bookingDepartCode, on column h.
     */
    @Override
    public void realmSet$bookingReturnCode(String value) {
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

    /**
     * Returns a Boolean so three states survive. Checking isNull first lets an unset cell read as
     * null instead of being turned into a primitive value.
     */
    @Override
    public Boolean realmGet$roundTrip() {
        b.f().o();
        if (b.g().isNull(a.i)) {
            return null;
        }
        return (boolean) b.g().getBoolean(a.i);
    }

    /**
     * Same two-branch write as the string setters. In the first branch a non-null value goes
     * through the table's H call.
     */
    @Override
    public void realmSet$roundTrip(Boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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
     * Exposes the proxy state so that code such as d() here can reach another object's realm and
     * row.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return b;
    }

    // Returns the object itself if it already belongs to this Realm, else a cached or new copy
    public static com.valteria.android.data.history.model.TrainTripData d(Realm realm,
            a_2 columnInfo, com.valteria.android.data.history.model.TrainTripData object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies are checked. Frozen objects and plain model instances always
        // fall through to the cache lookup and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                final BaseRealm otherRealm =  objProxy.a().f();
                // An object whose realm has a different b value is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When the path matches, the object already lives in this realm file and is
                // returned as is, without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // An object already copied earlier in this same operation returns that copy, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.valteria.android.data.history.model.TrainTripData) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a managed copy of the given object in the Realm
    public static com.valteria.android.data.history.model.TrainTripData c(Realm realm,
            a_2 columnInfo, com.valteria.android.data.history.model.TrainTripData newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rechecks the cache because c is public and can be called without going through d.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.valteria.android.data.history.model.TrainTripData) cachedRealmObject;
        }

        // Scalar columns are added to the builder first, and e1() then creates the row with all of
        // them in one step.
        Table table = realm.m1(com.valteria.android.data.history.model.TrainTripData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.g, newObject.realmGet$bookingDepartCode());
        builder.c1(columnInfo.h, newObject.realmGet$bookingReturnCode());
        builder.O0(columnInfo.i, newObject.realmGet$roundTrip());

        // Create the underlying object and cache it before setting any list references
        Row row = builder.e1();
        // The copy goes into the map before the lists are filled. Any later lookup of newObject in
        // the same map, including one reached through list items, then returns this copy instead
        // of creating a second row.
        a5_2 realmObjectCopy = j(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects through a list
        RealmList<com.valteria.android.data.history.model.TrainTripDetailData> departsList = newObject.realmGet$departs();
        // A null source list leaves the new list empty. Otherwise the list is cleared and refilled
        // in source order: each item reuses a copy from the cache if there is one, or is copied
        // through c5_2.d with the TrainTripDetailData column info.
        if (departsList != null) {
            RealmList<com.valteria.android.data.history.model.TrainTripDetailData> departsRealmList = realmObjectCopy.realmGet$departs();
            departsRealmList.clear();
            for (int i = 0; i < departsList.size(); i++) {
                com.valteria.android.data.history.model.TrainTripDetailData departsItem = departsList.get(i);
                com.valteria.android.data.history.model.TrainTripDetailData cachetrainTripDetailData = (com.valteria.android.data.history.model.TrainTripDetailData) cache.get(departsItem);
                if (cachetrainTripDetailData != null) {
                    departsRealmList.add(cachetrainTripDetailData);
                } else {
                    departsRealmList.add(c5_2.d(realm, (c5_2.a_2) realm.b0().f(com.valteria.android.data.history.model.TrainTripDetailData.class), departsItem, update, cache, flags));
                }
            }
        }

        // Same steps for returns. Because the cache is shared, an item that appears in both lists
        // is copied once and linked from both.
        RealmList<com.valteria.android.data.history.model.TrainTripDetailData> returnsList = newObject.realmGet$returns();
        if (returnsList != null) {
            RealmList<com.valteria.android.data.history.model.TrainTripDetailData> returnsRealmList = realmObjectCopy.realmGet$returns();
            returnsRealmList.clear();
            for (int i = 0; i < returnsList.size(); i++) {
                com.valteria.android.data.history.model.TrainTripDetailData returnsItem = returnsList.get(i);
                com.valteria.android.data.history.model.TrainTripDetailData cachetrainTripDetailData = (com.valteria.android.data.history.model.TrainTripDetailData) cache.get(returnsItem);
                if (cachetrainTripDetailData != null) {
                    returnsRealmList.add(cachetrainTripDetailData);
                } else {
                    returnsRealmList.add(c5_2.d(realm, (c5_2.a_2) realm.b0().f(com.valteria.android.data.history.model.TrainTripDetailData.class), returnsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Creates an unmanaged copy of the object down to maxDepth
    public static com.valteria.android.data.history.model.TrainTripData f(com.valteria.android.data.history.model.TrainTripData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a currentDepth above maxDepth, returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        com.valteria.android.data.history.model.TrainTripData unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (com.valteria.android.data.history.model.TrainTripData) cachedObject.b;
            }
            unmanagedObject = (com.valteria.android.data.history.model.TrainTripData) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new com.valteria.android.data.history.model.TrainTripData();
            // The object is cached before any recursion, so a cycle back to it returns the same
            // instance instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of departs
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$departs(null);
        } else {
            RealmList<com.valteria.android.data.history.model.TrainTripDetailData> managedDepartsList = realmObject.realmGet$departs();
            RealmList<com.valteria.android.data.history.model.TrainTripDetailData> unmanagedDepartsList = new RealmList<com.valteria.android.data.history.model.TrainTripDetailData>();
            // The new list is attached before it is filled. Its items come from c5_2.f, one level
            // deeper and with the same cache.
            unmanagedObject.realmSet$departs(unmanagedDepartsList);
            int nextDepth = currentDepth + 1;
            int size = managedDepartsList.size();
            for (int i = 0; i < size; i++) {
                com.valteria.android.data.history.model.TrainTripDetailData item = c5_2.f(managedDepartsList.get(i), nextDepth, maxDepth, cache);
                unmanagedDepartsList.add(item);
            }
        }

        // Deep copy of returns
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$returns(null);
        } else {
            RealmList<com.valteria.android.data.history.model.TrainTripDetailData> managedReturnsList = realmObject.realmGet$returns();
            RealmList<com.valteria.android.data.history.model.TrainTripDetailData> unmanagedReturnsList = new RealmList<com.valteria.android.data.history.model.TrainTripDetailData>();
            unmanagedObject.realmSet$returns(unmanagedReturnsList);
            int nextDepth = currentDepth + 1;
            int size = managedReturnsList.size();
            for (int i = 0; i < size; i++) {
                com.valteria.android.data.history.model.TrainTripDetailData item = c5_2.f(managedReturnsList.get(i), nextDepth, maxDepth, cache);
                unmanagedReturnsList.add(item);
            }
        }

        // Scalars are copied at every depth that is reached, including the last one.
        unmanagedObject.realmSet$bookingDepartCode(realmObject.realmGet$bookingDepartCode());
        unmanagedObject.realmSet$bookingReturnCode(realmObject.realmGet$bookingReturnCode());
        unmanagedObject.realmSet$roundTrip(realmObject.realmGet$roundTrip());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints the fixed text and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrainTripData = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("departs:");
        // Lists show only their size, not their items.
        stringBuilder.append("RealmList<TrainTripDetailData>[").append(realmGet$departs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("returns:");
        stringBuilder.append("RealmList<TrainTripDetailData>[").append(realmGet$returns().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bookingDepartCode:");
        stringBuilder.append(realmGet$bookingDepartCode() != null ? realmGet$bookingDepartCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bookingReturnCode:");
        stringBuilder.append(realmGet$bookingReturnCode() != null ? realmGet$bookingReturnCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("roundTrip:");
        stringBuilder.append(realmGet$roundTrip() != null ? realmGet$roundTrip() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the realm path, table name and row key. All three are also compared
        // in equals, so two proxies for the same row hash alike.
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long objKey = b.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves. For example, key
        // 2^32 + 5 gives 1 XOR 5 = 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another a5_2 can be equal. A plain model object holding the same data never is.
        if (o == null || getClass() != o.getClass()) return false;

        a5_2 aTrainTripData = (a5_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aTrainTripData.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both sides must also agree on i0() and on the version ID from each realm's e, so the
        // same row read at two different versions compares unequal.
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aTrainTripData.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row's object key within the same table.
        if (b.g().getObjectKey() != aTrainTripData.b.g().getObjectKey()) return false;

        return true;
    }

    // Builds the expected schema of the TrainTripData table
    private static OsObjectSchemaInfo g() {
        // The 5 matches the number of properties added below. Names and link targets here must
        // agree with the a_2 column lookups.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrainTripData", false, 5, 0);
        // Both list properties link to the TrainTripDetailData type.
        builder.a("", "departs", RealmFieldType.LIST, "TrainTripDetailData");
        builder.a("", "returns", RealmFieldType.LIST, "TrainTripDetailData");
        builder.b("", "bookingDepartCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "bookingReturnCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "roundTrip", RealmFieldType.BOOLEAN, false, false, false);
        return builder.d();
    }

    /**
     * Returns the schema built once during class initialization, so every call shares the same
     * instance.
     */
    public static OsObjectSchemaInfo i() {
        return e;
    }

    // Creates a managed object from the given JSON object
    public static com.valteria.android.data.history.model.TrainTripData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // List keys present in the JSON are excluded when the object is created, because they are
        // filled below. Fields absent from the JSON keep whatever a1 gave them.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("departs")) {
            excludeFields.add("departs");
        }
        if (json.has("returns")) {
            excludeFields.add("returns");
        }
        com.valteria.android.data.history.model.TrainTripData obj = realm.a1(com.valteria.android.data.history.model.TrainTripData.class, true, excludeFields);
        // A JSON null passes null to the setter, which empties the list. An array replaces the
        // current links with detail objects built from each element by c5_2.h, in array order.
        if (json.has("departs")) {
            if (json.isNull("departs")) {
                obj.realmSet$departs(null);
            } else {
                obj.realmGet$departs().clear();
                JSONArray array = json.getJSONArray("departs");
                for (int i = 0; i < array.length(); i++) {
                    com.valteria.android.data.history.model.TrainTripDetailData item = c5_2.h(realm, array.getJSONObject(i), update);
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
                    com.valteria.android.data.history.model.TrainTripDetailData item = c5_2.h(realm, array.getJSONObject(i), update);
                    obj.realmGet$returns().add(item);
                }
            }
        }
        // Each scalar is written only if its key exists, so a missing key leaves the field alone
        // while an explicit null clears it.
        if (json.has("bookingDepartCode")) {
            if (json.isNull("bookingDepartCode")) {
                obj.realmSet$bookingDepartCode(null);
            } else {
                obj.realmSet$bookingDepartCode(json.getString("bookingDepartCode"));
            }
        }
        if (json.has("bookingReturnCode")) {
            if (json.isNull("bookingReturnCode")) {
                obj.realmSet$bookingReturnCode(null);
            } else {
                obj.realmSet$bookingReturnCode(json.getString("bookingReturnCode"));
            }
        }
        if (json.has("roundTrip")) {
            if (json.isNull("roundTrip")) {
                obj.realmSet$roundTrip(null);
            } else {
                // getBoolean also accepts the strings "true" and "false", and throws JSONException
                // for any other value.
                obj.realmSet$roundTrip(json.getBoolean("roundTrip"));
            }
        }
        return obj;
    }

    /**
     * Looks up the TrainTripData column keys from the given schema. The a_2 constructor does the
     * lookups.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates a proxy bound to the given row
    static a5_2 j(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The row and this class's column info are placed in the thread's context before
        // construction because b() reads them from there. objectContext.a() then runs once the
        // proxy exists.
        objectContext.g(realm, row, realm.b0().f(com.valteria.android.data.history.model.TrainTripData.class), false, Collections.<String>emptyList());
        a5_2 obj = new a5_2();
        objectContext.a();
        return obj;
    }
}
