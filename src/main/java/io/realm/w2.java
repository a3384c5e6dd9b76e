/*
 * Maps BelmeTecData objects onto rows of a Realm database. The realmGet/realmSet methods read and
 * write the ten properties through the Row held by proxyState, using the column keys kept in a_2.
 * The static helpers create or refresh rows. createOrUpdateUsingJsonObject fills a row from a
 * JSONObject, and copyOrUpdate chooses between copy, which makes a new row, and update, which
 * rewrites a row found by its id. createDetachedCopy turns a stored object back into a plain
 * BelmeTecData. In every path the city link is handed to the matching u2_2 method.
 */
package io.realm;

import com.valteria.android.data.history.model.BelmeTecCityData;
import com.valteria.android.data.history.model.BelmeTecData;

import dateparser.DateParser;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides every realmGet/realmSet of BelmeTecData so that a w2 can stand wherever the model type
 * is expected while its values live in a database row.
 */
public class w2 extends BelmeTecData
        implements RealmObjectProxy {

    /**
     * Column keys for the ten BelmeTecData properties, looked up by name in the "BelmeTecData"
     * schema. super(10) and the fields here must stay in step with createExpectedObjectSchemaInfo.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long addressIndex;
        long latitudeIndex;
        long longitudeIndex;
        long typeIndex;
        long isHistoryIndex;
        long isPopularIndex;
        long createdAtIndex;
        long cityIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BelmeTecData");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.addressIndex = a("address", "address", objectSchemaInfo);
            this.latitudeIndex = a("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = a("longitude", "longitude", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.isHistoryIndex = a("isHistory", "isHistory", objectSchemaInfo);
            this.isPopularIndex = a("isPopular", "isPopular", objectSchemaInfo);
            this.createdAtIndex = a("createdAt", "createdAt", objectSchemaInfo);
            this.cityIndex = a("city", "city", objectSchemaInfo);
        }

        /**
         * Copies all ten keys from src to dst. Both arguments are cast to a_2, so any other
         * ColumnInfo subtype throws ClassCastException. A property added to a_2 needs a line here
         * too, or dst keeps a stale key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.addressIndex = srcInfo.addressIndex;
            dstInfo.latitudeIndex = srcInfo.latitudeIndex;
            dstInfo.longitudeIndex = srcInfo.longitudeIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.isHistoryIndex = srcInfo.isHistoryIndex;
            dstInfo.isPopularIndex = srcInfo.isPopularIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.cityIndex = srcInfo.cityIndex;
        }
    }

    /**
     * Set once in b(). Every accessor indexes the row with these keys, so they must be in place
     * before any realmGet or realmSet call.
     */
    private a_2 columnInfo;
    /**
     * Holds the row and the owning Realm that the accessors reach through g() and f(), plus the
     * boolean checks i() and d() that the setters test. It is null until b() runs.
     */
    private ProxyState<BelmeTecData> proxyState;
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState has no initializer, and the constructor body dereferences it. It must therefore
     * already be set when this body runs, and b() is the only place here that sets it.
     */
    w2() {
        proxyState.p();
    }

    @Override
    public void b() {
        // Returning when proxyState already exists makes every later call do nothing, so the first
        // context read is the one kept.
        if (this.proxyState != null) {
            return;
        }

        // The cast assumes the context was filled with BelmeTecData column keys, as
        // newProxyInstance and createOrUpdateUsingJsonObject do with
        // realm.b0().f(BelmeTecData.class).
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (a_2) context.c();

        this.proxyState = new ProxyState<BelmeTecData>(this);
        // Four values are copied from the context into the new ProxyState. After this, the
        // accessors read only proxyState and never the context.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Each getter has the same shape: it calls o() on the Realm from proxyState.f(), then does a
     * typed read of the row at the key from columnInfo.
     */
    @Override
    public String realmGet$id() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.idIndex);
    }

    /**
     * The schema builder gives id its own flag, and the exception text calls it the primary key.
     * When i() is true the call returns without writing. Otherwise it always throws after o().
     * This means id values reach a row only through the builders in copy and update, or through
     * the key passed to realm.Z0.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            // primary key: nothing is written in this state
            return;
        }

        proxyState.f().o();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.nameIndex);
    }

    /**
     * There are two write paths. When i() is true, the value goes straight into the table by
     * object key, and only if d() also holds: M for null, N for a string. Otherwise the setter
     * calls o() and writes through the row. The other string setters below repeat this shape for
     * their own column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null value clears the column with M instead of handing null to N.
            if (value == null) {
                row.getTable().M(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }

        // This path runs only when i() is false. The o() call comes before the row is written.
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.g().setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$address() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.addressIndex);
    }

    @Override
    public void realmSet$address(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.addressIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.addressIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.addressIndex);
            return;
        }
        proxyState.g().setString(columnInfo.addressIndex, value);
    }

    @Override
    public String realmGet$latitude() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.latitudeIndex);
    }

    @Override
    public void realmSet$latitude(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.latitudeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.latitudeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.latitudeIndex);
            return;
        }
        proxyState.g().setString(columnInfo.latitudeIndex, value);
    }

    @Override
    public String realmGet$longitude() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.longitudeIndex);
    }

    @Override
    public void realmSet$longitude(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.longitudeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.longitudeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.longitudeIndex);
            return;
        }
        proxyState.g().setString(columnInfo.longitudeIndex, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.typeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.g().setString(columnInfo.typeIndex, value);
    }

    /**
     * The isNull check comes before getBoolean, so a cleared column is returned as null rather
     * than read as a primitive value.
     */
    @Override
    public Boolean realmGet$isHistory() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isHistoryIndex)) {
            return null;
        }
        return proxyState.g().getBoolean(columnInfo.isHistoryIndex);
    }

    /**
     * Same two-path shape as the string setters, with H writing the Boolean. The null branch
     * returns first, so setBoolean only ever unboxes a non-null value.
     */
    @Override
    public void realmSet$isHistory(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isHistoryIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(columnInfo.isHistoryIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.isHistoryIndex);
            return;
        }
        proxyState.g().setBoolean(columnInfo.isHistoryIndex, value);
    }

    /**
     * Same null-first read as isHistory, applied to the isPopular column.
     */
    @Override
    public Boolean realmGet$isPopular() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isPopularIndex)) {
            return null;
        }
        return proxyState.g().getBoolean(columnInfo.isPopularIndex);
    }

    @Override
    public void realmSet$isPopular(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isPopularIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(columnInfo.isPopularIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.isPopularIndex);
            return;
        }
        proxyState.g().setBoolean(columnInfo.isPopularIndex, value);
    }

    /**
     * Returns null for a cleared column before getDate is tried.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.createdAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.createdAtIndex, value);
    }

    /**
     * An unset link reads as null. Otherwise the key of the linked row is passed, with
     * BelmeTecCityData.class, to O on the owning Realm, and whatever O returns is given back.
     */
    @Override
    public BelmeTecCityData realmGet$city() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.cityIndex)) {
            return null;
        }
        return proxyState.f().O(BelmeTecCityData.class, proxyState.g().getLink(columnInfo.cityIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$city(BelmeTecCityData value) {
        // The Realm cast is made up front because the i() path may need realm.M0 to store a city
        // that is not yet managed.
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {

            if (!proxyState.d()) {
                return;
            }

            // When the collection from proxyState.e() contains "city", this setter writes nothing
            // and the link stays as it is.
            if (proxyState.e().contains("city")) {
                return;
            }

            // A city that RealmObject.isManaged reports as unmanaged is first passed through
            // realm.M0, and the returned value is linked in its place.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.g();

            if (value == null) {
                row.nullifyLink(columnInfo.cityIndex);
                return;
            }

            // The city's own object key is read through its proxy, so value must be a
            // RealmObjectProxy at this point. proxyState.c(value) is called before the link is
            // written.
            proxyState.c(value);
            row.getTable().K(columnInfo.cityIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            return;
        }

        proxyState.f().o();

        // In this path a null clears the link. A non-null value is not converted, so it must
        // already be a proxy for the cast below to succeed.
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.cityIndex);
            return;
        }

        proxyState.c(value);
        proxyState.g().setLink(columnInfo.cityIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
    }

    /**
     * Declares the stored shape of "BelmeTecData": nine plain columns and one object link to
     * "BelmeTecCityData". The 10 passed to the builder matches these ten calls and the ten keys in
     * a_2. id is the only property whose first flag after its type is true.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BelmeTecData", false, 10, 0);

        builder.b("", "id", RealmFieldType.STRING, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "address", RealmFieldType.STRING, false, false, false);
        builder.b("", "latitude", RealmFieldType.STRING, false, false, false);
        builder.b("", "longitude", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "isHistory", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isPopular", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.a("", "city", RealmFieldType.OBJECT, "BelmeTecCityData");

        return builder.d();
    }

    /**
     * Returns the shared schemaInfo built at class load instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a new a_2 from the schema passed in. Nothing is cached here, unlike
     * schemaInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Applies one JSON object to a BelmeTecData row and returns its proxy. With update true it
     * first looks for an existing row whose id equals the JSON "id". If none is found, or update
     * is false, a new object is made through realm.Z0.
     */
    public static BelmeTecData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because "city" is the only name ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(1);
        BelmeTecData obj = null;
        if (update) {
            Table table = realm.m1(BelmeTecData.class);
            long pkColumnIndex = ((a_2) realm.b0().f(BelmeTecData.class)).idIndex;
            long rowIndex = -1L;
            // A JSON null id skips the lookup, leaving rowIndex at -1, so a new object is created.
            if (!json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex, json.getString("id"));
            }
            // table.h returns -1 when no row has that id. Any other value is the row to wrap.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
                try {
                    objectContext.g(realm, table.v(rowIndex), realm.b0().f(BelmeTecData.class), false, Collections.<String> emptyList());
                    obj = new w2();
                } finally {
                    // The context is reset in finally, so it is cleared even if building the proxy
                    // throws.
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no existing row matched.
        if (obj == null) {
            // "city" is added to the list passed to Z0 only when the JSON carries that key. The
            // city itself is set further down, after the scalar properties.
            if (json.has("city")) {
                excludeFields.add("city");
            }
            // A JSON object with no "id" key is rejected. "id": null is passed on to Z0 as a null
            // key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (w2) realm.Z0(BelmeTecData.class, null, true, excludeFields);
                } else {
                    obj = (w2) realm.Z0(BelmeTecData.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each property follows the same rule: an absent key leaves the column as it is, JSON null
        // writes null, and any other value is written. For example, {"id":"7","name":null} on an
        // existing row clears name and keeps its address.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.realmSet$latitude(null);
            } else {
                obj.realmSet$latitude((String) json.getString("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.realmSet$longitude(null);
            } else {
                obj.realmSet$longitude((String) json.getString("longitude"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("isHistory")) {
            if (json.isNull("isHistory")) {
                obj.realmSet$isHistory(null);
            } else {
                // org.json getBoolean accepts a boolean or the strings "true" and "false", and
                // throws JSONException for anything else.
                obj.realmSet$isHistory((boolean) json.getBoolean("isHistory"));
            }
        }
        if (json.has("isPopular")) {
            if (json.isNull("isPopular")) {
                obj.realmSet$isPopular(null);
            } else {
                obj.realmSet$isPopular((boolean) json.getBoolean("isPopular"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // A string value is parsed by DateParser.parse. Anything else must be readable by
                // getLong as milliseconds since the epoch, so 1500 gives a Date 1.5 seconds after
                // it.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                // The nested object goes to u2_2.createOrUpdateUsingJsonObject with the same
                // update flag, and its result is linked through realmSet$city.
                BelmeTecCityData cityObj = u2_2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("city"), update);
                obj.realmSet$city(cityObj);
            }
        }
        return obj;
    }

    /**
     * Fills the context with the row and the BelmeTecData column keys before new w2() runs,
     * because b() reads them from BaseRealm.k. The context's a() is called once the proxy exists.
     */
    static w2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(BelmeTecData.class), false, Collections.<String>emptyList());
        w2 proxyObject = new w2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns a BelmeTecData that is stored in this Realm. Frozen objects skip the ownership
     * checks and are copied.
     */
    public static BelmeTecData copyOrUpdate(Realm realm, a_2 columnInfo, BelmeTecData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // When the proxy's ProxyState gives no Realm from f(), both checks are skipped and the
            // object goes on to be copied.
            if (objectProxy.a().f() != null) {
                final BaseRealm otherRealm = objectProxy.a().f();
                // The two Realms' b fields are compared by reference. A mismatch is rejected with
                // IllegalArgumentException.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A stored object whose Realm has the same path is returned as it is. A different
                // path falls through to copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // An object already met in this run returns the proxy it was given. Because copy and
        // update pass the same cache on to the city, no object in one run is copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BelmeTecData) cachedRealmObject;
        }

        BelmeTecData realmObject = null;
        boolean canUpdate = update;
        // With update true, a row whose id matches object's id is wrapped and cached, and then
        // update rewrites it. If no row matches, canUpdate turns false and copy runs, still
        // receiving update true, which it hands on for the city.
        if (canUpdate) {
            Table table = realm.m1(BelmeTecData.class);
            long rowIndex = table.h(columnInfo.idIndex, object.realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new w2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the nine scalar columns through OsObjectBuilder, creates the row with e1(), and wraps
     * it with newProxyInstance. city is set afterwards through realmSet$city on the new proxy, not
     * through the builder.
     */
    public static BelmeTecData copy(Realm realm, a_2 columnInfo, BelmeTecData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BelmeTecData) cachedRealmObject;
        }

        Table table = realm.m1(BelmeTecData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.c1(columnInfo.idIndex, newObject.realmGet$id());
        builder.c1(columnInfo.nameIndex, newObject.realmGet$name());
        builder.c1(columnInfo.addressIndex, newObject.realmGet$address());
        builder.c1(columnInfo.latitudeIndex, newObject.realmGet$latitude());
        builder.c1(columnInfo.longitudeIndex, newObject.realmGet$longitude());
        builder.c1(columnInfo.typeIndex, newObject.realmGet$type());
        builder.O0(columnInfo.isHistoryIndex, newObject.realmGet$isHistory());
        builder.O0(columnInfo.isPopularIndex, newObject.realmGet$isPopular());
        builder.Q0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());

        w2 realmObject = newProxyInstance(realm, builder.e1());

        // The proxy is cached before the city is followed. Any later lookup of newObject in this
        // run, including one reached through city, then returns this proxy instead of making a
        // second row.
        cache.put(newObject, realmObject);

        // A null city clears the link, and a city already in the cache is reused. Any other city
        // is given to u2_2.copyOrUpdate with the caller's update flag.
        BelmeTecCityData cityObj = newObject.realmGet$city();
        if (cityObj == null) {
            realmObject.realmSet$city(null);
        } else {
            BelmeTecCityData cachecity = (BelmeTecCityData) cache.get(cityObj);
            if (cachecity != null) {
                realmObject.realmSet$city(cachecity);
            } else {
                realmObject.realmSet$city(u2_2.copyOrUpdate(realm, (u2_2.a_2) realm.b0().f(BelmeTecCityData.class), cityObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Copies into plain BelmeTecData objects, following the city link until currentDepth exceeds
     * maxDepth; a link beyond the limit becomes null. The cache maps each managed source to the
     * depth it was copied at, so shared or cyclic links reuse one copy.
     */
    public static BelmeTecData createDetachedCopy(BelmeTecData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BelmeTecData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BelmeTecData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is. A copy made
            // deeper is refilled and its depth lowered, so links cut off before can now be
            // followed. For example, if an object was cached at depth 3 and is met again at depth
            // 1, its depth becomes 1 and its city is copied again from depth 2.
            if (currentDepth >= cachedObject.a) {
                return (BelmeTecData) cachedObject.b;
            }
            unmanagedObject = (BelmeTecData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        BelmeTecData unmanagedCopy = unmanagedObject;
        BelmeTecData realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).a().f();
        // Values are read through the source's getters, so the plain copy holds what the row held
        // at this moment.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$isHistory(realmSource.realmGet$isHistory());
        unmanagedCopy.realmSet$isPopular(realmSource.realmGet$isPopular());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of city
        unmanagedCopy.realmSet$city(u2_2.createDetachedCopy(realmSource.realmGet$city(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject, id included, through one
     * OsObjectBuilder, then calls f1(). Unlike copy, city goes into the builder: Z0 for null, and
     * a1 with either the cached city or the result of u2_2.copyOrUpdate.
     */
    static BelmeTecData update(Realm realm, a_2 columnInfo, BelmeTecData realmObject, BelmeTecData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.m1(BelmeTecData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c1(columnInfo.idIndex, newObject.realmGet$id());
        builder.c1(columnInfo.nameIndex, newObject.realmGet$name());
        builder.c1(columnInfo.addressIndex, newObject.realmGet$address());
        builder.c1(columnInfo.latitudeIndex, newObject.realmGet$latitude());
        builder.c1(columnInfo.longitudeIndex, newObject.realmGet$longitude());
        builder.c1(columnInfo.typeIndex, newObject.realmGet$type());
        builder.O0(columnInfo.isHistoryIndex, newObject.realmGet$isHistory());
        builder.O0(columnInfo.isPopularIndex, newObject.realmGet$isPopular());
        builder.Q0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        BelmeTecCityData cityObj = newObject.realmGet$city();
        if (cityObj == null) {
            builder.Z0(columnInfo.cityIndex);
        } else {
            BelmeTecCityData cachecity = (BelmeTecCityData) cache.get(cityObj);
            if (cachecity != null) {
                builder.a1(columnInfo.cityIndex, cachecity);
            } else {
                // The nested call always receives true for update, whatever flag the outer caller
                // passed.
                builder.a1(columnInfo.cityIndex, u2_2.copyOrUpdate(realm, (u2_2.a_2) realm.b0().f(BelmeTecCityData.class), cityObj, true, cache, flags));
            }
        }
        builder.f1();
        // Returns the proxy that was passed in, not newObject.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder(
                "BelmeTecData = proxy[");
        stringBuilder.append("{id:");
        // id gets no null check. StringBuilder.append prints a null String as "null" anyway.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHistory:");
        stringBuilder.append(realmGet$isHistory() != null ? realmGet$isHistory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPopular:");
        stringBuilder.append(realmGet$isPopular() != null ? realmGet$isPopular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        // city is shown only as its type name or "null", so printing never reads the linked
        // object's fields.
        stringBuilder.append(realmGet$city() != null ? "BelmeTecCityData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState. copyOrUpdate and realmSet$city read another object's Realm and Row
     * through this method.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key. These are all compared by equals as
     * well, so equal proxies hash alike. The key is folded to an int by XOR of its high and low 32
     * bits. For example, key 2^32+1 folds to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long objectKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Identity returns true at once. Otherwise two objects are equal only when they share class,
     * Realm path, i0() value, version ID, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a w2 never equals a plain BelmeTecData, even one copied
        // from the same row.
        if (o == null || getClass() != o.getClass()) return false;

        w2 aBelmeTecData = (w2) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aBelmeTecData.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        // The same row seen from two different versions of one Realm compares unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aBelmeTecData.proxyState.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().getObjectKey() != aBelmeTecData.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
