/*
 * Proxy that stores a TrainClassTypeData record in a Realm table with three nullable string
 * columns (code, name and subType) and one string list column (subTypes). Column keys are resolved
 * by field name into one a_2 per schema. newProxyInstance passes the realm, the row and that a_2
 * to a new proxy through a shared context object, and b() copies them into the proxy's ProxyState.
 * The getters and setters then work on the row through that state. copy and copyOrUpdate build a
 * managed row from a plain object, createDetachedCopy goes the other way, and
 * createOrUpdateUsingJsonObject fills a new row from JSON.
 */
package io.realm;

import com.valteria.android.data.history.model.TrainClassTypeData;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class s4 extends TrainClassTypeData
    implements RealmObjectProxy {

    /**
     * Built on the first realmGet$subTypes call and returned on every later call.
     * realmSet$subTypes never touches this field; it writes through a freshly fetched list for the
     * same column.
     */
    @SuppressWarnings("all")
    private RealmList<String> subTypesList;
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Both fields stay null until b() runs; b() treats a non-null proxyState as "already set up".
     */
    private a_2 columnInfo;
    private ProxyState<TrainClassTypeData> proxyState;

    /**
     * Holds the four column keys of the TrainClassTypeData table; the 4 passed to super matches
     * the four addColumnDetails calls below.
     */
    @SuppressWarnings("all")
    static final class a_2 extends ColumnInfo {
        long codeIndex;
        long nameIndex;
        long subTypeIndex;
        long subTypesIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrainClassTypeData");
            // Each field is registered under the same name for the Java side and the table side,
            // so a renamed column needs both strings changed.
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.subTypeIndex = addColumnDetails("subType", "subType", objectSchemaInfo);
            this.subTypesIndex = addColumnDetails("subTypes", "subTypes", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
            dst.subTypeIndex = src.subTypeIndex;
            dst.subTypesIndex = src.subTypesIndex;
        }
    }

    s4() {
        proxyState.p();
    }

    /**
     * The cache is checked first, so a source object reached twice in one copy maps to a single
     * managed row. Otherwise the three strings and the string list go into an OsObjectBuilder, the
     * built row is wrapped in a new proxy, and that proxy is cached under the source object.
     */
    public static TrainClassTypeData copy(Realm realm, a_2 columnInfo, TrainClassTypeData newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TrainClassTypeData) cachedRealmObject;
        }

        Table table = realm.m1(TrainClassTypeData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c1(columnInfo.codeIndex, newObject.realmGet$code());
        builder.c1(columnInfo.nameIndex, newObject.realmGet$name());
        builder.c1(columnInfo.subTypeIndex, newObject.realmGet$subType());
        builder.d1(columnInfo.subTypesIndex, newObject.realmGet$subTypes());

        s4 managedCopy = newProxyInstance(realm, builder.e1());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static TrainClassTypeData copyOrUpdate(Realm realm, a_2 columnInfo, TrainClassTypeData object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm has a different b value is rejected with an exception
                // instead of being copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A managed object from a different file on the same b value falls through to here and is
        // copied like an unmanaged one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrainClassTypeData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The keys in the returned a_2 are what every accessor reads through columnInfo.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns null past maxDepth; for example, maxDepth 0 copies at depth 0 and returns null at
     * depth 1. This model links to no other objects, so the depth test only limits the top-level
     * call.
     */
    public static TrainClassTypeData createDetachedCopy(TrainClassTypeData realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        TrainClassTypeData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrainClassTypeData();
            // The cache entry records the depth before the fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // reuse the cached copy, made at the same or a shallower depth
            if (currentDepth >= cachedObject.a) {
                return (TrainClassTypeData) cachedObject.b;
            }
            unmanagedObject = (TrainClassTypeData) cachedObject.b;
            // Reached when the object was first copied deeper, e.g. at depth 2 and now at depth 1.
            // The same instance is refilled and its recorded depth lowered.
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$subType(realmObject.realmGet$subType());
        // A new unmanaged RealmList receives the elements, so the detached object holds its own
        // list rather than the managed one.
        unmanagedObject.realmSet$subTypes(new RealmList<String>());
        unmanagedObject.realmGet$subTypes().addAll(realmObject.realmGet$subTypes());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Declares the same four names that a_2 looks up: three STRING columns and one
        // STRING_LIST.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrainClassTypeData", false, 4, 0);
        builder.b("", "code", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "subType", RealmFieldType.STRING, false, false, false);
        builder.c("", "subTypes", RealmFieldType.STRING_LIST, false);
        return builder.d();
    }

    /**
     * A key missing from the JSON leaves that column as created, while an explicit JSON null
     * stores null. For example, {"code":"X","name":null} sets code to "X" and name to null and
     * leaves subType unchanged.
     */
    public static TrainClassTypeData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // subTypes is added to the exclusion list only when the JSON names it, and is then filled
        // further down.
        if (json.has("subTypes")) {
            excludeFields.add("subTypes");
        }
        TrainClassTypeData obj = realm.a1(TrainClassTypeData.class, true, excludeFields);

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
        if (json.has("subType")) {
            if (json.isNull("subType")) {
                obj.realmSet$subType(null);
            } else {
                obj.realmSet$subType(json.getString("subType"));
            }
        }
        // Runs whether or not the key was present, passing the managed list, the JSON, the key
        // name and the update flag.
        ProxyUtils.b(realm, obj.realmGet$subTypes(), json, "subTypes", update);
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up the column info for TrainClassTypeData through realm.b0() and hands it to the new
     * proxy via the context object rather than as constructor arguments.
     */
    static s4 newProxyInstance(BaseRealm realm, Row row) {
        // the context is read by b() while the proxy is being constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(TrainClassTypeData.class), false, Collections.emptyList());
        s4 obj = new s4();
        objectContext.a();
        return obj;
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<TrainClassTypeData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.codeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.codeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.codeIndex);
                return;
            }
            proxyState.g().setString(columnInfo.codeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Same steps as realmGet$code, using nameIndex.
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.nameIndex);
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
    @SuppressWarnings("cast")
    public String realmGet$subType() {
        // Same steps as realmGet$code, using subTypeIndex.
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.subTypeIndex);
    }

    @Override
    public void realmSet$subType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.subTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.subTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.subTypeIndex);
                return;
            }
            proxyState.g().setString(columnInfo.subTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$subTypes() {
        proxyState.f().o();
        // use the cached value if available
        if (subTypesList != null) {
            return subTypesList;
        } else {
            OsList osList = proxyState.g().getValueList(columnInfo.subTypesIndex, RealmFieldType.STRING_LIST);
            subTypesList = new RealmList<String>(java.lang.String.class, osList, proxyState.f());
            return subTypesList;
        }
    }

    @Override
    public void realmSet$subTypes(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // fields excluded at creation are left untouched
            if (proxyState.e().contains("subTypes")) {
                return;
            }
        }

        // Reached when i() is false, or when i() holds, d() holds and subTypes was not excluded.
        proxyState.f().o();
        OsList osList = proxyState.g().getValueList(columnInfo.subTypesIndex, RealmFieldType.STRING_LIST);
        // H() runs before the null check, so a null argument still runs it and then returns.
        osList.H();
        if (value == null) {
            return;
        }

        // Items are appended in order, null items through h() and others through l(). For example,
        // ["A", null, "B"] makes three calls: l, h, l.
        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrainClassTypeData = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subType:");
        stringBuilder.append(realmGet$subType() != null ? realmGet$subType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTypes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$subTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        s4 aTrainClassTypeData = (s4)o;
        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aTrainClassTypeData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aTrainClassTypeData.proxyState.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().getObjectKey() != aTrainClassTypeData.proxyState.g().getObjectKey()) {
            return false;
        }

        return true;
    }

}
