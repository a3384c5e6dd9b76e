/*
 * Maps TrainStationData's nine fields onto columns of a Realm table. Each realmGet$/realmSet$
 * override reads or writes the Row held by proxyState, at a column index kept in
 * TrainStationDataColumnInfo. Static helpers build the expected schema, load objects from JSON,
 * copy or update plain objects into a Realm keyed by stationCode, and make detached plain copies
 * back out. A proxy is made by filling the context from BaseRealm.k.get() with a realm, row and
 * column info, constructing the proxy, then calling a(); b() copies that context into proxyState
 * and columnInfo. copyOrUpdate, copy and update share a cache map, so a source object seen again
 * reuses its first result.
 */
package io.realm;

import com.valteria.android.data.train.station.model.TrainStationData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import util.JsonUtils;

public class TrainStationDataProxy extends TrainStationData
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchema = createExpectedObjectSchemaInfo();
    /**
     * Null until b() runs. Every getter and setter dereferences it, and b() treats a null here as
     * its only test for whether setup is still needed.
     */
    private ProxyState<TrainStationData> proxyState;
    /**
     * Column indices for this object's table, taken from the context in b(). The accessors pass
     * these indices to Row.
     */
    private TrainStationDataProxy.TrainStationDataColumnInfo columnInfo;

    /**
     * Holds one long index per persisted field, each stored from a call to a(...) with that
     * field's name. The nine fields here must stay in step with createExpectedObjectSchemaInfo and
     * with the copy in b.
     */
    @SuppressWarnings("all")
    static final class TrainStationDataColumnInfo extends ColumnInfo {
        long stationCodeIndex;
        long stationNameIndex;
        long areaIndex;
        long areaCodeIndex;
        long idIndex;
        long cityIdIndex;
        long typeIndex;
        long isHistoryIndex;
        long updatedAtIndex;

        TrainStationDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to super matches the nine a(...) calls below. Adding a field means
            // raising this count and adding an index field, a line here and a line in b.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrainStationData");
            this.stationCodeIndex = a("stationCode", "stationCode", objectSchemaInfo);
            this.stationNameIndex = a("stationName", "stationName", objectSchemaInfo);
            this.areaIndex = a("area", "area", objectSchemaInfo);
            this.areaCodeIndex = a("areaCode", "areaCode", objectSchemaInfo);
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.cityIdIndex = a("cityId", "cityId", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.isHistoryIndex = a("isHistory", "isHistory", objectSchemaInfo);
            this.updatedAtIndex = a("updatedAt", "updatedAt", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TrainStationDataProxy.TrainStationDataColumnInfo src = (TrainStationDataProxy.TrainStationDataColumnInfo) rawSrc;
            final TrainStationDataProxy.TrainStationDataColumnInfo dst = (TrainStationDataProxy.TrainStationDataColumnInfo) rawDst;
            dst.stationCodeIndex = src.stationCodeIndex;
            dst.stationNameIndex = src.stationNameIndex;
            dst.areaIndex = src.areaIndex;
            dst.areaCodeIndex = src.areaCodeIndex;
            dst.idIndex = src.idIndex;
            dst.cityIdIndex = src.cityIdIndex;
            dst.typeIndex = src.typeIndex;
            dst.isHistoryIndex = src.isHistoryIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
        }
    }

    TrainStationDataProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context holds this model's column info, which is what
        // newProxyInstance and the copy helpers put there through
        // realm.b0().f(TrainStationData.class).
        columnInfo = (TrainStationDataProxy.TrainStationDataColumnInfo) context.c();
        proxyState = new ProxyState<TrainStationData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stationCode() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.stationCodeIndex);
    }

    @Override
    public void realmSet$stationCode(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().o();
        throw new RealmException("Primary key field 'stationCode' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stationName() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.stationNameIndex);
    }

    @Override
    public void realmSet$stationName(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.stationNameIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.stationNameIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.f().o();
        // A null value is routed to setNull rather than passed to setString.
        if (value == null) {
            proxyState.g().setNull(columnInfo.stationNameIndex);
        } else {
            proxyState.g().setString(columnInfo.stationNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$area() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.areaIndex);
    }

    @Override
    public void realmSet$area(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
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
    @SuppressWarnings("cast")
    public String realmGet$areaCode() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.areaCodeIndex);
    }

    @Override
    public void realmSet$areaCode(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.areaCodeIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.areaCodeIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.areaCodeIndex);
        } else {
            proxyState.g().setString(columnInfo.areaCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.idIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.idIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.idIndex);
        } else {
            proxyState.g().setString(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cityId() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.cityIdIndex);
    }

    @Override
    public void realmSet$cityId(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.cityIdIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().N(columnInfo.cityIdIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.cityIdIndex);
        } else {
            proxyState.g().setString(columnInfo.cityIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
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
    @SuppressWarnings("cast")
    public Boolean realmGet$isHistory() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isHistoryIndex)) {
            return null;
        }
        return (boolean) proxyState.g().getBoolean(columnInfo.isHistoryIndex);
    }

    @Override
    public void realmSet$isHistory(Boolean value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.isHistoryIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().H(columnInfo.isHistoryIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.isHistoryIndex);
        } else {
            proxyState.g().setBoolean(columnInfo.isHistoryIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$updatedAt() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.i()) {
            if (proxyState.d()) {
                Row row = proxyState.g();
                if (value == null) {
                    row.getTable().M(columnInfo.updatedAtIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().I(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.updatedAtIndex);
        } else {
            proxyState.g().setDate(columnInfo.updatedAtIndex, value);
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        //noinspection SimplifiableIfStatement
        if (getClass() != o.getClass()) return false;

        TrainStationDataProxy aTrainStationData = (TrainStationDataProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aTrainStationData.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant check: two null paths count as equal, and a null path against a non-null
        // one does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aTrainStationData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are longs compared by value, so this is a numeric equality test.
        if (proxyState.g().getObjectKey() != aTrainStationData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long objKey = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves. For example, objKey = 2^32+3
        // gives (2^32+3) ^ 1 = 2^32+2, and the int cast keeps 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrainStationData = proxy[");
        stringBuilder.append("{stationCode:");
        // stationCode is appended without the null check the other fields get.
        // StringBuilder.append prints a null String as "null" anyway.
        stringBuilder.append(realmGet$stationCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stationName:");
        stringBuilder.append(realmGet$stationName() != null ? realmGet$stationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
        stringBuilder.append(realmGet$area() != null ? realmGet$area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaCode:");
        stringBuilder.append(realmGet$areaCode() != null ? realmGet$areaCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId() != null ? realmGet$cityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHistory:");
        stringBuilder.append(realmGet$isHistory() != null ? (Object) realmGet$isHistory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? (Object) realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The builder is told to expect nine properties, matching the nine b(...) calls. stationCode
     * alone has the flags true, false, true, and it is the column that
     * createOrUpdateUsingJsonObject and copyOrUpdate search rows by.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrainStationData", false, 9, 0);
        builder.b("", "stationCode", RealmFieldType.STRING, true, false, true);
        builder.b("", "stationName", RealmFieldType.STRING, false, false, false);
        builder.b("", "area", RealmFieldType.STRING, false, false, false);
        builder.b("", "areaCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "cityId", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "isHistory", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "updatedAt", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchema;
    }

    /**
     * Each call builds a new column info from the given schema. b() later takes the instance held
     * in the context, not one made here.
     */
    public static TrainStationDataProxy.TrainStationDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrainStationDataColumnInfo(schemaInfo);
    }

    /**
     * With update true, this looks up an existing row by stationCode and wraps it in a proxy. If
     * no row is found, or update is false, a new object is made with that key through Z0. Each
     * other field present in json is then written through its setter. Keys absent from json leave
     * the field untouched, and keys holding JSON null set the field to null.
     */
    public static TrainStationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        TrainStationData obj = null;
        if (update) {
            Table table = realm.m1(TrainStationData.class);
            TrainStationDataProxy.TrainStationDataColumnInfo columnInfo = (TrainStationDataProxy.TrainStationDataColumnInfo) realm.b0().f(TrainStationData.class);
            long pkColumnIndex = columnInfo.stationCodeIndex;
            long rowIndex = -1L;
            // org.json's isNull is true for a missing key as well as for null. So a JSON object
            // without stationCode skips the lookup, leaves rowIndex at -1 and reaches the
            // IllegalArgumentException below.
            if (!json.isNull("stationCode")) {
                rowIndex = table.h(pkColumnIndex, json.getString("stationCode"));
            }
            if (rowIndex != -1L) {
                // The context is filled only around the proxy construction. a() runs in finally,
                // so it still follows g() when the constructor throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
                try {
                    objectContext.g(realm, table.v(rowIndex), realm.b0().f(TrainStationData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.TrainStationDataProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Both a fresh insert and a failed update lookup end here, so the key must be present
            // even when update is true.
            if (!json.has("stationCode")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stationCode'.");
            }
            // A JSON null key is passed on to Z0 as null rather than rejected here.
            if (json.isNull("stationCode")) {
                obj = (TrainStationDataProxy) realm.Z0(TrainStationData.class, null, true, excludeFields);
            } else {
                obj = (TrainStationDataProxy) realm.Z0(TrainStationData.class, json.getString("stationCode"), true, excludeFields);
            }
        }

        // Each block writes a field only when its key exists. A present null calls the setter with
        // null, and a present value is read with getString.
        if (json.has("stationName")) {
            if (json.isNull("stationName")) {
                obj.realmSet$stationName(null);
            } else {
                obj.realmSet$stationName((String) json.getString("stationName"));
            }
        }
        if (json.has("area")) {
            if (json.isNull("area")) {
                obj.realmSet$area(null);
            } else {
                obj.realmSet$area((String) json.getString("area"));
            }
        }
        if (json.has("areaCode")) {
            if (json.isNull("areaCode")) {
                obj.realmSet$areaCode(null);
            } else {
                obj.realmSet$areaCode((String) json.getString("areaCode"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                obj.realmSet$cityId(null);
            } else {
                obj.realmSet$cityId((String) json.getString("cityId"));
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
                obj.realmSet$isHistory((boolean) json.getBoolean("isHistory"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                // updatedAt accepts either a string, parsed by JsonUtils.stringToDate, or a number
                // read as milliseconds since the epoch; for example, 1500 gives a Date 1.5 seconds
                // after it.
                Object timestamp = json.get("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.getLong("updatedAt")));
                }
            }
        }
        return obj;
    }

    public static TrainStationData copyOrUpdate(Realm realm, TrainStationDataProxy.TrainStationDataColumnInfo columnInfo, TrainStationData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the argument unchanged when it is a non-frozen proxy whose realm has the same
        // path as this one. Otherwise it consults the cache. Then, with update true, it looks up
        // stationCode and either overwrites the matching row through update, or falls back to copy
        // when no row has that key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // An object whose realm has a different b from this realm's is rejected before the
                // path check.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source object already handled in this operation returns its earlier result, so
        // repeated references map to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrainStationData) cachedRealmObject;
        }

        TrainStationDataProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.m1(TrainStationData.class);
            long pkColumnIndex = columnInfo.stationCodeIndex;
            String value = object.realmGet$stationCode();
            long rowIndex = table.h(pkColumnIndex, value);
            // A result of -1 means no row matched, and the call becomes a plain copy with the
            // original update flag still passed on.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.TrainStationDataProxy();
                    // The proxy is cached before update runs, so later lookups of the same source
                    // within this operation get this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static TrainStationData copy(Realm realm, TrainStationDataProxy.TrainStationDataColumnInfo columnInfo, TrainStationData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier proxy and writes nothing. Otherwise all nine columns go
        // into one OsObjectBuilder, the row from e1() is wrapped by newProxyInstance, and the
        // proxy is cached under newObject.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (TrainStationData) realmObjectProxy;
        }
        Table table = realm.m1(TrainStationData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // stationCode is set here along with the other columns. This is how the key gets its
        // value, since realmSet$stationCode never stores one.
        builder.c1(columnInfo.stationCodeIndex, newObject.realmGet$stationCode());
        builder.c1(columnInfo.stationNameIndex, newObject.realmGet$stationName());
        builder.c1(columnInfo.areaIndex, newObject.realmGet$area());
        builder.c1(columnInfo.areaCodeIndex, newObject.realmGet$areaCode());
        builder.c1(columnInfo.idIndex, newObject.realmGet$id());
        builder.c1(columnInfo.cityIdIndex, newObject.realmGet$cityId());
        builder.c1(columnInfo.typeIndex, newObject.realmGet$type());
        // O0 takes the Boolean and Q0 the Date for the two non-string columns; c1 handles the
        // seven strings.
        builder.O0(columnInfo.isHistoryIndex, newObject.realmGet$isHistory());
        builder.Q0(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        TrainStationDataProxy realmObject = newProxyInstance(realm, builder.e1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static TrainStationData createDetachedCopy(TrainStationData realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. For example, currentDepth 3 with maxDepth
        // 2 returns null, and the cache is not touched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrainStationData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrainStationData();
            // The cache records the depth at which each source was first copied, paired with its
            // plain copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an object cached at depth 2 and met again at depth 3 returns the cached
                // copy as it is. Met at depth 1 instead, it reuses that copy, lowers the recorded
                // depth to 1 and refills the fields below.
                return (TrainStationData) cachedObject.b;
            } else {
                unmanagedObject = (TrainStationData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // None of the nine fields refers to another model object, so depth only decides whether
        // this object is copied at all, not how much of it.
        unmanagedObject.realmSet$stationCode(realmObject.realmGet$stationCode());
        unmanagedObject.realmSet$stationName(realmObject.realmGet$stationName());
        unmanagedObject.realmSet$area(realmObject.realmGet$area());
        unmanagedObject.realmSet$areaCode(realmObject.realmGet$areaCode());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$cityId(realmObject.realmGet$cityId());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$isHistory(realmObject.realmGet$isHistory());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        return unmanagedObject;
    }

    static TrainStationDataProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the context with the realm, the row and this model's column info, constructs the
        // proxy, then calls a(). b() reads columnInfo and proxyState from the context returned by
        // BaseRealm.k.get(), so g() must come before construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(TrainStationData.class), false, Collections.<String> emptyList());
        TrainStationDataProxy proxyObject = new TrainStationDataProxy();
        objectContext.a();
        return proxyObject;
    }

    static TrainStationData update(Realm realm, TrainStationDataProxy.TrainStationDataColumnInfo columnInfo, TrainStationData realmObject, TrainStationData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes newObject's nine values into the table through a builder finished with f1().
        // Unlike copy, it makes no new proxy and returns realmObject, the proxy that copyOrUpdate
        // built over the matched row.
        Table table = realm.m1(TrainStationData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // stationCode is included even though it matched the existing row, so the builder gets a
        // full set of columns, as in copy.
        builder.c1(columnInfo.stationCodeIndex, newObject.realmGet$stationCode());
        builder.c1(columnInfo.stationNameIndex, newObject.realmGet$stationName());
        builder.c1(columnInfo.areaIndex, newObject.realmGet$area());
        builder.c1(columnInfo.areaCodeIndex, newObject.realmGet$areaCode());
        builder.c1(columnInfo.idIndex, newObject.realmGet$id());
        builder.c1(columnInfo.cityIdIndex, newObject.realmGet$cityId());
        builder.c1(columnInfo.typeIndex, newObject.realmGet$type());
        builder.O0(columnInfo.isHistoryIndex, newObject.realmGet$isHistory());
        builder.Q0(columnInfo.updatedAtIndex, newObject.realmGet$updatedAt());

        builder.f1();
        return realmObject;
    }

}
