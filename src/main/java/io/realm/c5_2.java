/*
 * Maps a TrainTripDetailData model onto one row of the "TrainTripDetailData" table, which has two
 * string columns and three links: one to TrainData and two to StationData. The nested a_2 class
 * looks up each column key by name, and every accessor reads or writes the row through those keys.
 * Static helpers build the expected schema, create objects from JSON, copy unmanaged object graphs
 * into a Realm, and make detached copies down to a depth limit. The copy helpers share a cache so
 * that repeated or circular references resolve to one copy. b() must run before any accessor,
 * equals or hashCode, because it fills columnInfo and proxyState, which start out null.
 */
package io.realm;

import com.valteria.android.data.history.model.StationData;
import com.valteria.android.data.history.model.TrainData;
import com.valteria.android.data.history.model.TrainTripDetailData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class c5_2 extends TrainTripDetailData
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and then returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();
    /**
     * Set only in b(), from the column info held by the thread's object context.
     */
    private a_2 columnInfo;
    /**
     * Null until b() runs; it holds the row and the realm that every accessor goes through.
     */
    private ProxyState<TrainTripDetailData> proxyState;

    // Column keys of the TrainTripDetailData table.
    static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the key that a returns for the property of the same name in the
         * schema's "TrainTripDetailData" object.
         */
        long departDateIndex;
        long arriveDateIndex;
        long trainIndex;
        long departStationIndex;
        long arrivalStationIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 5 passed to super matches the five columns looked up below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrainTripDetailData");
            this.departDateIndex = this.a("departDate", "departDate", objectSchemaInfo);
            this.arriveDateIndex = this.a("arriveDate", "arriveDate", objectSchemaInfo);
            this.trainIndex = this.a("train", "train", objectSchemaInfo);
            this.departStationIndex = this.a("departStation", "departStation", objectSchemaInfo);
            this.arrivalStationIndex = this.a("arrivalStation", "arrivalStation", objectSchemaInfo);
        }

        /**
         * Copies all five keys from src to dst, so both must be a_2 instances or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;

            dstInfo.departDateIndex = srcInfo.departDateIndex;
            dstInfo.arriveDateIndex = srcInfo.arriveDateIndex;
            dstInfo.trainIndex = srcInfo.trainIndex;
            dstInfo.departStationIndex = srcInfo.departStationIndex;
            dstInfo.arrivalStationIndex = srcInfo.arrivalStationIndex;
        }
    }

    c5_2() {
        proxyState.p();
    }

    /**
     * The early return keeps the first binding when b() is called again. The cast of context.c()
     * fails if the context holds column info for another class.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (a_2) context.c();

        proxyState = new ProxyState<TrainTripDetailData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$departDate() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.departDateIndex);
    }

    /**
     * There are two write paths. When proxyState.i() is true, the write goes through the Table
     * with a trailing true flag, and it is skipped entirely if proxyState.d() is false. Otherwise
     * the row is written directly. In both paths a null value clears the column (M or setNull)
     * instead of storing a string.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$departDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.departDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.departDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.departDateIndex);
            return;
        }
        proxyState.g().setString(columnInfo.departDateIndex, value);
    }

    /**
     * Returns the string held in the arriveDate column of the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$arriveDate() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.arriveDateIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$arriveDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.arriveDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.arriveDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.arriveDateIndex);
            return;
        }
        proxyState.g().setString(columnInfo.arriveDateIndex, value);
    }

    /**
     * A null link returns null. Otherwise a TrainData object is built from the linked object key
     * through the realm's O method, with an empty exclusion list.
     */
    @SuppressWarnings("cast")
    @Override
    public TrainData realmGet$train() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.trainIndex)) {
            return null;
        }
        return proxyState.f().O(TrainData.class, proxyState.g().getLink(columnInfo.trainIndex), false, Collections.<String>emptyList());
    }

    /**
     * When proxyState.i() is true and the name "train" is in proxyState.e(), the write is skipped
     * and the link is left as it is. In the direct path, null clears the link. Otherwise the
     * column stores the object key of the value's own row, so the value must already be a
     * RealmObjectProxy or the cast fails.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$train(TrainData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("train")) {
                return;
            }
            // Unmanaged values are copied into the Realm before they are linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.trainIndex);
                return;
            }
            // proxyState.c receives the target before the link is written, in both write paths.
            proxyState.c(value);
            row.getTable().K(columnInfo.trainIndex, row.getObjectKey(), ((RealmObjectProxy)value).a().g().getObjectKey(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.trainIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.trainIndex, ((RealmObjectProxy)value).a().g().getObjectKey());
    }

    /**
     * Works like the train getter, but reads the departStation column and builds a StationData.
     */
    @SuppressWarnings("cast")
    @Override
    public StationData realmGet$departStation() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.departStationIndex)) {
            return null;
        }
        return proxyState.f().O(StationData.class, proxyState.g().getLink(columnInfo.departStationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as the train setter. "departStation" is the name checked against
     * proxyState.e(), and departStationIndex is the column written.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$departStation(StationData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("departStation")) {
                return;
            }
            // Unmanaged values are copied into the Realm before they are linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.departStationIndex);
                return;
            }
            proxyState.c(value);
            row.getTable().K(columnInfo.departStationIndex, row.getObjectKey(), ((RealmObjectProxy)value).a().g().getObjectKey(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.departStationIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.departStationIndex, ((RealmObjectProxy)value).a().g().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public StationData realmGet$arrivalStation() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.arrivalStationIndex)) {
            return null;
        }
        return proxyState.f().O(StationData.class, proxyState.g().getLink(columnInfo.arrivalStationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as the train setter, using "arrivalStation" and arrivalStationIndex.
     * Setting null here leaves departStation untouched, even when both columns link the same
     * StationData.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$arrivalStation(StationData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("arrivalStation")) {
                return;
            }
            // Unmanaged values are copied into the Realm before they are linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.arrivalStationIndex);
                return;
            }
            proxyState.c(value);
            row.getTable().K(columnInfo.arrivalStationIndex, row.getObjectKey(), ((RealmObjectProxy)value).a().g().getObjectKey(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.arrivalStationIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.arrivalStationIndex, ((RealmObjectProxy)value).a().g().getObjectKey());
    }

    /**
     * Declares two string properties, each with three false flags, and three object links.
     * StationData is the target of two links, so both station columns point into the same table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrainTripDetailData", false, 5, 0);
        builder.b("", "departDate", io.realm.RealmFieldType.STRING, false, false, false);
        builder.b("", "arriveDate", io.realm.RealmFieldType.STRING, false, false, false);
        builder.a("", "train", io.realm.RealmFieldType.OBJECT, "TrainData");
        builder.a("", "departStation", io.realm.RealmFieldType.OBJECT, "StationData");
        builder.a("", "arrivalStation", io.realm.RealmFieldType.OBJECT, "StationData");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Only keys present in the JSON are applied. A missing key leaves that field as the object was
     * created, while an explicit JSON null sets the field to null. Link keys found in the JSON are
     * collected into excludeFields and passed to a1 when the object is created. The list capacity
     * of 3 matches the three links. Example: {"departDate":"x","train":null} gives excludeFields
     * ["train"], sets departDate to "x", sets train to null and leaves arriveDate unchanged.
     */
    @SuppressWarnings("cast")
    public static TrainTripDetailData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("train")) {
            excludeFields.add("train");
        }
        if (json.has("departStation")) {
            excludeFields.add("departStation");
        }
        if (json.has("arrivalStation")) {
            excludeFields.add("arrivalStation");
        }
        TrainTripDetailData obj = realm.a1(TrainTripDetailData.class, true, excludeFields);

        if (json.has("departDate")) {
            if (json.isNull("departDate")) {
                obj.realmSet$departDate(null);
            } else {
                obj.realmSet$departDate((String) json.getString("departDate"));
            }
        }
        if (json.has("arriveDate")) {
            if (json.isNull("arriveDate")) {
                obj.realmSet$arriveDate(null);
            } else {
                obj.realmSet$arriveDate((String) json.getString("arriveDate"));
            }
        }
        if (json.has("train")) {
            if (json.isNull("train")) {
                obj.realmSet$train(null);
            } else {
                // The nested object is created or updated first, using the same update flag, and
                // then linked.
                TrainData trainObj = u4.createOrUpdateUsingJsonObject(realm, json.getJSONObject("train"), update);
                obj.realmSet$train(trainObj);
            }
        }
        if (json.has("departStation")) {
            if (json.isNull("departStation")) {
                obj.realmSet$departStation(null);
            } else {
                StationData departStationObj = q4.createOrUpdateUsingJsonObject(realm, json.getJSONObject("departStation"), update);
                obj.realmSet$departStation(departStationObj);
            }
        }
        if (json.has("arrivalStation")) {
            if (json.isNull("arrivalStation")) {
                obj.realmSet$arrivalStation(null);
            } else {
                StationData arrivalStationObj = q4.createOrUpdateUsingJsonObject(realm, json.getJSONObject("arrivalStation"), update);
                obj.realmSet$arrivalStation(arrivalStationObj);
            }
        }
        return obj;
    }

    /**
     * A live proxy whose realm has the same path as the target realm is returned as it is, with
     * nothing copied. A proxy from a realm whose b differs throws IllegalArgumentException. Frozen
     * objects skip both checks and are copied. An object already in the cache returns its earlier
     * copy.
     */
    @SuppressWarnings("cast")
    public static TrainTripDetailData copyOrUpdate(Realm realm, a_2 columnInfo, TrainTripDetailData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrainTripDetailData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static TrainTripDetailData copy(Realm realm, a_2 columnInfo, TrainTripDetailData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can be called directly, without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrainTripDetailData) cachedRealmObject;
        }

        // The string fields go into the builder first, and the row is then created from it in a
        // single step with the given import flags.
        Table table = realm.m1(TrainTripDetailData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.departDateIndex, newObject.realmGet$departDate());
        builder.c1(columnInfo.arriveDateIndex, newObject.realmGet$arriveDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        c5_2 realmObjectCopy = createNewObjectNative(realm, builder.e1());
        // The copy is cached before any link is followed, so a link that leads back to newObject
        // finds this copy in the cache instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // Finally set any object/objectlist references
        TrainData trainObj = newObject.realmGet$train();
        if (trainObj == null) {
            realmObjectCopy.realmSet$train(null);
        } else {
            TrainData cachetrainObj = (TrainData) cache.get(trainObj);
            if (cachetrainObj != null) {
                realmObjectCopy.realmSet$train(cachetrainObj);
            } else {
                realmObjectCopy.realmSet$train(u4.copyOrUpdate(realm, (u4.a_2) realm.b0().f(TrainData.class), trainObj, update, cache, flags));
            }
        }

        StationData departStationObj = newObject.realmGet$departStation();
        if (departStationObj == null) {
            realmObjectCopy.realmSet$departStation(null);
        } else {
            StationData cachedepartStationObj = (StationData) cache.get(departStationObj);
            if (cachedepartStationObj != null) {
                realmObjectCopy.realmSet$departStation(cachedepartStationObj);
            } else {
                realmObjectCopy.realmSet$departStation(q4.copyOrUpdate(realm, (q4.a_2) realm.b0().f(StationData.class), departStationObj, update, cache, flags));
            }
        }

        StationData arrivalStationObj = newObject.realmGet$arrivalStation();
        if (arrivalStationObj == null) {
            realmObjectCopy.realmSet$arrivalStation(null);
        } else {
            StationData cachearrivalStationObj = (StationData) cache.get(arrivalStationObj);
            if (cachearrivalStationObj != null) {
                realmObjectCopy.realmSet$arrivalStation(cachearrivalStationObj);
            } else {
                realmObjectCopy.realmSet$arrivalStation(q4.copyOrUpdate(realm, (q4.a_2) realm.b0().f(StationData.class), arrivalStationObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Creates a proxy bound to the given row through the thread's object context.
    static c5_2 createNewObjectNative(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(TrainTripDetailData.class), false, Collections.<String>emptyList());
        c5_2 obj = new c5_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns null for a null object or once currentDepth exceeds maxDepth. Example: with maxDepth
     * 0, the root is copied at depth 0 and its links, requested at depth 1, become null. The cache
     * maps each managed object to its copy and the depth at which it was made.
     */
    public static TrainTripDetailData createDetachedCopy(TrainTripDetailData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrainTripDetailData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrainTripDetailData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TrainTripDetailData)cachedObject.b;
            }
            unmanagedObject = (TrainTripDetailData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of all fields
        Realm _realm = (Realm) ((RealmObjectProxy)realmObject).a().f();
        // The string fields are copied by value. Each link is copied one level deeper through the
        // cache shared with the whole call.
        unmanagedObject.realmSet$departDate(realmObject.realmGet$departDate());
        unmanagedObject.realmSet$arriveDate(realmObject.realmGet$arriveDate());

        // Deep copy of train
        unmanagedObject.realmSet$train(u4.createDetachedCopy(realmObject.realmGet$train(), currentDepth + 1, maxDepth, cache));

        // Deep copy of departStation
        unmanagedObject.realmSet$departStation(q4.createDetachedCopy(realmObject.realmGet$departStation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of arrivalStation
        unmanagedObject.realmSet$arrivalStation(q4.createDetachedCopy(realmObject.realmGet$arrivalStation(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns null if b() has not run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * An invalid object prints "Invalid object". Linked objects print only their type name or
     * "null", so printing never walks into linked rows.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TrainTripDetailData = proxy[");
        stringBuilder.append("{departDate:");
        stringBuilder.append(realmGet$departDate() != null ? realmGet$departDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arriveDate:");
        stringBuilder.append(realmGet$arriveDate() != null ? realmGet$arriveDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{train:");
        stringBuilder.append(realmGet$train() != null ? "TrainData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departStation:");
        stringBuilder.append(realmGet$departStation() != null ? "StationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalStation:");
        stringBuilder.append(realmGet$arrivalStation() != null ? "StationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key with the 17/31 scheme, folding the 64-bit
     * key into 32 bits by XOR of its high and low halves. All three are also compared in equals,
     * so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and share realm path, i0() result,
     * version ID, table name and object key. So the same row seen from realms at different
     * versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        c5_2 aTrainTripDetailData = (c5_2)o;

        final BaseRealm otherRealm = aTrainTripDetailData.proxyState.f();
        final BaseRealm realm = proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.i0() != otherRealm.i0()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aTrainTripDetailData.proxyState.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().getObjectKey() != aTrainTripDetailData.proxyState.g().getObjectKey()) return false;

        return true;
    }

}
