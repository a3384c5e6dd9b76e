/*
 * Maps BusTripSearchData onto a Realm table row. Each realmGet$/realmSet$ override reads or writes
 * one of eight columns of the row held by proxyState, using column indices kept in an a_2
 * instance. Six columns hold Integer, Boolean or String values, and two hold links to BelmeTecData
 * rows. The static methods build the expected schema, wrap existing rows in proxies, copy objects
 * into a Realm, fill an object from a JSONObject and make detached copies; the copy paths share
 * caches, so an object met again maps to the result already made. b() must run before any
 * accessor, since only b() sets proxyState and columnInfo.
 */
package io.realm;

import com.valteria.android.data.history.model.BelmeTecData;
import com.valteria.android.data.history.model.BusTripSearchData;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy stands for one row; equals and hashCode depend on realm path, table name and object key,
 * never on field values.
 */
public class c3_2 extends BusTripSearchData
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands every caller this same
     * instance.
     */
    private static final OsObjectSchemaInfo objectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in b() from the context; every accessor takes its column index from here, so it must
     * match the table of the row in proxyState.
     */
    private a_2 columnInfo;
    /**
     * Null until b() runs; b() uses that null check so its setup happens only once per proxy.
     */
    private ProxyState<BusTripSearchData> proxyState;

    /**
     * Holds one column index per field, each looked up by name in the "BusTripSearchData" object
     * schema. The field list, the count passed to super and the copy in b must all change together
     * when a column is added.
     */
    @SuppressWarnings("unused")
    static final class a_2 extends ColumnInfo {
        long adultNumberIndex;
        long infantNumberIndex;
        long childNumberIndex;
        long roundTripIndex;
        long dateDepartIndex;
        long dateReturnIndex;
        long fromPointIndex;
        long toPointIndex;

        /**
         * super(8) matches the eight addColumnDetails calls below; each call stores the index
         * found for that column name.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BusTripSearchData");
            this.adultNumberIndex = addColumnDetails("adultNumber", "adultNumber", objectSchemaInfo);
            this.infantNumberIndex = addColumnDetails("infantNumber", "infantNumber", objectSchemaInfo);
            this.childNumberIndex = addColumnDetails("childNumber", "childNumber", objectSchemaInfo);
            this.roundTripIndex = addColumnDetails("roundTrip", "roundTrip", objectSchemaInfo);
            this.dateDepartIndex = addColumnDetails("dateDepart", "dateDepart", objectSchemaInfo);
            this.dateReturnIndex = addColumnDetails("dateReturn", "dateReturn", objectSchemaInfo);
            this.fromPointIndex = addColumnDetails("fromPoint", "fromPoint", objectSchemaInfo);
            this.toPointIndex = addColumnDetails("toPoint", "toPoint", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from src to dst. Both are cast to a_2, so any other ColumnInfo
         * subclass throws ClassCastException, and a field left out here would keep its old index
         * in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.adultNumberIndex = src.adultNumberIndex;
            dst.infantNumberIndex = src.infantNumberIndex;
            dst.childNumberIndex = src.childNumberIndex;
            dst.roundTripIndex = src.roundTripIndex;
            dst.dateDepartIndex = src.dateDepartIndex;
            dst.dateReturnIndex = src.dateReturnIndex;
            dst.fromPointIndex = src.fromPointIndex;
            dst.toPointIndex = src.toPointIndex;
        }
    }

    /**
     * Java runs the BusTripSearchData constructor before this body, and proxyState must be
     * non-null by this point, since only b() assigns it and a null field here throws
     * NullPointerException.
     */
    c3_2() {
        proxyState.p();
    }

    /**
     * Takes columnInfo, realm, row and the other state from the context that BaseRealm.k.get()
     * returns. The early return means later calls change nothing, so a proxy keeps the row it was
     * first given.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's realm and row; createProxyObject fills it
        // before building a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<BusTripSearchData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls o() on the realm from proxyState.f() before reading, as every getter here does. A null
     * column gives null rather than 0, so an unset count and a count of zero stay distinct. The
     * value is read as a long; the int cast keeps its low 32 bits, which holds every value written
     * through the Integer setter.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$adultNumber() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.adultNumberIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.adultNumberIndex);
    }

    /**
     * Has two write paths. When proxyState.i() is true it returns without writing if d() is false,
     * and otherwise writes through the row's Table by object key with a trailing true: M for null
     * and L for a number. When i() is false it calls o() on the realm and then sets the row
     * directly. The infant and child setters follow this same pattern on their own columns.
     */
    @Override
    public void realmSet$adultNumber(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.adultNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.adultNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.adultNumberIndex);
        } else {
            proxyState.g().setLong(columnInfo.adultNumberIndex, value);
        }
    }

    /**
     * Same null handling and int cast as realmGet$adultNumber, on the infantNumber column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$infantNumber() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.infantNumberIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.infantNumberIndex);
    }

    @Override
    public void realmSet$infantNumber(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.infantNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.infantNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.infantNumberIndex);
        } else {
            proxyState.g().setLong(columnInfo.infantNumberIndex, value);
        }
    }

    /**
     * Same null handling and int cast as realmGet$adultNumber, on the childNumber column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$childNumber() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.childNumberIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.childNumberIndex);
    }

    @Override
    public void realmSet$childNumber(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.childNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.childNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.childNumberIndex);
        } else {
            proxyState.g().setLong(columnInfo.childNumberIndex, value);
        }
    }

    /**
     * A null column maps to null, so true, false and unset all stay distinct.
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
     * Same two paths as the number setters, with H in place of L for a non-null value on the Table
     * path.
     */
    @Override
    public void realmSet$roundTrip(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.roundTripIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.roundTripIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.roundTripIndex);
        } else {
            proxyState.g().setBoolean(columnInfo.roundTripIndex, value);
        }
    }

    /**
     * Hands back getString's result directly, with no isNull check first, unlike the number and
     * boolean getters.
     */
    @Override
    public String realmGet$dateDepart() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.dateDepartIndex);
    }

    /**
     * On the Table path a string goes through N and null through M, the same M used for every
     * plain column here.
     */
    @Override
    public void realmSet$dateDepart(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.dateDepartIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.dateDepartIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.dateDepartIndex);
        } else {
            proxyState.g().setString(columnInfo.dateDepartIndex, value);
        }
    }

    @Override
    public String realmGet$dateReturn() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.dateReturnIndex);
    }

    @Override
    public void realmSet$dateReturn(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.dateReturnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.dateReturnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.dateReturnIndex);
        } else {
            proxyState.g().setString(columnInfo.dateReturnIndex, value);
        }
    }

    /**
     * A null link gives null; otherwise the key from getLink is passed with BelmeTecData.class to
     * O on this proxy's realm, and the object O returns is handed back.
     */
    @Override
    public BelmeTecData realmGet$fromPoint() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.fromPointIndex)) {
            return null;
        }
        return proxyState.f().O(BelmeTecData.class, proxyState.g().getLink(columnInfo.fromPointIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the i() path it also returns without writing when the list from proxyState.e() contains
     * "fromPoint", and a value for which RealmObject.isManaged is false is first replaced by
     * realm.O0(value). The stored key is read from the value's own proxyState, so a non-null value
     * must be a RealmObjectProxy at that point or the cast throws ClassCastException; the direct
     * path has no O0 step.
     */
    @Override
    public void realmSet$fromPoint(BelmeTecData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("fromPoint")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.O0(value);
                }
            }

            Row row = proxyState.g();
            if (value == null) {
                // nullifyLink clears only the link; the BelmeTecData row it pointed to is not
                // touched here.
                row.nullifyLink(columnInfo.fromPointIndex);
            } else {
                proxyState.c(value);
                row.getTable().K(columnInfo.fromPointIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.fromPointIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.fromPointIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
        }
    }

    /**
     * Same as realmGet$fromPoint, on the toPoint column.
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
     * Mirrors realmSet$fromPoint, with "toPoint" as the name checked against proxyState.e().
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
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.O0(value);
                }
            }

            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.toPointIndex);
            } else {
                proxyState.c(value);
                row.getTable().K(columnInfo.toPointIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.toPointIndex);
        } else {
            proxyState.c(value);
            proxyState.g().setLink(columnInfo.toPointIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 fields are six plain columns plus two object links to "BelmeTecData". This count
        // must stay in step with the a_2 constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BusTripSearchData", false, 8, 0);
        // Columns are added in the same order that the a_2 constructor looks them up; plain
        // columns go through b with their RealmFieldType, and the two links go through a with
        // "BelmeTecData" as the target.
        builder.b("", "adultNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "infantNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "childNumber", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "roundTrip", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "dateDepart", RealmFieldType.STRING, false, false, false);
        builder.b("", "dateReturn", RealmFieldType.STRING, false, false, false);
        builder.a("", "fromPoint", RealmFieldType.OBJECT, "BelmeTecData");
        builder.a("", "toPoint", RealmFieldType.OBJECT, "BelmeTecData");
        // The result of builder.d() is what objectSchemaInfo holds.
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return objectSchemaInfo;
    }

    /**
     * Each call builds a new a_2, looking up its indices in schemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Gets an object from realm.a1 and applies each key that json contains. A JSON null sets the
     * field to null; any other value is read with getInt, getBoolean or getString, which throw
     * JSONException when the value can't be read as that type. Keys that are absent keep whatever
     * a1 gave them. For {"adultNumber":2,"roundTrip":null}, adultNumber becomes 2 and roundTrip
     * null, and the other six fields are left alone. update is only handed on to w2.h for the two
     * nested objects.
     */
    public static BusTripSearchData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Link fields are set below, so they are excluded from the default values
        final List<String> excludeFields = new ArrayList<String>(2);
        // has() is true for a key whose value is JSON null, so such a link name is still added to
        // excludeFields.
        if (json.has("fromPoint")) {
            excludeFields.add("fromPoint");
        }
        if (json.has("toPoint")) {
            excludeFields.add("toPoint");
        }
        BusTripSearchData obj = realm.a1(BusTripSearchData.class, true, excludeFields);

        if (json.has("adultNumber")) {
            if (json.isNull("adultNumber")) {
                obj.realmSet$adultNumber(null);
            } else {
                obj.realmSet$adultNumber(json.getInt("adultNumber"));
            }
        }
        if (json.has("infantNumber")) {
            if (json.isNull("infantNumber")) {
                obj.realmSet$infantNumber(null);
            } else {
                obj.realmSet$infantNumber(json.getInt("infantNumber"));
            }
        }
        if (json.has("childNumber")) {
            if (json.isNull("childNumber")) {
                obj.realmSet$childNumber(null);
            } else {
                obj.realmSet$childNumber(json.getInt("childNumber"));
            }
        }
        if (json.has("roundTrip")) {
            if (json.isNull("roundTrip")) {
                obj.realmSet$roundTrip(null);
            } else {
                obj.realmSet$roundTrip(json.getBoolean("roundTrip"));
            }
        }
        if (json.has("dateDepart")) {
            if (json.isNull("dateDepart")) {
                obj.realmSet$dateDepart(null);
            } else {
                obj.realmSet$dateDepart(json.getString("dateDepart"));
            }
        }
        if (json.has("dateReturn")) {
            if (json.isNull("dateReturn")) {
                obj.realmSet$dateReturn(null);
            } else {
                obj.realmSet$dateReturn(json.getString("dateReturn"));
            }
        }
        // A nested value is read with getJSONObject, which throws JSONException if it is not an
        // object; the result of w2.h on it becomes the link.
        if (json.has("fromPoint")) {
            if (json.isNull("fromPoint")) {
                obj.realmSet$fromPoint(null);
            } else {
                BelmeTecData fromPointObj = w2.h(realm, json.getJSONObject("fromPoint"), update);
                obj.realmSet$fromPoint(fromPointObj);
            }
        }
        if (json.has("toPoint")) {
            if (json.isNull("toPoint")) {
                obj.realmSet$toPoint(null);
            } else {
                BelmeTecData toPointObj = w2.h(realm, json.getJSONObject("toPoint"), update);
                obj.realmSet$toPoint(toPointObj);
            }
        }
        return obj;
    }

    /**
     * b() reads these same context values, so the context gets the realm, the row and the column
     * info registered for BusTripSearchData before the proxy is constructed, and a() is called on
     * it only after construction.
     */
    static c3_2 createProxyObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(BusTripSearchData.class), false, Collections.<String>emptyList());
        c3_2 proxyObject = new c3_2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * A managed, non-frozen proxy whose realm has the same path as realm is returned unchanged; if
     * the b fields of the two realms differ, IllegalArgumentException is thrown before any copy. A
     * managed proxy from another path, a frozen object or an unmanaged one goes on to the cache
     * lookup and, if absent, to copy.
     */
    public static BusTripSearchData copyOrUpdate(Realm realm, a_2 columnInfo, BusTripSearchData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final ProxyState<?> proxyState = ((RealmObjectProxy) object).a();
            if (proxyState.f() != null) {
                BaseRealm otherRealm = proxyState.f();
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
            return (BusTripSearchData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Returns the cached copy if newObject was seen before. Otherwise it writes the six plain
     * fields into an OsObjectBuilder for this table, makes the row with e1() and wraps it through
     * createProxyObject. Each link is then settled in turn: a null source link is set to null, a
     * target already in cache is reused, and any other target goes through w2.d with the value
     * realm.b0().f gives for BelmeTecData.class.
     */
    public static BusTripSearchData copy(Realm realm, a_2 columnInfo, BusTripSearchData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BusTripSearchData) cachedRealmObject;
        }
        Table table = realm.m1(BusTripSearchData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.adultNumberIndex, newObject.realmGet$adultNumber());
        builder.W0(columnInfo.infantNumberIndex, newObject.realmGet$infantNumber());
        builder.W0(columnInfo.childNumberIndex, newObject.realmGet$childNumber());
        builder.O0(columnInfo.roundTripIndex, newObject.realmGet$roundTrip());
        builder.c1(columnInfo.dateDepartIndex, newObject.realmGet$dateDepart());
        builder.c1(columnInfo.dateReturnIndex, newObject.realmGet$dateReturn());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        c3_2 realmObjectCopy = createProxyObject(realm, builder.e1());
        cache.put(newObject, realmObjectCopy);

        // Links are set through the new proxy's own setters, so they take the same write path as
        // any other managed object.
        BelmeTecData fromPointObj = newObject.realmGet$fromPoint();
        if (fromPointObj == null) {
            realmObjectCopy.realmSet$fromPoint(null);
        } else {
            BelmeTecData cachefromPoint = (BelmeTecData) cache.get(fromPointObj);
            if (cachefromPoint != null) {
                realmObjectCopy.realmSet$fromPoint(cachefromPoint);
            } else {
                w2.a_2 fromPointColumnInfo = (w2.a_2) realm.b0().f(BelmeTecData.class);
                realmObjectCopy.realmSet$fromPoint(w2.d(realm, fromPointColumnInfo, fromPointObj, update, cache, flags));
            }
        }

        BelmeTecData toPointObj = newObject.realmGet$toPoint();
        if (toPointObj == null) {
            realmObjectCopy.realmSet$toPoint(null);
        } else {
            BelmeTecData cachetoPoint = (BelmeTecData) cache.get(toPointObj);
            if (cachetoPoint != null) {
                realmObjectCopy.realmSet$toPoint(cachetoPoint);
            } else {
                w2.a_2 toPointColumnInfo = (w2.a_2) realm.b0().f(BelmeTecData.class);
                realmObjectCopy.realmSet$toPoint(w2.d(realm, toPointColumnInfo, toPointObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the object is null. The cache stores each
     * source with the depth of its copy. A repeat at the same or greater depth returns the earlier
     * copy untouched; a repeat at a smaller depth fills that same copy again and lowers the stored
     * depth. With maxDepth 3, an object first reached at depth 2 and later at depth 1 is filled
     * again from depth 1, so its links are copied at depth 2 instead of 3.
     */
    public static BusTripSearchData createDetachedCopy(BusTripSearchData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BusTripSearchData unmanagedObject;
        if (cachedObject == null) {
            // The new copy is put in cache before its fields are filled, so a repeat visit at the
            // same or greater depth while the links below are copied gets this instance back.
            unmanagedObject = new BusTripSearchData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                //noinspection unchecked
                return (BusTripSearchData) cachedObject.b;
            } else {
                // The same instance is reused and filled again, so references already handed out
                // see the deeper copy.
                unmanagedObject = (BusTripSearchData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$adultNumber(realmObject.realmGet$adultNumber());
        unmanagedObject.realmSet$infantNumber(realmObject.realmGet$infantNumber());
        unmanagedObject.realmSet$childNumber(realmObject.realmGet$childNumber());
        unmanagedObject.realmSet$roundTrip(realmObject.realmGet$roundTrip());
        unmanagedObject.realmSet$dateDepart(realmObject.realmGet$dateDepart());
        unmanagedObject.realmSet$dateReturn(realmObject.realmGet$dateReturn());

        // Deep copy of fromPoint
        unmanagedObject.realmSet$fromPoint(w2.f(realmObject.realmGet$fromPoint(), currentDepth + 1, maxDepth, cache));

        // Deep copy of toPoint
        unmanagedObject.realmSet$toPoint(w2.f(realmObject.realmGet$toPoint(), currentDepth + 1, maxDepth, cache));

        // The copy is a plain BusTripSearchData, never a c3_2.
        return unmanagedObject;
    }

    /**
     * Other code reads this object's realm and row through here; copyOrUpdate and the link setters
     * call a() on the objects they are given.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * An object that fails RealmObject.isValid prints as "Invalid object" with no column reads.
     * Links print only the type name, not their contents, so printing never walks into linked
     * objects. Each value getter runs twice, once for the null test and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusTripSearchData = proxy[");
        stringBuilder.append("{adultNumber:");
        stringBuilder.append(realmGet$adultNumber() != null ? realmGet$adultNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infantNumber:");
        stringBuilder.append(realmGet$infantNumber() != null ? realmGet$infantNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childNumber:");
        stringBuilder.append(realmGet$childNumber() != null ? realmGet$childNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundTrip:");
        stringBuilder.append(realmGet$roundTrip() != null ? realmGet$roundTrip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateDepart:");
        stringBuilder.append(realmGet$dateDepart() != null ? realmGet$dateDepart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateReturn:");
        stringBuilder.append(realmGet$dateReturn() != null ? realmGet$dateReturn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromPoint:");
        stringBuilder.append(realmGet$fromPoint() != null ? "BelmeTecData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toPoint:");
        stringBuilder.append(realmGet$toPoint() != null ? "BelmeTecData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, table name and object key, so it stays the same while field
     * values change, and objects that equals accepts always agree on it. The 64-bit key is folded
     * by XOR of its two halves: key 5 gives 5, and key 4294967296 (2^32) gives 1.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        // Starting at 17 and multiplying by 31 before each addition makes the order of the parts
        // count, so a swapped path and table name give a different hash.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are c3_2 and share the realm path, the i0() result, the
     * version ID from their e fields, the table name and the object key; field contents are never
     * compared. An unmanaged BusTripSearchData fails the getClass test, and the same row seen
     * through realms at different version IDs is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        c3_2 aBusTripSearchData = (c3_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aBusTripSearchData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aBusTripSearchData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aBusTripSearchData.proxyState.g().getObjectKey()) {
            return false;
        }

        return true;
    }

}
