/*
 * Stores and reads HotelTripAdvisorData objects in a Realm database, with two nullable columns: a
 * string ratingImage and an integer totalReview. A managed instance routes each field read and
 * write to the Row held by its ProxyState, using column keys looked up once into
 * HotelTripAdvisorDataColumnInfo. The static methods build the expected table schema, copy
 * unmanaged objects into a Realm (copyOrUpdate, then copy), make unmanaged snapshots
 * (createDetachedCopy) and fill a new object from a JSONObject. newProxyInstance puts the realm,
 * row and column info into the thread-local BaseRealm.k context before it constructs the proxy,
 * and b() reads its state from that same context, so the context must be set on the calling thread
 * when b() first runs.
 */
package io.realm;

import com.valteria.android.data.hotel.recentsearch.model.data.HotelTripAdvisorData;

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

/**
 * Subclass of the model whose overridden realmGet$/realmSet$ methods use the Row behind proxyState
 * instead of the plain fields inherited from HotelTripAdvisorData.
 */
@SuppressWarnings("all")
public class HotelTripAdvisorDataRealmProxy extends HotelTripAdvisorData
    implements RealmObjectProxy {

    /**
     * Holds one column key per field, found by field name in the "HotelTripAdvisorData" object
     * schema; super(2) sizes it for exactly these two columns.
     */
    static final class HotelTripAdvisorDataColumnInfo extends ColumnInfo {
        long ratingImageIndex;
        long totalReviewIndex;

        HotelTripAdvisorDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HotelTripAdvisorData");
            this.ratingImageIndex = this.a("ratingImage", "ratingImage", objectSchemaInfo);
            this.totalReviewIndex = this.a("totalReview", "totalReview", objectSchemaInfo);
        }

        /**
         * Copies both keys from src into dst, so both arguments must be this subclass or the casts
         * throw ClassCastException. A new field needs a key here, in the constructor and in
         * buildSchemaInfo, all under the same name.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final HotelTripAdvisorDataColumnInfo srcInfo = (HotelTripAdvisorDataColumnInfo) src;
            final HotelTripAdvisorDataColumnInfo dstInfo = (HotelTripAdvisorDataColumnInfo) dst;
            dstInfo.ratingImageIndex = srcInfo.ratingImageIndex;
            dstInfo.totalReviewIndex = srcInfo.totalReviewIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    private HotelTripAdvisorDataColumnInfo columnInfo;
    private ProxyState<HotelTripAdvisorData> proxyState;

    HotelTripAdvisorDataRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Sets up proxy state on first call only, since a non-null proxyState returns at once and
     * keeps the earlier state. The column info cast assumes the thread-local context holds a
     * HotelTripAdvisorDataColumnInfo, which newProxyInstance supplies from
     * realm.b0().f(HotelTripAdvisorData.class).
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (HotelTripAdvisorDataColumnInfo) context.c();
        this.proxyState = new ProxyState<HotelTripAdvisorData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$ratingImage() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.ratingImageIndex);
    }

    /**
     * Has two write paths. When proxyState.i() is true, the value goes straight to the table by
     * column key and the row's object key, and nothing is written when proxyState.d() is false.
     * Otherwise it is written through the Row. A null value takes the null-setting call in either
     * path instead of a string write.
     */
    @Override
    public void realmSet$ratingImage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.ratingImageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.ratingImageIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.ratingImageIndex);
                return;
            }
            proxyState.g().setString(columnInfo.ratingImageIndex, value);
        }
    }

    /**
     * Checks isNull first because getLong returns a primitive long and cannot signal a missing
     * value. The cast back to int round-trips values written by realmSet$totalReview, which only
     * stores int values.
     */
    @Override
    public Integer realmGet$totalReview() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.totalReviewIndex)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.totalReviewIndex);
    }

    /**
     * Follows the same two paths as realmSet$ratingImage; value.intValue() unboxes the Integer, so
     * only the null check keeps a null from reaching it.
     */
    @Override
    public void realmSet$totalReview(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.totalReviewIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().L(columnInfo.totalReviewIndex, row.getObjectKey(), value.intValue(), true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.totalReviewIndex);
                return;
            }
            proxyState.g().setLong(columnInfo.totalReviewIndex, value.intValue());
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy whose BaseRealm has the same path as
     * realm, and throws IllegalArgumentException when the b fields of the two realms differ.
     * Anything else goes through the cache and then copy.
     */
    @SuppressWarnings("all")
    public static HotelTripAdvisorData copyOrUpdate(Realm realm, HotelTripAdvisorDataColumnInfo columnInfo, HotelTripAdvisorData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps each source object to the copy already made in this operation, so one
        // source yields only one stored copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HotelTripAdvisorData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both field values, nulls included, into a new row through OsObjectBuilder, then wraps
     * that row in a fresh proxy. No reference fields exist here, so the row is complete once it is
     * built.
     */
    public static HotelTripAdvisorData copy(Realm realm, HotelTripAdvisorDataColumnInfo columnInfo, HotelTripAdvisorData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HotelTripAdvisorData) cachedRealmObject;
        }

        Table table = realm.m1(HotelTripAdvisorData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.ratingImageIndex, newObject.realmGet$ratingImage());
        builder.W0(columnInfo.totalReviewIndex, newObject.realmGet$totalReview());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.e1();
        HotelTripAdvisorDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy under its source lets a later call with the same cache return this
        // proxy instead of adding a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns null past maxDepth or for a null input. For example, with maxDepth 0 a call at depth
     * 0 copies the object, and a call at depth 1 returns null.
     */
    public static HotelTripAdvisorData createDetachedCopy(HotelTripAdvisorData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HotelTripAdvisorData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HotelTripAdvisorData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (HotelTripAdvisorData) cachedObject.b;
            } else {
                unmanagedObject = (HotelTripAdvisorData) cachedObject.b;
                // Stores the shallower depth so later visits at this depth or deeper reuse the
                // refilled object instead of copying it again.
                cachedObject.a = currentDepth;
            }
        }
        // Casting realmObject to RealmObjectProxy means a plain unmanaged HotelTripAdvisorData
        // throws ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        HotelTripAdvisorData proxyState = (HotelTripAdvisorData) realmObject;
        HotelTripAdvisorData unmanagedCopy = (HotelTripAdvisorData) unmanagedObject;

        // Deep copy of ratingImage
        unmanagedCopy.realmSet$ratingImage(proxyState.realmGet$ratingImage());

        // Deep copy of totalReview
        unmanagedCopy.realmSet$totalReview(proxyState.realmGet$totalReview());

        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with the realm, row and this class's column info before the
     * constructor runs, then calls a() on the context once the proxy exists.
     */
    static HotelTripAdvisorDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(HotelTripAdvisorData.class), false, Collections.<String>emptyList());
        HotelTripAdvisorDataRealmProxy obj = new HotelTripAdvisorDataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Produces text such as HotelTripAdvisorData = proxy[{ratingImage:null},{totalReview:12}], or
     * "Invalid object" when RealmObject.isValid fails; each getter is called twice per field.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HotelTripAdvisorData = proxy[");
        stringBuilder.append("{ratingImage:");
        stringBuilder.append(realmGet$ratingImage() != null ? realmGet$ratingImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalReview:");
        stringBuilder.append(realmGet$totalReview() != null ? realmGet$totalReview() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme. The long key is
     * folded into an int by XOR of its halves, so key 5 gives 5 and key 2^32 gives 1.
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
     * Two proxies are equal only with the same class, realm path, i0() result, version ID, table
     * name and object key. Proxies for one row read from realms at different versions are
     * therefore not equal, though their hashCode values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HotelTripAdvisorDataRealmProxy aHotelTripAdvisorData = (HotelTripAdvisorDataRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aHotelTripAdvisorData.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aHotelTripAdvisorData.proxyState.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().getObjectKey() != aHotelTripAdvisorData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Declares ratingImage as STRING and totalReview as INTEGER. The names must match those looked
     * up in the HotelTripAdvisorDataColumnInfo constructor.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HotelTripAdvisorData", false, 2, 0);

        builder.b("", "ratingImage", RealmFieldType.STRING, false, false, false);

        builder.b("", "totalReview", RealmFieldType.INTEGER, false, false, false);

        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static HotelTripAdvisorDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HotelTripAdvisorDataColumnInfo(schemaInfo);
    }

    /**
     * Creates a new object through realm.a1 with no excluded fields, then sets only the keys
     * present in json. An explicit JSON null stores null, and an absent key leaves the new
     * object's value untouched.
     */
    public static HotelTripAdvisorData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        HotelTripAdvisorData obj = realm.a1(HotelTripAdvisorData.class, true, Collections.<String>emptyList());

        if (json.has("ratingImage")) {
            if (json.isNull("ratingImage")) {
                obj.realmSet$ratingImage(null);
            } else {
                obj.realmSet$ratingImage((String) json.getString("ratingImage"));
            }
        }
        if (json.has("totalReview")) {
            if (json.isNull("totalReview")) {
                obj.realmSet$totalReview(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number; a numeric
                // string such as "12" is accepted and stored as 12.
                obj.realmSet$totalReview((int) json.getInt("totalReview"));
            }
        }
        return obj;
    }
}
