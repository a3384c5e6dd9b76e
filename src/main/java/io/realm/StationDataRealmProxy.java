/*
 * Binds the StationData model to Realm storage as three nullable string columns: code, name and
 * area. A static expected schema and a per-schema StationDataColumnInfo hold the column keys, and
 * every getter and setter reads or writes the row in proxyState through those keys. copyOrUpdate
 * decides whether an object can be returned as it is or must be copied. copy writes the fields
 * through an OsObjectBuilder and wraps the new row with newProxyInstance, which loads the object
 * context in BaseRealm.k. b() then fills columnInfo and proxyState from that same context.
 * createDetachedCopy and createOrUpdateUsingJsonObject move the same three fields out to an
 * unmanaged object or in from JSON.
 */
package io.realm;

import com.valteria.android.data.history.model.StationData;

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

public class StationDataRealmProxy extends StationData
    implements RealmObjectProxy {

  /**
   * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
      createExpectedObjectSchemaInfo();

  /**
   * Both this field and proxyState stay null until b() runs, and every accessor dereferences them,
   * so b() must have run before any getter or setter is called.
   */
  private StationDataColumnInfo columnInfo;
  private ProxyState<StationData> proxyState;

  StationDataRealmProxy() {
    proxyState.p();
  }

  /**
   * Checks the cache first, so a source object reached twice in one copy pass maps to a single new
   * row. Otherwise it writes code, name and area into a builder on the StationData table and
   * caches the new proxy under the source object.
   */
  public static StationData copy(Realm realm, StationDataColumnInfo columnInfo, StationData newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy existingRealmObject = cache.get(newObject);
    if (existingRealmObject != null) {
      return (StationData) existingRealmObject;
    }

    Table table = realm.m1(StationData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.c1(columnInfo.codeIndex, newObject.realmGet$code());
    builder.c1(columnInfo.nameIndex, newObject.realmGet$name());
    builder.c1(columnInfo.areaIndex, newObject.realmGet$area());

    StationDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.e1());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * A non-frozen proxy whose realm has the same path as this realm is returned as it is. The
   * comparison of the b fields comes first, so a mismatch there throws even when the paths match.
   * Only when there is no cache hit does copy run.
   */
  public static StationData copyOrUpdate(Realm realm, StationDataColumnInfo columnInfo, StationData object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null) {
      BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
      if (otherRealm.b != realm.b) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (StationData) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static StationDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new StationDataColumnInfo(schemaInfo);
  }

  public static StationData createDetachedCopy(StationData realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth the result is null, so with maxDepth 0 only the top object at depth 0 is
    // copied. A null input also yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    StationData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new StationData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (StationData) cachedObject.object;
      }
      unmanagedObject = (StationData) cachedObject.object;
      // Example: an object cached at depth 2 and met again at depth 1 gives 1 < 2, so its fields
      // are rewritten below and minDepth drops to 1. If it is met again at depth 3, the cached
      // object is returned unchanged.
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    // Only these three strings are copied, so the depth limit never truncates anything inside this
    // object.
    unmanagedObject.realmSet$code(realmObject.realmGet$code());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$area(realmObject.realmGet$area());
    return unmanagedObject;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 3 here matches the three properties added below and the three columns that
    // StationDataColumnInfo registers.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StationData", false, 3, 0);
    builder.b("", "code", RealmFieldType.STRING, false, false, false);
    builder.b("", "name", RealmFieldType.STRING, false, false, false);
    builder.b("", "area", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static StationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // The object is created before any key is read, so JSON with none of the keys still produces a
    // new object that this method never writes to.
    StationData obj = realm.a1(StationData.class, true, Collections.<String>emptyList());
    // An absent key leaves the field untouched, while an explicit JSON null sets it to null. For
    // example, {"code":null} writes only code, as null.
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
    return obj;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  static StationDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Default values are not accepted here
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // The context is loaded with the realm, the row and the StationData column info before the
    // constructor runs, and objectContext.a() is called only afterwards. Anything that reads the
    // context while the proxy is being built therefore sees this row.
    objectContext.g(realm, row, realm.b0().f(StationData.class), false, Collections.<String> emptyList());
    io.realm.StationDataRealmProxy obj = new io.realm.StationDataRealmProxy();
    objectContext.a();
    return obj;
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> a() {
    return (ProxyState<?>) proxyState;
  }

  @Override
  public void b() {
    // Returns at once if setup has already run, so a second call keeps the first columnInfo and
    // proxyState.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    this.columnInfo = (StationDataColumnInfo) objectContext.c();
    this.proxyState = new ProxyState<StationData>(this);
    proxyState.r(objectContext.e());
    proxyState.s(objectContext.f());
    proxyState.o(objectContext.b());
    proxyState.q(objectContext.d());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The classes must match exactly, so a plain StationData is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    StationDataRealmProxy aStationData = (StationDataRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aStationData.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Equal only when path, the i0() result, the version ID of e, table name and object key all
    // match. Two null paths, or two null table names, count as a match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.i0() != otherRealm.i0()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = proxyState.g().getTable().s();
    String otherTableName = aStationData.proxyState.g().getTable().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().getObjectKey() != aStationData.proxyState.g().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes a subset of what equals compares, so equal proxies share a hash. Example: null path,
    // null table name and object key 5 give 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 =
    // 506452.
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
  public String realmGet$area() {
    // Each getter makes this realm call before it reads the row through the column key.
    proxyState.f().o();
    return proxyState.g().getString(columnInfo.areaIndex);
  }

  @Override
  public String realmGet$code() {
    proxyState.f().o();
    return proxyState.g().getString(columnInfo.codeIndex);
  }

  @Override
  public String realmGet$name() {
    proxyState.f().o();
    return proxyState.g().getString(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$area(String value) {
    // When proxyState.i() is true, the write goes through the table by object key, and it is
    // skipped entirely when proxyState.d() is false. Otherwise the row is written directly after
    // the same realm call the getters make. In both branches a null value takes a separate null
    // path instead of storing a string.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.areaIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.areaIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.areaIndex);
      } else {
        proxyState.g().setString(columnInfo.areaIndex, value);
      }
    }
  }

  @Override
  public void realmSet$code(String value) {
    // Same branching as realmSet$area, applied to the code column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().M(columnInfo.codeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(columnInfo.codeIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().o();
      if (value == null) {
        proxyState.g().setNull(columnInfo.codeIndex);
      } else {
        proxyState.g().setString(columnInfo.codeIndex, value);
      }
    }
  }

  @Override
  public void realmSet$name(String value) {
    // Same branching as realmSet$area, applied to the name column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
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
  public String toString() {
    // An object that fails RealmObject.isValid prints as "Invalid object" without reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example: code A1, a null name and area X print as StationData =
    // proxy[{code:A1},{name:null},{area:X}].
    StringBuilder stringBuilder = new StringBuilder("StationData = proxy[");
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Maps the three property names to column keys taken from the StationData entry of a given
   * schema.
   */
  static final class StationDataColumnInfo extends ColumnInfo {
    long codeIndex;
    long nameIndex;
    long areaIndex;

    StationDataColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 is the column count and matches the three addColumnDetails calls below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StationData");
      this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.areaIndex = addColumnDetails("area", "area", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final StationDataColumnInfo srcInfo = (StationDataColumnInfo) src;
      final StationDataColumnInfo dstInfo = (StationDataColumnInfo) dst;
      dstInfo.codeIndex = srcInfo.codeIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.areaIndex = srcInfo.areaIndex;
    }
  }
}
