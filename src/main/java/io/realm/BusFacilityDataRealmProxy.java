/*
 * Backs a persisted BusFacilityData record with one row of a Realm table. Each field read or write
 * becomes a read or write of one of four nullable string columns. A per-schema
 * BusFacilityDataColumnInfo supplies the column keys that every accessor uses. Within this class,
 * new managed instances come from createProxyFromRow, which fills the thread-local object context
 * that realm$injectObjectContext reads and clears it once the proxy exists. Static helpers copy
 * plain objects into the Realm (copy, copyOrUpdate), copy managed ones back out to plain objects
 * (createDetachedCopy), build a row from JSON and describe the expected table schema.
 */
package io.realm;

import com.valteria.android.data.history.model.BusFacilityData;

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
 * Subclasses the model so a managed object can be passed wherever a BusFacilityData is expected,
 * with each realmGet$/realmSet$ override redirected to the row.
 */
public class BusFacilityDataRealmProxy extends BusFacilityData
    implements RealmObjectProxy {

  /**
   * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
   * instance every time.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for this object's table, taken from the object context in
   * realm$injectObjectContext.
   */
  private BusFacilityDataColumnInfo columnInfo;
  /**
   * Holds the Realm, the row and the construction flags; it stays null until
   * realm$injectObjectContext runs, and every accessor, equals and hashCode dereference it.
   */
  private ProxyState<BusFacilityData> proxyState;

  /**
   * proxyState must already be non-null when this body runs, because it is dereferenced directly;
   * realm$injectObjectContext builds it from the thread-local context that createProxyFromRow sets
   * just before calling this constructor.
   */
  BusFacilityDataRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Writes the four string fields of newObject into a brand-new row and returns a proxy over that
   * row. If newObject was already copied during the same operation, the cached proxy is returned,
   * so an object reached twice yields one row rather than two. The new proxy is stored in cache
   * under newObject so that later lookups find it.
   */
  public static BusFacilityData copy(Realm realm, BusFacilityDataColumnInfo columnInfo,
      BusFacilityData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (BusFacilityData) cachedRealmObject;
    }

    Table table = realm.getTable(BusFacilityData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColumn, newObject.realmGet$id());
    builder.addString(columnInfo.nameColumn, newObject.realmGet$name());
    builder.addString(columnInfo.descriptionColumn, newObject.realmGet$description());
    builder.addString(columnInfo.logoColumn, newObject.realmGet$logo());

    // createNewObject inserts the row with all four values set at once; only afterwards is a proxy
    // wrapped around it.
    BusFacilityDataRealmProxy realmObject = createProxyFromRow(realm, builder.createNewObject());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Returns the argument unchanged when it is already a live, non-frozen proxy of a Realm with the
   * same path; otherwise it returns a cached copy or makes a new row through copy. A managed
   * object from a Realm at a different path falls through and is copied like a plain object.
   */
  public static BusFacilityData copyOrUpdate(Realm realm, BusFacilityDataColumnInfo columnInfo,
      BusFacilityData object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Managed objects are confined to the thread of their Realm, so mixing threads is rejected
        // before any data is read.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm, so no copy is needed.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (BusFacilityData) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static BusFacilityDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new BusFacilityDataColumnInfo(schemaInfo);
  }

  /**
   * Produces a plain, unmanaged BusFacilityData holding the current column values, or null when
   * realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed object to
   * its copy and the smallest depth at which that copy was filled. Example: if a row is first
   * reached at depth 2 and later at depth 1, the second visit reuses the same instance, lowers
   * minDepth to 1 and refills it. A later visit at depth 3 returns the cached copy untouched,
   * because 3 >= 1.
   */
  public static BusFacilityData createDetachedCopy(BusFacilityData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Recording the new copy before its fields are filled means any later visit to the same object
    // during this detach finds it in the cache.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BusFacilityData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BusFacilityData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (BusFacilityData) cachedObject.object;
      } else {
        unmanagedObject = (BusFacilityData) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$name(realmObject.realmGet$name());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$logo(realmObject.realmGet$logo());

    return unmanagedObject;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for four persisted properties and no computed ones, matching the four
    // addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BusFacilityData", false, 4, 0);
    // The three false flags mark each column as not a primary key, not indexed and not required,
    // which is why every setter accepts null.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "logo", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Always inserts a new row and then sets only the keys that are present in json. Example:
   * {"name": null, "logo": "x"} sets name to null and logo to "x", and leaves id and description
   * at the defaults of the new row. A present key whose value is not null is read with getString,
   * so a non-string JSON value is handled by org.json's coercion.
   */
  public static BusFacilityData createOrUpdateFromJson(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final java.util.List<String> excludeFields = Collections.emptyList();
    BusFacilityData obj = realm.createObjectInternal(BusFacilityData.class, true, excludeFields);
    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.realmSet$id(null);
      } else {
        obj.realmSet$id((String) json.getString("id"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        obj.realmSet$name(null);
      } else {
        obj.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        obj.realmSet$description(null);
      } else {
        obj.realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("logo")) {
      if (json.isNull("logo")) {
        obj.realmSet$logo(null);
      } else {
        obj.realmSet$logo((String) json.getString("logo"));
      }
    }
    return obj;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * The order matters: the context must be set before the constructor runs so that
   * realm$injectObjectContext can read the realm, row and column info from it. Clearing it
   * afterwards keeps those values from being picked up by the next proxy built on this thread.
   */
  static BusFacilityDataRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false passed here makes setters ignore writes made while the proxy is still under
    // construction, so the existing row values are not overwritten.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(BusFacilityData.class), false, Collections.emptyList());
    BusFacilityDataRealmProxy obj = new BusFacilityDataRealmProxy();
    objectContext.clear();
    return obj;
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes the call idempotent: once the state exists, a second call cannot replace it with
    // whatever the thread-local context currently holds.
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (BusFacilityDataColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<BusFacilityData>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  @SuppressWarnings("all")
  public String realmGet$description() {
    // Every getter first calls checkIfValid on the owning Realm before touching the row, so a read
    // through a Realm that can no longer be used fails there instead of reaching the row.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColumn);
  }

  @Override
  @SuppressWarnings("all")
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumn);
  }

  @Override
  @SuppressWarnings("all")
  public String realmGet$logo() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoColumn);
  }

  @Override
  @SuppressWarnings("all")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
  }

  @Override
  @SuppressWarnings("all")
  public void realmSet$description(String value) {
    // All four setters share this shape. While proxyState reports construction in progress, writes
    // are dropped unless default values are accepted; if they are accepted, the value goes to the
    // table by object key. After construction, the Realm is validated and the row itself is
    // written. In both branches, null becomes setNull, because the column is nullable.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.descriptionColumn);
      } else {
        proxyState.getRow$realm().setString(columnInfo.descriptionColumn, value);
      }
    }
  }

  @Override
  @SuppressWarnings("all")
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.idColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.idColumn);
      } else {
        proxyState.getRow$realm().setString(columnInfo.idColumn, value);
      }
    }
  }

  @Override
  @SuppressWarnings("all")
  public void realmSet$logo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.logoColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.logoColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.logoColumn);
      } else {
        proxyState.getRow$realm().setString(columnInfo.logoColumn, value);
      }
    }
  }

  @Override
  @SuppressWarnings("all")
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.nameColumn);
      } else {
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
      }
    }
  }

  /**
   * Identity is by row, not by content. Two proxies are equal only when they sit in Realms with
   * the same path, the same frozen state and the same version, in tables of the same name, at the
   * same object key. Two rows holding identical strings are not equal, and a proxy never equals a
   * plain BusFacilityData because of the exact class check.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BusFacilityDataRealmProxy aBusFacilityData = (BusFacilityDataRealmProxy) o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aBusFacilityData.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // The same row seen through a frozen and a live Realm, or through two versions, counts as
    // different objects.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aBusFacilityData.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aBusFacilityData.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its high and low halves; for key 5 the high half
    // is 0, so this adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // A deleted row or a closed Realm yields the fixed text instead of an exception from the
    // getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Yields text like BusFacilityData = proxy[{id:a},{name:null},{description:d},{logo:null}],
    // with null fields printed as the word null.
    StringBuilder stringBuilder = new StringBuilder("BusFacilityData = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("logo:");
    stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Maps each of the four properties to its column key in the current schema; a proxy reads this
   * once at injection and uses it for every accessor.
   */
  static final class BusFacilityDataColumnInfo extends ColumnInfo {

    long idColumn;

    long nameColumn;

    long descriptionColumn;

    long logoColumn;

    BusFacilityDataColumnInfo(OsSchemaInfo schemaInfo) {
      // Reserves room for details of four columns.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BusFacilityData");
      // Looks up the column for the Java field and internal property named "id" in the
      // BusFacilityData object schema and keeps its key.
      this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
      this.descriptionColumn = addColumnDetails("description", "description", objectSchemaInfo);
      this.logoColumn = addColumnDetails("logo", "logo", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final BusFacilityDataColumnInfo srcInfo = (BusFacilityDataColumnInfo) src;
      final BusFacilityDataColumnInfo dstInfo = (BusFacilityDataColumnInfo) dst;
      dstInfo.idColumn = srcInfo.idColumn;
      dstInfo.nameColumn = srcInfo.nameColumn;
      dstInfo.descriptionColumn = srcInfo.descriptionColumn;
      dstInfo.logoColumn = srcInfo.logoColumn;
    }
  }
}
