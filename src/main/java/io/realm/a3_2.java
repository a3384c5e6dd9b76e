/*
 * Maps BusTripDetailData onto a database row. The proxy subclass reads and writes its eleven
 * fields directly on a Row, using the column keys held in the nested a_2. Static helpers cover
 * three jobs: building an object from JSON, copying an unmanaged object graph into a Realm, and
 * copying a managed object back into plain instances up to a depth limit.
 * createExpectedObjectSchemaInfo declares the columns, and a_2 resolves their keys in the same
 * order. newProxyInstance hands the realm, row and column info to the context from BaseRealm.k
 * before constructing the proxy, and b() later builds the proxy state from values read back out of
 * that context.
 */
package io.realm;

import com.valteria.android.data.history.model.BusData;
import com.valteria.android.data.history.model.BelmeTecData;
import com.valteria.android.data.history.model.BusTripDetailData;
import com.valteria.android.data.history.model.TripDurationData;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class a3_2 extends BusTripDetailData
        implements RealmObjectProxy {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in b(), from the context. Every getter and setter reads its column key from here,
     * so none of them can run before b() has filled it.
     */
    private a_2 columnInfo;
    /**
     * Created in b(). All field access goes through it, and a() returns it, so other proxies can
     * read this object's row and realm.
     */
    private ProxyState<BusTripDetailData> proxyState;

    a3_2() {
        proxyState.p();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return objectSchemaInfo;
    }

    /**
     * Produces the managed counterpart of object in one of four ways. It throws if object is an
     * unfrozen proxy whose realm's b differs from realm.b. It returns object unchanged if that
     * realm has the same path. It returns the copy cached for object, if there is one. Otherwise
     * it makes a new row through copy. For example, a managed proxy from another file with a
     * matching b is not returned; it falls through and is copied.
     */
    public static BusTripDetailData copyOrUpdate(Realm realm, a_2 columnInfo, BusTripDetailData object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip this check and go straight to the cache and copy
        // steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cache maps each source object to its copy from this same pass, so a source reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BusTripDetailData) cachedRealmObject;
        }

        // The update flag is not used by copy itself. It is only forwarded to the copyOrUpdate
        // calls that copy linked objects.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new object and then applies only the keys present in json. An absent key leaves
     * the field as realm.a1 created it, and an explicit JSON null sets the field to null. Nested
     * objects are built by the linked classes' own createOrUpdateUsingJsonObject, with the same
     * update flag. For example, {"price":1200,"bus":null} puts "bus" in excludeFields, sets price
     * to 1200L and clears the bus link.
     */
    public static BusTripDetailData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The capacity of 4 matches the four link fields that can be added here.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("departPoint")) {
            excludeFields.add("departPoint");
        }
        if (json.has("arrivalPoint")) {
            excludeFields.add("arrivalPoint");
        }
        if (json.has("duration")) {
            excludeFields.add("duration");
        }
        if (json.has("bus")) {
            excludeFields.add("bus");
        }
        // The names of the link fields found in json are passed to a1 along with the class, before
        // any field is assigned.
        BusTripDetailData obj = realm.a1(BusTripDetailData.class, true, excludeFields);

        if (json.has("departDate")) {
            if (json.isNull("departDate")) {
                obj.realmSet$departDate(null);
            } else {
                obj.realmSet$departDate(json.getString("departDate"));
            }
        }
        if (json.has("arriveDate")) {
            if (json.isNull("arriveDate")) {
                obj.realmSet$arriveDate(null);
            } else {
                obj.realmSet$arriveDate(json.getString("arriveDate"));
            }
        }
        if (json.has("departPoint")) {
            if (json.isNull("departPoint")) {
                obj.realmSet$departPoint(null);
            } else {
                // A value that is not a JSON object makes getJSONObject throw JSONException.
                // Fields already assigned above stay set on obj.
                com.valteria.android.data.history.model.BelmeTecData departPointObj =
                        w2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("departPoint"), update);
                obj.realmSet$departPoint(departPointObj);
            }
        }
        if (json.has("arrivalPoint")) {
            if (json.isNull("arrivalPoint")) {
                obj.realmSet$arrivalPoint(null);
            } else {
                com.valteria.android.data.history.model.BelmeTecData arrivalPointObj =
                        w2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("arrivalPoint"), update);
                obj.realmSet$arrivalPoint(arrivalPointObj);
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                obj.realmSet$duration(null);
            } else {
                com.valteria.android.data.history.model.TripDurationData durationObj =
                        i5_2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("duration"), update);
                obj.realmSet$duration(durationObj);
            }
        }
        if (json.has("info")) {
            if (json.isNull("info")) {
                obj.realmSet$info(null);
            } else {
                obj.realmSet$info(json.getString("info"));
            }
        }
        if (json.has("oldPrice")) {
            if (json.isNull("oldPrice")) {
                obj.realmSet$oldPrice(null);
            } else {
                // org.json getLong converts numbers and numeric strings. Any other value throws
                // JSONException partway through the assignments.
                obj.realmSet$oldPrice(json.getLong("oldPrice"));
            }
        }
        if (json.has("bus")) {
            if (json.isNull("bus")) {
                obj.realmSet$bus(null);
            } else {
                com.valteria.android.data.history.model.BusData busObj =
                        k2_2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bus"), update);
                obj.realmSet$bus(busObj);
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                obj.realmSet$price(null);
            } else {
                obj.realmSet$price(json.getLong("price"));
            }
        }
        if (json.has("pnrCode")) {
            if (json.isNull("pnrCode")) {
                obj.realmSet$pnrCode(null);
            } else {
                obj.realmSet$pnrCode(json.getString("pnrCode"));
            }
        }
        if (json.has("seatMapAvailable")) {
            if (json.isNull("seatMapAvailable")) {
                obj.realmSet$seatMapAvailable(null);
            } else {
                // org.json getBoolean accepts true or false, or the strings "true" and "false"
                // ignoring case. Anything else throws JSONException.
                obj.realmSet$seatMapAvailable(json.getBoolean("seatMapAvailable"));
            }
        }
        return obj;
    }

    /**
     * Builds a new row holding every scalar field, wraps it in a proxy and caches it, then fills
     * the four links. If newObject is already in the cache, its earlier copy is returned and no
     * second row is made.
     */
    public static BusTripDetailData copy(Realm realm, a_2 columnInfo, BusTripDetailData newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (BusTripDetailData) realmObject;
        }

        // The builder writes into the table that realm.m1 returns for this class, under the given
        // import flags.
        Table table = realm.m1(BusTripDetailData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // c1 receives the String fields, X0 the Long fields and O0 the Boolean field, matching
        // each getter's return type. The column keys come from the columnInfo that was passed in.
        builder.c1(columnInfo.departDateIndex, newObject.realmGet$departDate());
        builder.c1(columnInfo.arriveDateIndex, newObject.realmGet$arriveDate());

        // Add all non-"object reference" fields
        builder.c1(columnInfo.infoIndex, newObject.realmGet$info());
        builder.X0(columnInfo.oldPriceIndex, newObject.realmGet$oldPrice());
        builder.X0(columnInfo.priceIndex, newObject.realmGet$price());
        builder.c1(columnInfo.pnrCodeIndex, newObject.realmGet$pnrCode());
        builder.O0(columnInfo.seatMapAvailableIndex, newObject.realmGet$seatMapAvailable());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to work.
        a3_2 realmObjectCopy = newProxyInstance(realm, builder.e1());
        // Keyed by the source object. A linked object that points back to newObject therefore
        // finds this proxy instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        // Finally set cyclic references
        // departPoint
        BelmeTecData departPointObj = newObject.realmGet$departPoint();
        // Each link follows the same rule. A null source clears the link. A source already in the
        // cache reuses that copy, so departPoint and arrivalPoint pointing at one BelmeTecData end
        // up on one row. Anything else is copied through copyOrUpdate, with the column info looked
        // up by class and the same update flag, cache and flags passed on.
        if (departPointObj == null) {
            realmObjectCopy.realmSet$departPoint(null);
        } else {
            BelmeTecData cacheDepartPoint = (BelmeTecData) cache.get(departPointObj);
            if (cacheDepartPoint != null) {
                realmObjectCopy.realmSet$departPoint(cacheDepartPoint);
            } else {
                // The column info for the target class comes from realm.b0().f and is cast to that
                // class's own a_2 type.
                realmObjectCopy.realmSet$departPoint(w2.copyOrUpdate(realm, (w2.a_2) realm.b0().f(BelmeTecData.class), departPointObj, update, cache, flags));
            }
        }

        // arrivalPoint
        BelmeTecData arrivalPointObj = newObject.realmGet$arrivalPoint();
        if (arrivalPointObj == null) {
            realmObjectCopy.realmSet$arrivalPoint(null);
        } else {
            BelmeTecData cacheArrivalPoint = (BelmeTecData) cache.get(arrivalPointObj);
            if (cacheArrivalPoint != null) {
                realmObjectCopy.realmSet$arrivalPoint(cacheArrivalPoint);
            } else {
                realmObjectCopy.realmSet$arrivalPoint(w2.copyOrUpdate(realm, (w2.a_2) realm.b0().f(BelmeTecData.class), arrivalPointObj, update, cache, flags));
            }
        }

        // duration
        TripDurationData durationObj = newObject.realmGet$duration();
        if (durationObj == null) {
            realmObjectCopy.realmSet$duration(null);
        } else {
            TripDurationData cacheDuration = (TripDurationData) cache.get(durationObj);
            if (cacheDuration != null) {
                realmObjectCopy.realmSet$duration(cacheDuration);
            } else {
                // TripDurationData links use i5_2 and its a_2 instead of w2, under the same link
                // rule described above.
                realmObjectCopy.realmSet$duration(i5_2.copyOrUpdate(realm, (i5_2.a_2) realm.b0().f(TripDurationData.class), durationObj, update, cache, flags));
            }
        }

        // bus
        BusData busObj = newObject.realmGet$bus();
        if (busObj == null) {
            realmObjectCopy.realmSet$bus(null);
        } else {
            BusData cacheBus = (BusData) cache.get(busObj);
            if (cacheBus != null) {
                realmObjectCopy.realmSet$bus(cacheBus);
            } else {
                // BusData links use k2_2 and its column info.
                realmObjectCopy.realmSet$bus(k2_2.copyOrUpdate(realm, (k2_2.a_2) realm.b0().f(BusData.class), busObj, update, cache, flags));
            }
        }

        // The returned proxy wraps the new row. It also stays in cache for the rest of the pass.
        return realmObjectCopy;
    }

    /**
     * Declares the value columns with b and the link columns with a, naming each link's target
     * class. The 11 passed to the builder equals the number of calls below. a_2 declares the same
     * count and order, so adding a field means changing both places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BusTripDetailData", false, 11, 0);
        builder.b("", "departDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "arriveDate", RealmFieldType.STRING, false, false, false);
        builder.a("", "departPoint", RealmFieldType.OBJECT, "BelmeTecData");
        builder.a("", "arrivalPoint", RealmFieldType.OBJECT, "BelmeTecData");
        builder.a("", "duration", RealmFieldType.OBJECT, "TripDurationData");
        builder.b("", "info", RealmFieldType.STRING, false, false, false);
        builder.b("", "oldPrice", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "bus", RealmFieldType.OBJECT, "BusData");
        builder.b("", "price", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "pnrCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "seatMapAvailable", RealmFieldType.BOOLEAN, false, false, false);
        return builder.d();
    }

    /**
     * Resolves the actual column keys for this class from the schema that is passed in.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. Links are copied
     * with currentDepth + 1, so maxDepth caps how many link hops below the top object this method
     * asks for. The cache records the shallowest depth at which each object was copied. A later
     * visit at the same or a greater depth reuses that copy. A shallower visit refills the same
     * instance, so its links get more depth budget. For example, an object first met at depth 3
     * and later at depth 1 is refilled, with its links now requested at depth 2.
     */
    public static BusTripDetailData createDetachedCopy(BusTripDetailData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BusTripDetailData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BusTripDetailData();
            // The entry is stored before any field is copied. A link that leads back to
            // realmObject then gets this same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (BusTripDetailData) cachedObject.object;
            }

            // Reuse cached object or recreate it because it was encountered at a lower depth.
            unmanagedObject = (BusTripDetailData) cachedObject.object;
            // Lowering minDepth before refilling stops a revisit at this depth or deeper from
            // repeating the work.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Scalar fields are copied by value. Each link is handed to its target class's
        // createDetachedCopy, which may return null once the depth limit is passed.
        unmanagedObject.realmSet$departDate(realmObject.realmGet$departDate());
        unmanagedObject.realmSet$arriveDate(realmObject.realmGet$arriveDate());
        // Deep copy of departPoint
        unmanagedObject.realmSet$departPoint(w2.createDetachedCopy(realmObject.realmGet$departPoint(), currentDepth + 1, maxDepth, cache));

        // Deep copy of arrivalPoint
        unmanagedObject.realmSet$arrivalPoint(w2.createDetachedCopy(realmObject.realmGet$arrivalPoint(), currentDepth + 1, maxDepth, cache));

        // Deep copy of duration
        unmanagedObject.realmSet$duration(i5_2.createDetachedCopy(realmObject.realmGet$duration(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$info(realmObject.realmGet$info());
        unmanagedObject.realmSet$oldPrice(realmObject.realmGet$oldPrice());
        // Deep copy of bus
        unmanagedObject.realmSet$bus(k2_2.createDetachedCopy(realmObject.realmGet$bus(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$pnrCode(realmObject.realmGet$pnrCode());
        unmanagedObject.realmSet$seatMapAvailable(realmObject.realmGet$seatMapAvailable());

        return unmanagedObject;
    }

    /**
     * Constructs the proxy for an existing row. The realm, row and this class's column info are
     * put in the shared context before the constructor runs, and the context's a() is called right
     * after.
     */
    static a3_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The false flag and the empty list are passed as they are. They are the same arguments
        // the link getters give to O.
        objectContext.g(realm, row, realm.b0().f(BusTripDetailData.class), false, Collections.<String>emptyList());
        a3_2 obj = new a3_2();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.isValid prints a fixed text and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like BusTripDetailData = proxy[{departDate:...},{arriveDate:...},...]. Link
        // fields print only the target class name or "null", never their contents.
        StringBuilder stringBuilder = new StringBuilder("BusTripDetailData = proxy[");
        stringBuilder.append("{departDate:");
        stringBuilder.append(realmGet$departDate() != null ? realmGet$departDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arriveDate:");
        stringBuilder.append(realmGet$arriveDate() != null ? realmGet$arriveDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departPoint:");
        stringBuilder.append(realmGet$departPoint() != null ? "BelmeTecData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalPoint:");
        stringBuilder.append(realmGet$arrivalPoint() != null ? "BelmeTecData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? "TripDurationData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oldPrice:");
        stringBuilder.append(realmGet$oldPrice() != null ? (Object) realmGet$oldPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bus:");
        stringBuilder.append(realmGet$bus() != null ? "BusData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? (Object) realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pnrCode:");
        stringBuilder.append(realmGet$pnrCode() != null ? realmGet$pnrCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seatMapAvailable:");
        stringBuilder.append(realmGet$seatMapAvailable() != null ? (Object) realmGet$seatMapAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState. copyOrUpdate and the link setters call a() on other proxies to reach
     * their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Runs its body only once: after proxyState exists, later calls return at once. Column info
     * and the four proxy-state values are read from the context that newProxyInstance filled.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Combines realm path, table name and object key, with 17 and 31 as in the usual pattern. The
     * 64-bit key is folded to an int with key ^ (key >>> 32). For example, a null path, a null
     * table name and key 5 give 31 * (31 * 17) + 5 = 16342.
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
     * Two proxies are equal only if they are the same class and share the realm path, the realm's
     * i0(), the version ID of realm.e, the table name and the object key. Equal objects therefore
     * always share the three inputs that hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        a3_2 aBusTripDetailData = (a3_2) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aBusTripDetailData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Written this way so that two null paths count as a match and a null path never calls
        // equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aBusTripDetailData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aBusTripDetailData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Each getter calls proxyState.f().o() before reading the row. A String column is read
     * directly, so a null column comes back as null.
     */
    @Override
    public String realmGet$departDate() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.departDateIndex);
    }

    /**
     * Setters take one of two routes. When proxyState.i() is true, nothing happens if d() is
     * false; otherwise the value is written through the row's Table with a final true argument.
     * When i() is false, f().o() runs first and the Row is written directly. In both routes a null
     * value clears the column instead of writing a value.
     */
    @Override
    public void realmSet$departDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.departDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.departDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.departDateIndex);
            return;
        }
        proxyState.g().setString(columnInfo.departDateIndex, value);
    }

    @Override
    public String realmGet$arriveDate() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.arriveDateIndex);
    }

    @Override
    public void realmSet$arriveDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.arriveDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.arriveDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.arriveDateIndex);
            return;
        }
        proxyState.g().setString(columnInfo.arriveDateIndex, value);
    }

    @Override
    public BelmeTecData realmGet$departPoint() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.departPointIndex)) {
            return null;
        }
        return proxyState.f().O(BelmeTecData.class, proxyState.g().getLink(columnInfo.departPointIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$departPoint(BelmeTecData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("departPoint")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.O0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.departPointIndex);
                return;
            }
            // c(value) runs before the link is written, in both routes.
            proxyState.c(value);
            row.getTable().K(columnInfo.departPointIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.departPointIndex);
            return;
        }
        proxyState.c(value);
        // value must be a RealmObjectProxy here, because its object key is read through its a()
        // state.
        proxyState.g().setLink(columnInfo.departPointIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
    }

    @Override
    public BelmeTecData realmGet$arrivalPoint() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.arrivalPointIndex)) {
            return null;
        }
        return proxyState.f().O(BelmeTecData.class, proxyState.g().getLink(columnInfo.arrivalPointIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$arrivalPoint(BelmeTecData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("arrivalPoint")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.O0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.arrivalPointIndex);
                return;
            }
            proxyState.c(value);
            row.getTable().K(columnInfo.arrivalPointIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.arrivalPointIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.arrivalPointIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
    }

    @Override
    public TripDurationData realmGet$duration() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.durationIndex)) {
            return null;
        }
        return proxyState.f().O(TripDurationData.class, proxyState.g().getLink(columnInfo.durationIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$duration(TripDurationData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("duration")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.durationIndex);
                return;
            }
            proxyState.c(value);
            row.getTable().K(columnInfo.durationIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.durationIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.durationIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
    }

    @Override
    public String realmGet$info() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.infoIndex);
    }

    @Override
    public void realmSet$info(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.infoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.infoIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.infoIndex);
            return;
        }
        proxyState.g().setString(columnInfo.infoIndex, value);
    }

    @Override
    public Long realmGet$oldPrice() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.oldPriceIndex)) {
            return null;
        }
        return proxyState.g().getLong(columnInfo.oldPriceIndex);
    }

    @Override
    public void realmSet$oldPrice(Long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.oldPriceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.oldPriceIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.oldPriceIndex);
            return;
        }
        proxyState.g().setLong(columnInfo.oldPriceIndex, value);
    }

    @Override
    public BusData realmGet$bus() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.busIndex)) {
            return null;
        }
        return proxyState.f().O(BusData.class, proxyState.g().getLink(columnInfo.busIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$bus(BusData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("bus")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.busIndex);
                return;
            }
            proxyState.c(value);
            row.getTable().K(columnInfo.busIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.busIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.busIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
    }

    @Override
    public Long realmGet$price() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.priceIndex)) {
            return null;
        }
        return proxyState.g().getLong(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(Long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.priceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.priceIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.priceIndex);
            return;
        }
        proxyState.g().setLong(columnInfo.priceIndex, value);
    }

    @Override
    public String realmGet$pnrCode() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.pnrCodeIndex);
    }

    @Override
    public void realmSet$pnrCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.pnrCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.pnrCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.pnrCodeIndex);
            return;
        }
        proxyState.g().setString(columnInfo.pnrCodeIndex, value);
    }

    @Override
    public Boolean realmGet$seatMapAvailable() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.seatMapAvailableIndex)) {
            return null;
        }
        return proxyState.g().getBoolean(columnInfo.seatMapAvailableIndex);
    }

    @Override
    public void realmSet$seatMapAvailable(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.seatMapAvailableIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.seatMapAvailableIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.seatMapAvailableIndex);
            return;
        }
        proxyState.g().setBoolean(columnInfo.seatMapAvailableIndex, value);
    }

    /**
     * Holds the column key of each field of BusTripDetailData. These are the keys every accessor
     * in the proxy passes to its Row or Table.
     */
    static final class a_2 extends ColumnInfo {
        long departDateIndex;
        long arriveDateIndex;
        long departPointIndex;
        long arrivalPointIndex;
        long durationIndex;
        long infoIndex;
        long oldPriceIndex;
        long busIndex;
        long priceIndex;
        long pnrCodeIndex;
        long seatMapAvailableIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 11 matches the number of addColumnDetails calls below and the count given to the
            // schema builder.
            super(11);
            // Each key is looked up by name in the BusTripDetailData entry of the schema. The
            // field name and the column name are the same string for every column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BusTripDetailData");
            this.departDateIndex = addColumnDetails("departDate", "departDate", objectSchemaInfo);
            this.arriveDateIndex = addColumnDetails("arriveDate", "arriveDate", objectSchemaInfo);
            this.departPointIndex = addColumnDetails("departPoint", "departPoint", objectSchemaInfo);
            this.arrivalPointIndex = addColumnDetails("arrivalPoint", "arrivalPoint", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.infoIndex = addColumnDetails("info", "info", objectSchemaInfo);
            this.oldPriceIndex = addColumnDetails("oldPrice", "oldPrice", objectSchemaInfo);
            this.busIndex = addColumnDetails("bus", "bus", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.pnrCodeIndex = addColumnDetails("pnrCode", "pnrCode", objectSchemaInfo);
            this.seatMapAvailableIndex = addColumnDetails("seatMapAvailable", "seatMapAvailable", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.departDateIndex = src.departDateIndex;
            dst.arriveDateIndex = src.arriveDateIndex;
            dst.departPointIndex = src.departPointIndex;
            dst.arrivalPointIndex = src.arrivalPointIndex;
            dst.durationIndex = src.durationIndex;
            dst.infoIndex = src.infoIndex;
            dst.oldPriceIndex = src.oldPriceIndex;
            dst.busIndex = src.busIndex;
            dst.priceIndex = src.priceIndex;
            dst.pnrCodeIndex = src.pnrCodeIndex;
            dst.seatMapAvailableIndex = src.seatMapAvailableIndex;
        }
    }
}
