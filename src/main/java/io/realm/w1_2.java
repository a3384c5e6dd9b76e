/*
 * Maps the AirlineData model onto a database table with three string columns and one object link.
 * The nested column-info class resolves the four column keys, and the accessors read and write the
 * proxy's row through proxyState. Static helpers declare the expected schema, fill objects from
 * JSON, copy unmanaged graphs into a Realm and build depth-limited detached copies. A proxy only
 * works after b() has run, because b() takes columnInfo and proxyState from the thread-local
 * context that newProxyInstance fills just before construction. equals and hashCode identify an
 * object by realm path, table name and object key.
 */
package io.realm;

import com.valteria.android.data.history.model.AirlineData;
import com.valteria.android.data.history.model.FlightFacilityData;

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

/**
 * Every realmGet$/realmSet$ override dereferences proxyState and columnInfo, so calling one before
 * b() has initialised them fails with a NullPointerException.
 */
public class w1_2 extends AirlineData implements RealmObjectProxy {

    /**
     * Holds the four column keys, each looked up by property name in the "AirlineData" object
     * schema; the accessors index rows only through these fields.
     */
    static final class a_2 extends ColumnInfo {
        long numberIndex;
        long nameIndex;
        long logoIndex;
        long flightFacilityModelViewsIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The capacity of four matches the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AirlineData");
            this.numberIndex = a("number", "number", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.logoIndex = a("logo", "logo", objectSchemaInfo);
            this.flightFacilityModelViewsIndex = a("flightFacilityModelViews", "flightFacilityModelViews", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances, or these casts throw ClassCastException; all
            // four keys are copied so dst resolves the same columns as src.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.numberIndex = srcInfo.numberIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.logoIndex = srcInfo.logoIndex;
            dstInfo.flightFacilityModelViewsIndex = srcInfo.flightFacilityModelViewsIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfoStatic.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<AirlineData> proxyState;

    w1_2() {
        proxyState.p();
    }

    /**
     * Runs at most once per proxy, since a non-null proxyState returns early. It must run on the
     * thread whose BaseRealm.k context was filled by newProxyInstance, because the column info and
     * the realm and row values are read from that context.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$number() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.numberIndex);
    }

    @Override
    public void realmSet$number(String value) {
        // There are two write paths. When i() is true, the write goes through the Table with a
        // trailing true flag, and it is dropped silently if d() is false. Otherwise the realm's
        // o() is called first and the row is written directly. A null value clears the column
        // rather than storing an empty string.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.numberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.numberIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.numberIndex);
            } else {
                proxyState.g().setString(columnInfo.numberIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Same two-step pattern as realmGet$number: the realm's o() runs before the row is read.
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Follows the same branch structure as realmSet$number, only against nameIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.nameIndex);
            } else {
                proxyState.g().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$logo() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.logoIndex);
    }

    @Override
    public void realmSet$logo(String value) {
        // Follows the same branch structure as realmSet$number, only against logoIndex.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.logoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.logoIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.logoIndex);
            } else {
                proxyState.g().setString(columnInfo.logoIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public FlightFacilityData realmGet$flightFacilityModelViews() {
        proxyState.f().o();
        // An empty link yields null. Otherwise the target's key is passed to the realm's O() with
        // an empty exclude list to obtain the FlightFacilityData object.
        if (proxyState.g().isNullLink(columnInfo.flightFacilityModelViewsIndex)) {
            return null;
        }
        return proxyState.f().O(FlightFacilityData.class, proxyState.g().getLink(columnInfo.flightFacilityModelViewsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$flightFacilityModelViews(FlightFacilityData value) {
        // The cast assumes the owning realm is a Realm; any other BaseRealm subtype throws
        // ClassCastException here, even on the later null path.
        Realm realm = (Realm) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Fields named in e() are skipped. createOrUpdateUsingJsonObject puts
            // "flightFacilityModelViews" in that list when the JSON carries it, and later sets the
            // link itself on the object it created.
            if (proxyState.e().contains("flightFacilityModelViews")) {
                return;
            }
            // A link needs a row key, so an unmanaged value is first handed to realm.M0 and the
            // returned object is linked in its place.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = this.proxyState.g();
            if (value == null) {
                row.nullifyLink(this.columnInfo.flightFacilityModelViewsIndex);
            } else {
                // c(value) is called on both paths before the target's object key is read through
                // its own proxy state.
                proxyState.c(value);
                row.getTable().K(this.columnInfo.flightFacilityModelViewsIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.flightFacilityModelViewsIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.flightFacilityModelViewsIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
            }
        }
    }

    /**
     * Declares the shape this class expects: three string properties and a single link whose
     * target class is "FlightFacilityData".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AirlineData", false, 4, 0);
        builder.b("", "number", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "logo", RealmFieldType.STRING, false, false, false);
        builder.a("", "flightFacilityModelViews", RealmFieldType.OBJECT, "FlightFacilityData");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfoStatic() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A key absent from the JSON leaves that field untouched, while an explicit JSON null clears
     * it. For example, {"name":"X"} sets only name, and {"logo":null} sets logo to null. A nested
     * object for the link is passed to o3_2.createOrUpdateUsingJsonObject with the same update
     * flag, and the returned object is linked.
     */
    public static AirlineData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Only the link field can ever be added, hence the capacity of one.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("flightFacilityModelViews")) {
            excludeFields.add("flightFacilityModelViews");
        }
        // Creating the object with the link excluded makes the setter on the i() path ignore that
        // field until it is assigned below.
        AirlineData obj = realm.a1(AirlineData.class, true, excludeFields);

        if (json.has("number")) {
            if (json.isNull("number")) {
                obj.realmSet$number(null);
            } else {
                obj.realmSet$number((String) json.getString("number"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                obj.realmSet$logo(null);
            } else {
                obj.realmSet$logo((String) json.getString("logo"));
            }
        }
        if (json.has("flightFacilityModelViews")) {
            if (json.isNull("flightFacilityModelViews")) {
                obj.realmSet$flightFacilityModelViews(null);
            } else {
                FlightFacilityData flightFacilityModelViewsObj = o3_2.createOrUpdateUsingJsonObject(realm, json.getJSONObject("flightFacilityModelViews"), update);
                obj.realmSet$flightFacilityModelViews(flightFacilityModelViewsObj);
            }
        }
        return obj;
    }

    /**
     * The context must hold the realm, row and AirlineData column info before the constructor
     * runs, because b() reads exactly these values from BaseRealm.k. a() is called only after
     * construction.
     */
    static w1_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(AirlineData.class), false, Collections.<String>emptyList());
        w1_2 obj = new w1_2();
        objectContext.a();
        return obj;
    }

    /**
     * The cache maps each source object to its copy, so an object reached twice in one graph
     * yields a single new row instead of duplicates.
     */
    public static AirlineData copy(Realm realm, w1_2.a_2 columnInfo, AirlineData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AirlineData) cachedRealmObject;
        }

        Table table = realm.m1(AirlineData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.numberIndex, object.realmGet$number());
        // Only scalar columns go into the builder; the link is set after the row exists, because a
        // link needs a target key.
        builder.c1(columnInfo.nameIndex, object.realmGet$name());
        builder.c1(columnInfo.logoIndex, object.realmGet$logo());

        // Create the underlying object and cache it before setting any object/objectlist references
        w1_2 realmObjectCopy = newProxyInstance(realm, builder.e1());
        // If the linked FlightFacilityData graph leads back to this AirlineData, the lookup finds
        // this copy instead of recursing without end.
        cache.put(object, realmObjectCopy);

        FlightFacilityData flightFacilityModelViewsObj = object.realmGet$flightFacilityModelViews();
        if (flightFacilityModelViewsObj == null) {
            realmObjectCopy.realmSet$flightFacilityModelViews(null);
        } else {
            // A target already copied earlier in the same operation is reused from the cache
            // rather than passed to o3_2.copyOrUpdate again.
            FlightFacilityData cachedflightFacilityModelViews = (FlightFacilityData) cache.get(flightFacilityModelViewsObj);
            if (cachedflightFacilityModelViews != null) {
                realmObjectCopy.realmSet$flightFacilityModelViews(cachedflightFacilityModelViews);
            } else {
                realmObjectCopy.realmSet$flightFacilityModelViews(o3_2.copyOrUpdate(realm, (o3_2.a_2) realm.b0().f(FlightFacilityData.class), flightFacilityModelViewsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static AirlineData copyOrUpdate(Realm realm, w1_2.a_2 columnInfo, AirlineData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen proxy is checked first. A realm on another thread, detected by a
        // mismatch in field b, is rejected. One with the same path already lives in this realm and
        // is returned as is, without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A cache hit returns the copy already made in this operation; otherwise copy creates a
        // new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AirlineData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth. With maxDepth 0, only
     * the scalar fields come back and the link is null, because the nested call runs at depth 1.
     */
    public static AirlineData createDetachedCopy(AirlineData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AirlineData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AirlineData();
            // The depth is stored with the copy, so a later visit can tell whether it was reached
            // along a shorter path.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (AirlineData) cachedObject.b;
            } else {
                unmanagedObject = (AirlineData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of number
        unmanagedObject.realmSet$number(realmObject.realmGet$number());

        // Deep copy of name
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of logo
        unmanagedObject.realmSet$logo(realmObject.realmGet$logo());

        // Deep copy of flightFacilityModelViews
        unmanagedObject.realmSet$flightFacilityModelViews(o3_2.createDetachedCopy(realmObject.realmGet$flightFacilityModelViews(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Fields are read only after the validity check, because reading a deleted or closed
        // object's row would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AirlineData = proxy[");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flightFacilityModelViews:");
        // The linked object appears only as its class name, so printing never walks into the
        // linked graph.
        stringBuilder.append(realmGet$flightFacilityModelViews() != null ? "FlightFacilityData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Proxies compare as equal only when they come from the same class and point at the same
        // row in the same realm state.
        if (o == null || getClass() != o.getClass()) return false;

        w1_2 aAirlineData = (w1_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aAirlineData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Both paths may be null; they then count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        // Two proxies for one row that are read at different version IDs are not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aAirlineData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after realm and table are known to match, since keys
        // are only meaningful within a single table.
        if (proxyState.g().getObjectKey() != aAirlineData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses path, table name and key, a subset of what equals compares, so equal proxies always
        // share a hash code.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
        // example, a key of 5 contributes 5, and a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
