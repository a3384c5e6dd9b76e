/*
 * A Realm proxy for BusRecentSearchData that stores seven columns in a database row: two links to
 * BelmeTecData, three dates, an Integer and a Boolean. Every getter and setter reads or writes
 * that row through proxyState, using the column keys held in the nested a_2 column info. The
 * static methods build the expected schema, copy an unmanaged object into a Realm with a cache
 * shared across linked objects so cycles end, make unmanaged copies down to a depth limit, and
 * fill a new object from JSON. equals and hashCode identify a proxy by realm path, table name and
 * object key.
 */
package io.realm;

import com.valteria.android.data.bus.recentsearch.model.data.BusRecentSearchData;
import com.valteria.android.data.history.model.BelmeTecData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import util.DateParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each getter and setter works only after b() has set columnInfo and proxyState; until then both
 * fields are null.
 */
public class o1_2  extends BusRecentSearchData
    implements RealmObjectProxy {

    /**
     * Holds one long per column of the "BusRecentSearchData" schema. Its seven fields match the
     * seven properties declared in createExpectedObjectSchemaInfo and the 7 passed to super.
     */
    static final class a_2 extends ColumnInfo {
        long fromPointIndex;
        long toPointIndex;
        long dateReturnIndex;
        long dateDepartIndex;
        long adultNumberIndex;
        long createdAtIndex;
        long roundTripIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BusRecentSearchData");
            // The property name is passed twice for each column, and the result is stored under
            // the field of the same name. The setters and getters use these fields as column keys.
            this.fromPointIndex = a("fromPoint", "fromPoint", objectSchemaInfo);
            this.toPointIndex = a("toPoint", "toPoint", objectSchemaInfo);
            this.dateReturnIndex = a("dateReturn", "dateReturn", objectSchemaInfo);
            this.dateDepartIndex = a("dateDepart", "dateDepart", objectSchemaInfo);
            this.adultNumberIndex = a("adultNumber", "adultNumber", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.roundTripIndex = a("roundTrip", "roundTrip", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src into dst. Both arguments are cast to a_2, so passing any
         * other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.fromPointIndex = srcInfo.fromPointIndex;
            dstInfo.toPointIndex = srcInfo.toPointIndex;
            dstInfo.dateReturnIndex = srcInfo.dateReturnIndex;
            dstInfo.dateDepartIndex = srcInfo.dateDepartIndex;
            dstInfo.adultNumberIndex = srcInfo.adultNumberIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.roundTripIndex = srcInfo.roundTripIndex;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands back the same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in b(), from the shared context object; the setters and getters read every
     * column key from it.
     */
    private a_2 columnInfo;
    /**
     * Stays null until b() runs. a() exposes it, and copy, createDetachedCopy, equals and hashCode
     * reach a proxy's state through it.
     */
    private ProxyState<BusRecentSearchData> proxyState;

    o1_2() {
        proxyState.p();
    }

    /**
     * Takes the column info and four state values from BaseRealm.k.get(). That is the same context
     * object newProxyInstance passes the realm, row and column info to before it constructs the
     * proxy.
     */
    @Override
    public void b() {
        // A second call returns here, so the first ProxyState and column info stay in place and
        // are never replaced.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<BusRecentSearchData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public BelmeTecData realmGet$fromPoint() {
        proxyState.f().o();
        // A null link is returned as Java null before getLink is read, so O is only called with a
        // real object key.
        if (proxyState.g().isNullLink(columnInfo.fromPointIndex)) {
            return null;
        }
        // The linked object is looked up by the key stored in the fromPoint column, with false and
        // an empty list passed along; no BelmeTecData is created when the link is null.
        return proxyState.f().O(BelmeTecData.class, proxyState.g().getLink(columnInfo.fromPointIndex), false, Collections.<String>emptyList());
    }

    /**
     * The setter has two paths chosen by proxyState.i(). The first can silently skip the write.
     * The second writes straight to the row, and there the value must already be a
     * RealmObjectProxy or the cast throws ClassCastException.
     */
    @Override
    public void realmSet$fromPoint(BelmeTecData value) {
        Realm realm = (Realm) proxyState.f();
        // On this path the call does nothing when d() is false, or when e() lists "fromPoint".
        // That lets a caller keep this field out of a bulk write.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("fromPoint")) {
                return;
            }

            // An unmanaged value is first passed through realm.O0, and the result replaces it. The
            // cast to RealmObjectProxy two steps later relies on this.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.O0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.fromPointIndex);
            } else {
                proxyState.c(value);
                // Writes the link by the target's object key through the table, with the row's own
                // key and true, rather than through row.setLink as the other path does.
                row.getTable().K(columnInfo.fromPointIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(),true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.fromPointIndex);
            } else {
                // c(value) is called before the link is written on both paths.
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.fromPointIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
            }
        }
    }

    /**
     * Same null-link handling as realmGet$fromPoint, but for the toPoint column.
     */
    @Override
    public BelmeTecData realmGet$toPoint() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.toPointIndex)) {
            return null;
        }
        return proxyState.f().O(BelmeTecData.class, proxyState.g().getLink(columnInfo.toPointIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$fromPoint step for step, with "toPoint" as the name checked in e() and
     * toPointIndex as the column.
     */
    @Override
    public void realmSet$toPoint(BelmeTecData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("toPoint")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.O0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.toPointIndex);
            } else {
                proxyState.c(value);
                row.getTable().K(columnInfo.toPointIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(),true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.toPointIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.toPointIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
            }
        }
    }

    /**
     * A null column comes back as Java null. Otherwise the stored date is returned.
     */
    @Override
    public Date realmGet$dateReturn() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.dateReturnIndex)) {
            return null;
        }
        return (Date) proxyState.g().getDate(columnInfo.dateReturnIndex);
    }

    @Override
    public void realmSet$dateReturn(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.dateReturnIndex, row.getObjectKey(),true);
                return;
            }
            row.getTable().I(columnInfo.dateReturnIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.dateReturnIndex);
                return;
            }
             proxyState.g().setDate(columnInfo.dateReturnIndex, value);
        }
    }

    /**
     * Same pattern as realmGet$dateReturn for the dateDepart column.
     */
    @Override
    public Date realmGet$dateDepart() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.dateDepartIndex)) {
            return null;
        }
        return (Date) proxyState.g().getDate(columnInfo.dateDepartIndex);
    }

    /**
     * Mirrors realmSet$dateReturn for dateDepart.
     */
    @Override
    public void realmSet$dateDepart(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.dateDepartIndex, row.getObjectKey(),true);
                return;
            }
            row.getTable().I(columnInfo.dateDepartIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.dateDepartIndex);
                return;
            }
             proxyState.g().setDate(columnInfo.dateDepartIndex, value);
        }
    }

    /**
     * The column is read as a long and narrowed to int. A stored value outside the int range
     * wraps, for example 4294967299 (2^32 + 3) comes back as 3.
     */
    @Override
    public Integer realmGet$adultNumber() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.adultNumberIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.adultNumberIndex);
    }

    /**
     * Unboxes value for L or setLong only after the null check, so a null Integer never unboxes
     * and throws.
     */
    @Override
    public void realmSet$adultNumber(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.adultNumberIndex, row.getObjectKey(),true);
                return;
            }
            row.getTable().L(columnInfo.adultNumberIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.adultNumberIndex);
                return;
            }
            proxyState.g().setLong(columnInfo.adultNumberIndex, value);
        }
    }

    /**
     * Same pattern as realmGet$dateReturn for the createdAt column.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (Date) proxyState.g().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Mirrors realmSet$dateReturn for createdAt.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.createdAtIndex, row.getObjectKey(),true);
                return;
            }
            row.getTable().I(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.createdAtIndex);
                return;
            }
             proxyState.g().setDate(columnInfo.createdAtIndex, value);
        }
    }

    /**
     * Returns null for a null column, so a stored null never turns into false.
     */
    @Override
    public Boolean realmGet$roundTrip() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.roundTripIndex)) {
            return null;
        }
        return (boolean) proxyState.g().getBoolean(columnInfo.roundTripIndex);
    }

    /**
     * As with the other setters, null takes the M or setNull branch before value is unboxed for H
     * or setBoolean.
     */
    @Override
    public void realmSet$roundTrip(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.roundTripIndex, row.getObjectKey(),true);
                return;
            }
            row.getTable().H(columnInfo.roundTripIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.roundTripIndex);
                return;
            }
            proxyState.g().setBoolean(columnInfo.roundTripIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the seven property calls below. fromPoint and toPoint link to
        // BelmeTecData, and the other five are non-link columns.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BusRecentSearchData", false, 7, 0);
        // Links are declared with builder.a and name BelmeTecData as their target class. The five
        // plain columns use builder.b with their field type and three false flags.
        builder.a("", "fromPoint", RealmFieldType.OBJECT, "BelmeTecData");
        builder.a("", "toPoint", RealmFieldType.OBJECT, "BelmeTecData");
        builder.b("", "dateReturn", RealmFieldType.DATE, false, false, false);
        builder.b("", "dateDepart", RealmFieldType.DATE, false, false, false);
        builder.b("", "adultNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("", "roundTrip", RealmFieldType.BOOLEAN, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh a_2 from the given schema each call; nothing is cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Fills the shared context with the realm, this row, the BusRecentSearchData column info,
     * false and an empty list. It then constructs the proxy, and only after that calls a() on the
     * context. Moving the constructor outside that window would leave the context unfilled for it.
     */
    static o1_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(BusRecentSearchData.class), false, Collections.<String>emptyList());
        o1_2 proxy = new o1_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns object itself when it is an unfrozen proxy whose realm has the same path as realm.
     * Otherwise it returns a cached copy or makes a new one with copy.
     */
    public static BusRecentSearchData copyOrUpdate(Realm realm,
                                                   a_2 columnInfo,
                                                   BusRecentSearchData object,
                                                   boolean update,
                                                   Map<RealmModel,
                                                           RealmObjectProxy> cache,
                                                   Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they come from the same path, so they always
        // go through the cache or copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A realm whose b field differs from this realm's b is rejected with
                // IllegalArgumentException before any path comparison.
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
        // The cache is keyed by the source object, so a source seen earlier in the same copy run
        // maps to its existing managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BusRecentSearchData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * update is not read here; it is only forwarded to the copyOrUpdate calls for the two links.
     */
    public static BusRecentSearchData copy(Realm realm,
                                           a_2 columnInfo,
                                           BusRecentSearchData newObject,
                                           boolean update,
                                           Map<RealmModel, RealmObjectProxy> cache,
                                           Set<ImportFlag> flags) {
        // copy can be called directly, not only from copyOrUpdate, so the cache is checked again
        // here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BusRecentSearchData) cachedRealmObject;
        }

        // The five plain values go into the builder first. e1 then yields the row that the new
        // proxy wraps.
        Table table = realm.m1(BusRecentSearchData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.Q0(columnInfo.dateReturnIndex, newObject.realmGet$dateReturn());
        builder.Q0(columnInfo.dateDepartIndex, newObject.realmGet$dateDepart());
        builder.W0(columnInfo.adultNumberIndex, newObject.realmGet$adultNumber());
        builder.Q0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.O0(columnInfo.roundTripIndex, newObject.realmGet$roundTrip());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.e1();
        // managedCopy is a live proxy, so the realmSet$ calls below write to the new row and do
        // not touch newObject.
        o1_2 managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm objects
        BelmeTecData fromPoint = newObject.realmGet$fromPoint();
        // A null source link is written as null explicitly.
        if (fromPoint == null) {
            managedCopy.realmSet$fromPoint(null);
        } else {
            // A BelmeTecData already copied in this run is reused from the cache, so two records
            // that point to the same source end up linked to one copy.
            BelmeTecData cachefromPoint = (BelmeTecData) cache.get(fromPoint);
            if (cachefromPoint != null) {
                managedCopy.realmSet$fromPoint(cachefromPoint);
            } else {
                // An uncached target is handed to w2.copyOrUpdate with the same realm, update
                // flag, cache and flags, and the result becomes the link.
                managedCopy.realmSet$fromPoint(w2.copyOrUpdate(realm, (w2.a_2) realm.b0().f(BelmeTecData.class), fromPoint, update, cache, flags));
            }
        }

        BelmeTecData toPoint = newObject.realmGet$toPoint();
        if (toPoint == null) {
            managedCopy.realmSet$toPoint(null);
        } else {
            BelmeTecData cachetoPoint = (BelmeTecData) cache.get(toPoint);
            if (cachetoPoint != null) {
                managedCopy.realmSet$toPoint(cachetoPoint);
            } else {
                managedCopy.realmSet$toPoint(w2.copyOrUpdate(realm, (w2.a_2) realm.b0().f(BelmeTecData.class), toPoint, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Returns an unmanaged BusRecentSearchData, or null when currentDepth is above maxDepth or
     * realmObject is null. The links are requested at currentDepth + 1. With maxDepth 0, the top
     * object is copied at depth 0 and its links are asked for at depth 1.
     */
    public static BusRecentSearchData createDetachedCopy(BusRecentSearchData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, per source object, the depth it was first copied at and the unmanaged
        // copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BusRecentSearchData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BusRecentSearchData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Reached again at the same or a deeper level, for example cached at depth 1 and
                // reached again at depth 3, so the existing copy is returned unchanged.
                return (BusRecentSearchData)cachedObject.b;
            }
            // Reached at a shallower level, for example cached at depth 2 and now reached at depth
            // 1. The same instance is kept, its depth drops to 1, and its fields are filled again
            // so its links are copied from the lower depth.
            unmanagedObject = (BusRecentSearchData)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of fromPoint
        unmanagedObject.realmSet$fromPoint(w2.createDetachedCopy(realmObject.realmGet$fromPoint(), currentDepth + 1, maxDepth, cache));
        // Deep copy of toPoint
        unmanagedObject.realmSet$toPoint(w2.createDetachedCopy(realmObject.realmGet$toPoint(), currentDepth + 1, maxDepth, cache));
        // Plain values are copied from the managed getters into the unmanaged setters.
        unmanagedObject.realmSet$dateReturn(realmObject.realmGet$dateReturn());
        unmanagedObject.realmSet$dateDepart(realmObject.realmGet$dateDepart());
        unmanagedObject.realmSet$adultNumber(realmObject.realmGet$adultNumber());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$roundTrip(realmObject.realmGet$roundTrip());
        return unmanagedObject;
    }

    /**
     * Fields whose key is missing from json are left untouched. A key present with JSON null sets
     * the field to null.
     */
    public static BusRecentSearchData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the link keys present in json. The list holds at most two entries, one for
        // fromPoint and one for toPoint, and is passed to a1 with the class and true.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("fromPoint")) {
            excludeFields.add("fromPoint");
        }
        if (json.has("toPoint")) {
            excludeFields.add("toPoint");
        }
        BusRecentSearchData obj = realm.a1(BusRecentSearchData.class, true, excludeFields);

        // A non-null link value must be a JSON object, or getJSONObject throws JSONException. The
        // nested object is handed to w2.createOrUpdateUsingJsonObject with the same realm and
        // update flag.
        if (json.has("fromPoint")) {
            if (json.isNull("fromPoint")) {
                obj.realmSet$fromPoint(null);
            } else {
                BelmeTecData fromPointObj = w2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fromPoint"), update);
                obj.realmSet$fromPoint(fromPointObj);
            }
        }
        if (json.has("toPoint")) {
            if (json.isNull("toPoint")) {
                obj.realmSet$toPoint(null);
            } else {
                BelmeTecData toPointObj = w2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("toPoint"), update);
                obj.realmSet$toPoint(toPointObj);
            }
        }
        if (json.has("dateReturn")) {
            if (json.isNull("dateReturn")) {
                obj.realmSet$dateReturn(null);
            } else {
                // A string timestamp goes to DateParser.parse. Any other value is read with
                // getLong and treated as milliseconds since the epoch, so 1000 becomes one second
                // after it.
                Object timestamp = json.get("dateReturn");
                if (timestamp instanceof String) {
                    obj.realmSet$dateReturn(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$dateReturn(new Date(json.getLong("dateReturn")));
                }
            }
        }
        // Same string-or-number date handling as dateReturn.
        if (json.has("dateDepart")) {
            if (json.isNull("dateDepart")) {
                obj.realmSet$dateDepart(null);
            } else {
                Object timestamp = json.get("dateDepart");
                if (timestamp instanceof String) {
                    obj.realmSet$dateDepart(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$dateDepart(new Date(json.getLong("dateDepart")));
                }
            }
        }
        if (json.has("adultNumber")) {
            if (json.isNull("adultNumber")) {
                obj.realmSet$adultNumber(null);
            } else {
                // getInt throws JSONException for a value it cannot read as a number.
                obj.realmSet$adultNumber((int) json.getInt("adultNumber"));
            }
        }
        // Same string-or-number date handling as dateReturn.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("roundTrip")) {
            if (json.isNull("roundTrip")) {
                obj.realmSet$roundTrip(null);
            } else {
                // A value that getBoolean cannot read as a boolean makes it throw JSONException.
                obj.realmSet$roundTrip((boolean) json.getBoolean("roundTrip"));
            }
        }
        return obj;
    }

    /**
     * Returns null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Gives "Invalid object" for an invalid proxy. Otherwise it prints the seven fields in schema
     * order, for example "BusRecentSearchData =
     * proxy[{fromPoint:null},{toPoint:BelmeTecData},...,{roundTrip:true}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusRecentSearchData = proxy[");
        stringBuilder.append("{fromPoint:");
        // Links are printed only as the text "BelmeTecData" or "null", never their contents. Each
        // non-null getter is called twice, once for the check and once for the value.
        stringBuilder.append(realmGet$fromPoint() != null ? "BelmeTecData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toPoint:");
        stringBuilder.append(realmGet$toPoint() != null ? "BelmeTecData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateReturn:");
        stringBuilder.append(realmGet$dateReturn() != null ? realmGet$dateReturn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateDepart:");
        stringBuilder.append(realmGet$dateDepart() != null ? realmGet$dateDepart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adultNumber:");
        stringBuilder.append(realmGet$adultNumber() != null ? realmGet$adultNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundTrip:");
        stringBuilder.append(realmGet$roundTrip() != null ? realmGet$roundTrip() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same realm path, table name and object key that equals compares, so equal proxies
     * get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        // Starts at 17 and folds each part in with a factor of 31. With a null path, a null table
        // name and key 5: 17, then 527, then 16337, then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the key with its upper 32 bits folds the 64-bit key into an int, so keys that
        // differ only in their high bits still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their realm paths, i0() results, version IDs, table names
     * and object keys all match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so an unmanaged BusRecentSearchData never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        o1_2 aBusRecentSearchData = (o1_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aBusRecentSearchData.proxyState.f();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Realms whose i0() differs are treated as different even when their paths match.
        if (realm.i0() != otherRealm.i0()) {
            return false;
        }
        // Proxies from the same path but at different version IDs compare unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aBusRecentSearchData.proxyState.g().getTable().s();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table once path, version and table name
        // agree.
        if (proxyState.g().getObjectKey() != aBusRecentSearchData.proxyState.g().getObjectKey()) return false;

        return true;
    }

}
