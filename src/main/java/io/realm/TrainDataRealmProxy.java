/*
 * Stores and reads TrainData objects in a Realm database: three nullable string columns (number,
 * name, logo) and one link column, trainClassType, that points at a TrainClassTypeData row. A
 * managed instance routes every field access to the Row in its ProxyState by column keys held in
 * TrainDataColumnInfo. The link getter turns the stored key back into an object, and the link
 * setter first turns an unmanaged value into a managed one. The static methods build the schema,
 * copy unmanaged graphs into a Realm (storing plain fields, creating and caching the row, then
 * resolving the link), make depth-limited unmanaged snapshots and build objects from JSON, passing
 * the link to TrainClassTypeDataRealmProxy at each step.
 */
package io.realm;

import com.valteria.android.data.history.model.TrainClassTypeData;
import com.valteria.android.data.history.model.TrainData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose overridden realmGet$/realmSet$ methods use the Row behind proxyState
 * instead of the plain fields inherited from TrainData.
 */
@SuppressWarnings("all")
public class TrainDataRealmProxy extends TrainData
    implements RealmObjectProxy {

    /**
     * Holds one column key per field, found by field name in the "TrainData" object schema;
     * super(4) sizes it for the three string columns and the link column.
     */
    static final class TrainDataColumnInfo extends ColumnInfo {
        long numberIndex;
        long nameIndex;
        long logoIndex;
        long trainClassTypeIndex;

        TrainDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrainData");
            this.numberIndex = this.a("number", "number", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.logoIndex = this.a("logo", "logo", objectSchemaInfo);
            this.trainClassTypeIndex = this.a("trainClassType", "trainClassType", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src into dst; both must be this subclass or the casts throw
         * ClassCastException. Each new field needs a matching line here, in the constructor and in
         * buildSchemaInfo.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TrainDataColumnInfo srcInfo = (TrainDataColumnInfo) src;
            final TrainDataColumnInfo dstInfo = (TrainDataColumnInfo) dst;
            dstInfo.numberIndex = srcInfo.numberIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.logoIndex = srcInfo.logoIndex;
            dstInfo.trainClassTypeIndex = srcInfo.trainClassTypeIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    private TrainDataColumnInfo columnInfo;
    private ProxyState<TrainData> proxyState;

    TrainDataRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Runs setup only while proxyState is null, so later calls keep the first state. The column
     * info cast relies on newProxyInstance having put TrainData's column info into the
     * thread-local context.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (TrainDataColumnInfo) context.c();
        this.proxyState = new ProxyState<TrainData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$number() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.numberIndex);
    }

    /**
     * When proxyState.i() is true, it writes straight to the table by column and object key and
     * writes nothing if proxyState.d() is false. Otherwise it writes through the Row. Null always
     * takes the null-setting call. realmSet$name and realmSet$logo follow the same steps on their
     * own columns.
     */
    @Override
    public void realmSet$number(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.numberIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.numberIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.numberIndex);
                return;
            }
            proxyState.g().setString(columnInfo.numberIndex, value);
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
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.g().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$logo() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.logoIndex);
    }

    @Override
    public void realmSet$logo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.logoIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.logoIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.logoIndex);
                return;
            }
            proxyState.g().setString(columnInfo.logoIndex, value);
        }
    }

    /**
     * An empty link returns null without a lookup. Otherwise the stored object key is passed with
     * TrainClassTypeData.class to O() on the BaseRealm from proxyState.f(), so each call asks for
     * the linked object again.
     */
    @Override
    public TrainClassTypeData realmGet$trainClassType() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.trainClassTypeIndex)) {
            return null;
        }
        return proxyState.f().O(TrainClassTypeData.class, proxyState.g().getLink(columnInfo.trainClassTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Realm is read first because the first branch may need it to store an unmanaged value before
     * linking to it.
     */
    @Override
    public void realmSet$trainClassType(TrainClassTypeData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The whole write is skipped when proxyState.e() lists "trainClassType", so a field
            // named there keeps whatever the row already holds.
            if (!proxyState.e().contains("trainClassType")) {
                // A link can only hold an object key, so an unmanaged value is first passed to
                // realm.M0 and the result is used in its place. A managed value is linked as it
                // is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.M0((TrainClassTypeData) value);
                }
                Row row = proxyState.g();
                if (value == null) {
                    row.nullifyLink(columnInfo.trainClassTypeIndex);
                } else {
                    proxyState.c(value);
                    row.getTable().K(columnInfo.trainClassTypeIndex, row.getObjectKey(), ((RealmObjectProxy)value).a().g().getObjectKey(), true);
                }
            }
        } else {
            // In this path a non-null value is cast to RealmObjectProxy, so it must already be
            // managed; an unmanaged TrainClassTypeData throws ClassCastException.
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.trainClassTypeIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.trainClassTypeIndex, ((RealmObjectProxy)value).a().g().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy whose BaseRealm shares realm's path,
     * and throws IllegalArgumentException when the b fields of the two realms differ. Otherwise it
     * checks the cache and falls through to copy.
     */
    @SuppressWarnings("all")
    public static TrainData copyOrUpdate(Realm realm, TrainDataColumnInfo columnInfo, TrainData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so nothing is copied and
                // its link is left as it is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrainData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies the plain fields first and resolves trainClassType only after this copy is cached. A
     * graph that leads back to this same source then gets the cached proxy instead of recursing
     * without end.
     */
    public static TrainData copy(Realm realm, TrainDataColumnInfo columnInfo, TrainData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrainData) cachedRealmObject;
        }

        Table table = realm.m1(TrainData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.numberIndex, newObject.realmGet$number());
        builder.c1(columnInfo.nameIndex, newObject.realmGet$name());
        builder.c1(columnInfo.logoIndex, newObject.realmGet$logo());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.e1();
        TrainDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TrainClassTypeData trainClassTypeObj = newObject.realmGet$trainClassType();
        // Handles three cases for the link: null clears it, a source already copied with this
        // cache is reused, and anything else is copied into realm through
        // TrainClassTypeDataRealmProxy.
        if (trainClassTypeObj == null) {
            realmObjectCopy.realmSet$trainClassType(null);
        } else {
            TrainClassTypeData cachetrainClassType = (TrainClassTypeData) cache.get(trainClassTypeObj);
            if (cachetrainClassType != null) {
                realmObjectCopy.realmSet$trainClassType(cachetrainClassType);
            } else {
                // Looks up TrainClassTypeData's column info from realm.b0() and passes the same
                // update flag, cache and flags on, so nested copies share this call's cache.
                realmObjectCopy.realmSet$trainClassType(TrainClassTypeDataRealmProxy.copyOrUpdate(realm, (TrainClassTypeDataRealmProxy.TrainClassTypeDataColumnInfo) realm.b0().f(TrainClassTypeData.class), trainClassTypeObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns null past maxDepth or for null input. The link is copied at currentDepth + 1, so a
     * call at depth 0 with maxDepth 0 yields a TrainData whose trainClassType is null, while
     * maxDepth 1 also copies the linked object.
     */
    public static TrainData createDetachedCopy(TrainData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrainData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrainData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TrainData) cachedObject.b;
            } else {
                unmanagedObject = (TrainData) cachedObject.b;
                // Keeps the shallower depth so that refilling below reaches the link with one more
                // level of depth to spare than the earlier visit had.
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Despite its name, this local is the source model; its getters read from the managed row.
        TrainData proxyState = (TrainData) realmObject;
        TrainData unmanagedCopy = (TrainData) unmanagedObject;

        // Deep copy of number
        unmanagedCopy.realmSet$number(proxyState.realmGet$number());

        // Deep copy of name
        unmanagedCopy.realmSet$name(proxyState.realmGet$name());

        // Deep copy of logo
        unmanagedCopy.realmSet$logo(proxyState.realmGet$logo());

        // Deep copy of trainClassType
        unmanagedCopy.realmSet$trainClassType(TrainClassTypeDataRealmProxy.createDetachedCopy(proxyState.realmGet$trainClassType(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Puts the realm, row and TrainData's column info into the thread-local context before
     * construction, then calls a() on the context after the proxy exists.
     */
    static TrainDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(TrainData.class), false, Collections.<String>emptyList());
        TrainDataRealmProxy obj = new TrainDataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Gives text such as TrainData =
     * proxy[{number:12},{name:null},{logo:null},{trainClassType:TrainClassTypeData}], or "Invalid
     * object" when RealmObject.isValid fails.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrainData = proxy[");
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
        stringBuilder.append("{trainClassType:");
        // The link is shown only as its type name, so the linked object's own fields are never
        // read here.
        stringBuilder.append(realmGet$trainClassType() != null ? "TrainClassTypeData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes realm path, table name and object key with the 17/31 scheme; the long key is folded by
     * XOR of its upper and lower halves, so key 2^32 + 3 gives 2.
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
     * Equality needs the same class, realm path, i0() result, version ID, table name and object
     * key, so proxies for one row taken at different realm versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrainDataRealmProxy aTrainData = (TrainDataRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aTrainData.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aTrainData.proxyState.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().getObjectKey() != aTrainData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Declares three STRING properties and one OBJECT property whose target class is
     * "TrainClassTypeData". The names must match those looked up in the TrainDataColumnInfo
     * constructor.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrainData", false, 4, 0);

        builder.b("", "number", RealmFieldType.STRING, false, false, false);

        builder.b("", "name", RealmFieldType.STRING, false, false, false);

        builder.b("", "logo", RealmFieldType.STRING, false, false, false);

        builder.a("", "trainClassType", RealmFieldType.OBJECT, "TrainClassTypeData");

        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static TrainDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrainDataColumnInfo(schemaInfo);
    }

    /**
     * Creates the TrainData first and its link target afterwards. An explicit JSON null for a key
     * stores null, and an absent key leaves the field as realm.a1 created it.
     */
    public static TrainData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of one is enough because trainClassType is the only link field. It is listed
        // only when json contains that key, and the list goes to realm.a1.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("trainClassType")) {
            excludeFields.add("trainClassType");
        }
        TrainData obj = realm.a1(TrainData.class, true, excludeFields);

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
        if (json.has("trainClassType")) {
            if (json.isNull("trainClassType")) {
                obj.realmSet$trainClassType(null);
            } else {
                // Builds the nested object from its own JSONObject with the same update flag.
                // getJSONObject throws JSONException if the value is not an object, for example a
                // string.
                TrainClassTypeData trainClassTypeObj = TrainClassTypeDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trainClassType"), update);
                obj.realmSet$trainClassType(trainClassTypeObj);
            }
        }
        return obj;
    }
}
