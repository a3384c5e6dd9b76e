/*
 * Maps AirportViewData onto a Realm table row, so its four string fields (code, name, area,
 * terminal) are read and written through the row held by a ProxyState, at column keys resolved by
 * the nested a_2. A proxy takes its column info and state from the thread-local context
 * BaseRealm.k: newProxyInstance fills that context before constructing the proxy, and b() reads
 * it. Static helpers build the expected schema, create objects from JSON, copy unmanaged objects
 * into a realm through a cache keyed by the source object, and make depth-limited detached copies.
 * equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import com.valteria.android.data.history.model.AirportViewData;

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
 * A class representing an RealmObjectSchema that Realm can map a java.lang.Object to
 */
@SuppressWarnings("all")
public class y1_2 extends AirportViewData
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the four string fields of the AirportViewData table; the proxy
     * reads and writes every field through these keys.
     */
    static final class a_2 extends ColumnInfo {
        long codeIndex;
        long nameIndex;
        long areaIndex;
        long terminalIndex;

        /**
         * Looks up the object schema named AirportViewData once, then resolves one key per field
         * by name; the capacity 4 given to super matches the four lookups.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AirportViewData");
            this.codeIndex = this.a("code", "code", objectSchemaInfo);
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.areaIndex = this.a("area", "area", objectSchemaInfo);
            this.terminalIndex = this.a("terminal", "terminal", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src to dst; both arguments must be a_2 instances or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.areaIndex = srcInfo.areaIndex;
            dstInfo.terminalIndex = srcInfo.terminalIndex;
        }
    }

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b() runs; getters and setters dereference both fields without a check.
     */
    private a_2 columnInfo;
    private ProxyState<AirportViewData> proxyState;

    y1_2() {
        this.proxyState.p();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state;
     * otherwise it takes the column info and four state values from the current thread's context,
     * which must have been filled first, as newProxyInstance does.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<AirportViewData>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        // Calls o() on the owning realm before every read; the value comes from the row's string
        // at the code column key, and a stored null comes back as null.
        this.proxyState.f().o();
        return (java.lang.String) this.proxyState.g().getString(this.columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // Two write paths: when i() is false the value goes straight into the row; when i() is
        // true it is written through the table with the row's object key only if d() holds, and
        // otherwise the value is dropped without error.
        if (!this.proxyState.i()) {
            this.proxyState.f().o();
            // A null argument clears the column rather than storing a string, on both paths.
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.codeIndex);
                return;
            }
            this.proxyState.g().setString(this.columnInfo.codeIndex, value);
            return;
        } else if (this.proxyState.d()) {
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.codeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.columnInfo.codeIndex, row.getObjectKey(), value, true);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        this.proxyState.f().o();
        return (java.lang.String) this.proxyState.g().getString(this.columnInfo.nameIndex);
    }

    /**
     * Same two-path write as realmSet$code, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.nameIndex);
                return;
            }
            this.proxyState.g().setString(this.columnInfo.nameIndex, value);
            return;
        } else if (this.proxyState.d()) {
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$area() {
        this.proxyState.f().o();
        return (java.lang.String) this.proxyState.g().getString(this.columnInfo.areaIndex);
    }

    /**
     * Same two-path write as realmSet$code, applied to the area column.
     */
    @Override
    public void realmSet$area(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.areaIndex);
                return;
            }
            this.proxyState.g().setString(this.columnInfo.areaIndex, value);
            return;
        } else if (this.proxyState.d()) {
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.areaIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.columnInfo.areaIndex, row.getObjectKey(), value, true);
            return;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$terminal() {
        this.proxyState.f().o();
        return (java.lang.String) this.proxyState.g().getString(this.columnInfo.terminalIndex);
    }

    /**
     * Same two-path write as realmSet$code, applied to the terminal column.
     */
    @Override
    public void realmSet$terminal(String value) {
        if (!this.proxyState.i()) {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.terminalIndex);
                return;
            }
            this.proxyState.g().setString(this.columnInfo.terminalIndex, value);
            return;
        } else if (this.proxyState.d()) {
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.terminalIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.columnInfo.terminalIndex, row.getObjectKey(), value, true);
            return;
        }
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Declares the class AirportViewData with four STRING fields, each passing false for all three
     * boolean flags; the counts 4 and 0 given to the builder match the four declared fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AirportViewData", false, 4, 0);
        builder.b("", "code", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "area", RealmFieldType.STRING, false, false, false);
        builder.b("", "terminal", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new object with no excluded fields, then sets only the keys present in the JSON. A
     * JSON null stores null, and absent keys leave the field as created. For example,
     * {"code":"LHR","name":null} sets code to LHR and name to null and leaves area and terminal
     * untouched.
     */
    public static AirportViewData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AirportViewData obj = realm.a1(AirportViewData.class, true, excludeFields);
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("area")) {
            if (json.isNull("area")) {
                obj.realmSet$area(null);
            } else {
                obj.realmSet$area((String) json.getString("area"));
            }
        }
        if (json.has("terminal")) {
            if (json.isNull("terminal")) {
                obj.realmSet$terminal(null);
            } else {
                obj.realmSet$terminal((String) json.getString("terminal"));
            }
        }
        return obj;
    }

    // Wraps the given row in a proxy bound to the realm's column info for this class.
    static y1_2 newProxyInstance(BaseRealm realm, Row row) {
        // The context must be filled before the constructor runs, because b() reads the column
        // info and row from this same thread-local context; a() is called on the context only
        // after the proxy is built.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(AirportViewData.class), false, Collections.<String> emptyList());
        y1_2 proxy = new y1_2();
        objectContext.a();
        return proxy;
    }

    /**
     * An unfrozen proxy with a realm set is handled first: a realm on another thread (a different
     * b field) throws, and one with the same path is returned as is. Any other object, including a
     * proxy from a different path on the same thread, is looked up in the cache and copied if
     * missing.
     */
    public static AirportViewData copyOrUpdate(Realm realm, a_2 columnInfo, AirportViewData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null) ? (AirportViewData) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four field values into a new row via the builder, which also receives the import
     * flags, then wraps that row in a proxy. The proxy is cached under the source object, so a
     * second copy of the same source within one operation returns the first copy.
     */
    public static AirportViewData copy(Realm realm, a_2 columnInfo, AirportViewData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AirportViewData) cachedRealmObject;
        }
        final Table table = realm.m1(AirportViewData.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c1(columnInfo.codeIndex, newObject.realmGet$code());
        builder.c1(columnInfo.nameIndex, newObject.realmGet$name());
        builder.c1(columnInfo.areaIndex, newObject.realmGet$area());
        builder.c1(columnInfo.terminalIndex, newObject.realmGet$terminal());
        final y1_2 managedCopy = newProxyInstance(realm, builder.e1());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns null past maxDepth or for a null input. A cached copy is reused as is when it was
     * made at the same or a shallower depth; when the new depth is shallower, the same instance is
     * refilled and its depth lowered. For example, with a copy cached at depth 2, a request at
     * depth 3 returns it unchanged, while a request at depth 1 refills it and records 1.
     */
    public static AirportViewData createDetachedCopy(AirportViewData realmObject,
                                                            int currentDepth,
                                                            int maxDepth,
                                                            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final AirportViewData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AirportViewData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (AirportViewData) cachedObject.b;
            }
            unmanagedObject = (AirportViewData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain AirportViewData would
        // throw ClassCastException here.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$area(realmObject.realmGet$area());
        unmanagedObject.realmSet$terminal(realmObject.realmGet$terminal());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints only the marker text, so no getter runs on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, AirportViewData =
        // proxy[{code:LHR},{name:null},{area:...},{terminal:...}], where a null field prints as
        // the word null.
        StringBuilder stringBuilder = new StringBuilder("AirportViewData = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area:");
        stringBuilder.append(realmGet$area() != null ? realmGet$area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{terminal:");
        stringBuilder.append(realmGet$terminal() != null ? realmGet$terminal() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they have the exact same class, the same realm path, the
     * same i0() result, the same version ID of e, the same table name and the same object key;
     * field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        y1_2 aAirportViewData = (y1_2)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aAirportViewData.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.g().getTable().s();
        String otherTableName = aAirportViewData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().getObjectKey() != aAirportViewData.proxyState.g().getObjectKey()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().getTable().s();
        long rowIndex = this.proxyState.g().getObjectKey();

        // Combines realm path, table name and object key with the 17/31 scheme; since equals
        // compares all three, equal proxies get equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high 32 bits into its low 32 bits, so
        // keys that differ only in the upper half still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
