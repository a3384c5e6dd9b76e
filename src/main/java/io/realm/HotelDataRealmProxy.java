/*
 * Maps a HotelData model onto a row of the "HotelData" table in a Realm database. Each
 * realmGet$/realmSet$ pair reads or writes one of eight string columns through the Row held in a
 * ProxyState, at column indices kept in HotelDataColumnInfo. newProxyInstance fills a shared
 * BaseRealm object context before it constructs a proxy, and b() takes the column info and the
 * ProxyState values from that context, so every accessor needs b() to have run first (columnInfo
 * and proxyState are null until then). copyOrUpdate and copy turn an outside object into a new
 * row, using a cache keyed by source object so each source gets one proxy, while
 * createDetachedCopy goes the other way into a plain HotelData. createOrUpdateUsingJsonObject
 * fills a new object from JSON keys, and equals and hashCode identify a proxy by realm path, table
 * name and row key.
 */
package io.realm;

import com.valteria.android.data.hotel.recentsearch.model.data.HotelData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge used for communicating between a Realm database and a user-defined {@link HotelData}.
 */
public class HotelDataRealmProxy extends com.valteria.android.data.hotel.recentsearch.model.data.HotelData
    implements RealmObjectProxy {

    /**
     * Holds the native column index of each HotelData field so accessors can address row cells by
     * number instead of by name.
     */
    static final class HotelDataColumnInfo extends ColumnInfo {
        /**
         * One index per field, set in the constructor and copied by b(src, dst); a new field needs
         * an entry in both places and in createExpectedObjectSchemaInfo.
         */
        long idIndex;
        long eanIdIndex;
        long codeIndex;
        long nameIndex;
        long typeIndex;
        long areaIndex;
        long cityIndex;
        long searchTypeIndex;

        HotelDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 passed here is the same count as the eight addColumnDetails calls below.
            super(8);
            // All indices are resolved against the OsObjectSchemaInfo obtained for the "HotelData"
            // class name, so that name must match the one used in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HotelData");
            // The Java field name and the stored column name are passed as the same string for
            // every column, so no field is renamed in storage.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.eanIdIndex = addColumnDetails("eanId", "eanId", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.areaIndex = addColumnDetails("area", "area", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.searchTypeIndex = addColumnDetails("searchType", "searchType", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from src into dst; both arguments are cast to
         * HotelDataColumnInfo, so passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final HotelDataColumnInfo src1 = (HotelDataColumnInfo) src;
            final HotelDataColumnInfo dst1 = (HotelDataColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.eanIdIndex = src1.eanIdIndex;
            dst1.codeIndex = src1.codeIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.typeIndex = src1.typeIndex;
            dst1.areaIndex = src1.areaIndex;
            dst1.cityIndex = src1.cityIndex;
            dst1.searchTypeIndex = src1.searchTypeIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() assigns them, and every getter and setter dereferences them.
     */
    private HotelDataColumnInfo columnInfo;
    private ProxyState<HotelData> proxyState;

    /**
     * Within this file the only caller is newProxyInstance, which fills the object context before
     * this runs and calls a() on it afterwards.
     */
    @SuppressWarnings("unused")
    HotelDataRealmProxy() {
        proxyState.p();
    }

    /**
     * Wires this proxy to its row and realm from the object context that newProxyInstance fills
     * with g(...).
     */
    @Override
    public void b() {
        // Makes the method idempotent: a second call keeps the existing ProxyState and column info
        // instead of rebuilding them.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context must carry a HotelDataColumnInfo here; any other ColumnInfo type fails the
        // cast.
        this.columnInfo = (HotelDataColumnInfo) context.c();
        this.proxyState = new ProxyState<HotelData>(this);
        // Four further values from the same context are copied into the new ProxyState in a fixed
        // order, so the context has to be filled before this method runs.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter follows this shape: call proxyState.f().o() first, then read the string cell at
     * the field's column index from the row.
     */
    @Override
    public String realmGet$id() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.idIndex);
    }

    /**
     * Every setter has two routes chosen by proxyState.i(): the row's Table, addressed by column
     * index and object key, or the Row itself after proxyState.f().o().
     */
    @Override
    public void realmSet$id(String value) {
        // When i() is true, the write happens only if d() is also true; otherwise the value is
        // dropped and the row is left unchanged.
        if (proxyState.i()) {
            if (proxyState.d()) {
                final Row row = proxyState.g();
                if (value == null) {
                    // A null value takes the Table's M call and a non-null one the N call, both
                    // passing true as the last argument.
                    row.getTable().M(columnInfo.idIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.idIndex, row.getObjectKey(), value, true);
                }
            }
            // Returning here keeps the i() route from falling through to the direct Row write
            // below.
            return;
        }
        proxyState.f().o();
        // On the Row route null is written with setNull rather than passed to setString.
        if (value == null) {
            proxyState.g().setNull(columnInfo.idIndex);
        } else {
            proxyState.g().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Same read path as realmGet$id, on the eanId column.
     */
    @Override
    public String realmGet$eanId() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.eanIdIndex);
    }

    /**
     * Same two-route write as realmSet$id; only the column index differs, here eanIdIndex.
     */
    @Override
    public void realmSet$eanId(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                final Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.eanIdIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.eanIdIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.eanIdIndex);
        } else {
            proxyState.g().setString(columnInfo.eanIdIndex, value);
        }
    }

    @Override
    public String realmGet$code() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                final Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.codeIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.codeIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.codeIndex);
        } else {
            proxyState.g().setString(columnInfo.codeIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                final Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.nameIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.nameIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.nameIndex);
        } else {
            proxyState.g().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Same read path as realmGet$id, on the type column.
     */
    @Override
    public String realmGet$type() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                final Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.typeIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.typeIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.typeIndex);
        } else {
            proxyState.g().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$area() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.areaIndex);
    }

    @Override
    public void realmSet$area(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                final Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.areaIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.areaIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.areaIndex);
        } else {
            proxyState.g().setString(columnInfo.areaIndex, value);
        }
    }

    @Override
    public String realmGet$city() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                final Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.cityIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.cityIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.cityIndex);
        } else {
            proxyState.g().setString(columnInfo.cityIndex, value);
        }
    }

    @Override
    public String realmGet$searchType() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.searchTypeIndex);
    }

    /**
     * Same two-route write as realmSet$id, on searchTypeIndex; an edit to that shared shape needs
     * repeating in all eight setters.
     */
    @Override
    public void realmSet$searchType(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                final Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.searchTypeIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.searchTypeIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.searchTypeIndex);
        } else {
            proxyState.g().setString(columnInfo.searchTypeIndex, value);
        }
    }

    /**
     * Builds the object from JSON one key at a time; the update argument is not consulted anywhere
     * in this body.
     */
    public static HotelData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The object comes from realm.a1 with an empty exclude list, before any JSON value is
        // read.
        com.valteria.android.data.hotel.recentsearch.model.data.HotelData obj = realm.a1(HotelData.class, true, excludeFields);
        // Each key has three outcomes: absent leaves the field untouched, JSON null sets it to
        // null, and anything else is stored via getString. For {"id":"7","city":null}, id becomes
        // "7", city becomes null, and the other six are never set.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("eanId")) {
            if (json.isNull("eanId")) {
                obj.realmSet$eanId(null);
            } else {
                obj.realmSet$eanId(json.getString("eanId"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code(json.getString("code"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("area")) {
            if (json.isNull("area")) {
                obj.realmSet$area(null);
            } else {
                obj.realmSet$area(json.getString("area"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city(json.getString("city"));
            }
        }
        if (json.has("searchType")) {
            if (json.isNull("searchType")) {
                obj.realmSet$searchType(null);
            } else {
                obj.realmSet$searchType(json.getString("searchType"));
            }
        }
        return obj;
    }

    // Schema of the "HotelData" table: eight nullable string columns.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The names added below must list the same eight fields as HotelDataColumnInfo's
        // addColumnDetails calls, or the index lookups there will not line up with this schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HotelData", false, 8, 0);
        RealmFieldType fieldType = RealmFieldType.STRING;
        builder.b("", "id", fieldType, false, false, false);
        builder.b("", "eanId", fieldType, false, false, false);
        builder.b("", "code", fieldType, false, false, false);
        builder.b("", "name", fieldType, false, false, false);
        builder.b("", "type", fieldType, false, false, false);
        builder.b("", "area", fieldType, false, false, false);
        builder.b("", "city", fieldType, false, false, false);
        builder.b("", "searchType", fieldType, false, false, false);
        return builder.d();
    }

    /**
     * Returns the cached schemaInfo field rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh index table on each call; the result depends on the OsSchemaInfo passed in.
     */
    public static HotelDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HotelDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is already a live proxy of a realm with the same path,
     * otherwise a cached or freshly copied proxy; the update and flags arguments only reach copy.
     */
    public static HotelData copyOrUpdate(Realm realm, HotelDataColumnInfo columnInfo, HotelData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen proxies skip the checks below and always go through the cache or copy path.
            if (!RealmObject.isFrozen(object)) {
                if (proxy.a().f() != null) {
                    BaseRealm otherRealm = proxy.a().f();
                    // Realms whose b fields differ are rejected before the path comparison, so a
                    // same-path object from such a realm still throws.
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same path and same b means the object is already stored where it is wanted,
                    // so no new row is created.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source already copied earlier in this operation gets back the proxy recorded in cache,
        // which avoids creating a duplicate row.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (HotelData) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row from the source object's eight field values and registers it in cache.
     */
    public static HotelData copy(Realm realm, HotelDataColumnInfo columnInfo, HotelData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so direct callers also get one proxy per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HotelData) cachedRealmObject;
        }

        final Table table = realm.m1(HotelData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value is handed to the builder with its column index; values are read through the
        // source's getters, so a source that is itself a proxy is read from its own row.
        builder.c1(columnInfo.idIndex, newObject.realmGet$id());
        builder.c1(columnInfo.eanIdIndex, newObject.realmGet$eanId());
        builder.c1(columnInfo.codeIndex, newObject.realmGet$code());
        builder.c1(columnInfo.nameIndex, newObject.realmGet$name());
        builder.c1(columnInfo.typeIndex, newObject.realmGet$type());
        builder.c1(columnInfo.areaIndex, newObject.realmGet$area());
        builder.c1(columnInfo.cityIndex, newObject.realmGet$city());
        builder.c1(columnInfo.searchTypeIndex, newObject.realmGet$searchType());

        // The row made by builder.e1() is wrapped by newProxyInstance, which in turn runs this
        // class's constructor.
        HotelDataRealmProxy realmObject = newProxyInstance(realm, builder.e1());
        // Recording source to proxy is what lets later copyOrUpdate or copy calls with the same
        // source return this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Order matters: the context is filled with g(...) before the proxy is constructed and a() is
     * called on it only afterwards, because b() reads from that context.
     */
    static HotelDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The column info passed in comes from realm.b0().f(HotelData.class), which b() later
        // casts to HotelDataColumnInfo.
        objectContext.g(realm, row, realm.b0().f(HotelData.class), false, Collections.emptyList());
        HotelDataRealmProxy proxyObject = new HotelDataRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a plain HotelData holding the eight values, or null when realmObject is null or
     * currentDepth is above maxDepth.
     */
    public static HotelData createDetachedCopy(HotelData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HotelData standaloneObject;
        // A first visit creates the plain object and records it with the current depth as its
        // minimum.
        if (cachedObject == null) {
            standaloneObject = new HotelData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A later visit at the same or greater depth reuses the earlier copy as is. For
            // example, first seen at depth 3 and then reached at depth 1, the copy is refilled and
            // minDepth drops to 1; a third visit at depth 2 returns it untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (HotelData)cachedObject.object;
            }
            standaloneObject = (HotelData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All eight fields are strings, so the copy is flat and currentDepth plays no part past
        // the cache check.
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$eanId(realmObject.realmGet$eanId());
        standaloneObject.realmSet$code(realmObject.realmGet$code());
        standaloneObject.realmSet$name(realmObject.realmGet$name());
        standaloneObject.realmSet$type(realmObject.realmGet$type());
        standaloneObject.realmSet$area(realmObject.realmGet$area());
        standaloneObject.realmSet$city(realmObject.realmGet$city());
        standaloneObject.realmSet$searchType(realmObject.realmGet$searchType());
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns the fixed text "Invalid object" before any getter is called when
        // RealmObject.isValid reports false.
        if (!RealmObject.isValid(this)) { return "Invalid object"; }
        // Output looks like HotelData = proxy[{id:7},{eanId:null},...,{searchType:x}], with "null"
        // written for each null field.
        StringBuilder stringBuilder = new StringBuilder("HotelData = proxy[");
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("eanId").append(":");
        stringBuilder.append(realmGet$eanId() != null ? realmGet$eanId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("code").append(":");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("name").append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("type").append(":");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("area").append(":");
        stringBuilder.append(realmGet$area() != null ? realmGet$area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("city").append(":");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{").append("searchType").append(":");
        stringBuilder.append(realmGet$searchType() != null ? realmGet$searchType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The ProxyState returned here is the one copyOrUpdate and createDetachedCopy reach through
     * proxy.a().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key with the usual 17/31 scheme; all three are also
     * compared in equals, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5; key 4294967297 (2^32 + 1) gives (2^32 +
        // 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share realm path, i0() result, version ID, table name and
     * row key, so the same row seen at different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared exactly, so a plain HotelData is never equal to a proxy even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        HotelDataRealmProxy aHotelData = (HotelDataRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aHotelData.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        // The version IDs are read through each realm's e field; a mismatch ends the check before
        // table names are looked at.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.g().getTable().s();
        String otherTableName = aHotelData.proxyState.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last test; by this point realm and table already match.
        if (this.proxyState.g().getObjectKey() != aHotelData.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
