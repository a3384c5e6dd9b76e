/*
 * Maps the FlightTripDetailData model onto a stored table of fourteen columns: six strings, three
 * booleans, one integer and four links to other model objects. Static helpers declare the expected
 * schema, copy an unmanaged object into a Realm, build a detached unmanaged copy down to a depth
 * limit, and fill an object from a JSONObject. The copy helpers recurse into the linked objects
 * through those types' own proxies, passing one shared cache along. Each instance reads and writes
 * its row through proxyState and the column indexes in a FlightTripDetailColumnInfo, which b()
 * fills from BaseRealm.k only while proxyState is still null. equals and hashCode compare where
 * the row is stored, never its field values.
 */
package io.realm;

import com.valteria.android.data.history.model.AirlineData;
import com.valteria.android.data.history.model.AirportViewData;
import com.valteria.android.data.history.model.FlightTripDetailData;
import com.valteria.android.data.history.model.OnlineCheckinData;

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
 * Subclasses the model so it can stand wherever FlightTripDetailData is expected, overriding every
 * realmGet$ and realmSet$ accessor to read and write the backing row instead of plain fields.
 */
public class FlightTripDetailRealmProxy extends FlightTripDetailData
  implements RealmObjectProxy {
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo schemaInfo =
    createExpectedObjectSchemaInfo();
  /**
   * Column indexes read by every accessor. It is null until b() runs, so no getter or setter can
   * work before that.
   */
  private FlightTripDetailRealmProxy.FlightTripDetailColumnInfo columnInfo;
  /**
   * Assigned only in b(), and only while it is still null; a() exposes it so other proxies can
   * reach this object's realm and row.
   */
  private ProxyState<FlightTripDetailData> proxyState;

  /**
   * Within this class, only newInstance calls this constructor, and it does so after filling the
   * context that b() later reads.
   */
  FlightTripDetailRealmProxy() {
    this.proxyState.p();
  }

  /**
   * Creates a new managed object for newObject in two stages. First all ten non-link columns are
   * written through one builder and wrapped by newInstance. Then the four links are set through
   * the new proxy's setters, each target first turned into a managed object by the cache or by the
   * target type's copyOrUpdate. The update flag, cache and flags are passed unchanged to every
   * nested call.
   */
  public static FlightTripDetailData copy(
    Realm realm,
    FlightTripDetailRealmProxy.FlightTripDetailColumnInfo columnInfo,
    FlightTripDetailData newObject,
    boolean update,
    Map<RealmModel, RealmObjectProxy> cache,
    Set<ImportFlag> flags
  ) {
    // A source already copied earlier in the same operation returns that copy, so an object
    // reached twice is stored only once.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FlightTripDetailData) cachedRealmObject;
    }

    Table table = realm.m1(FlightTripDetailData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Each builder call pairs a column index from columnInfo with the value from the source
    // getter. Strings, Boolean and the Integer baggage are passed as objects, so null source
    // values reach the builder as null.
    builder.c1(columnInfo.departDateIndex, newObject.realmGet$departDate());
    builder.c1(columnInfo.arriveDateIndex, newObject.realmGet$arriveDate());
    builder.c1(columnInfo.transitDurationIndex, newObject.realmGet$transitDuration());
    builder.c1(columnInfo.durationIndex, newObject.realmGet$duration());
    builder.c1(columnInfo.departTimeIndex, newObject.realmGet$departTime());
    builder.c1(columnInfo.arriveTimeIndex, newObject.realmGet$arriveTime());
    builder.O0(columnInfo.mealIndex, newObject.realmGet$meal());
    builder.O0(columnInfo.taxIndex, newObject.realmGet$tax());
    builder.W0(columnInfo.baggageIndex, newObject.realmGet$baggage());
    builder.O0(columnInfo.internationalIndex, newObject.realmGet$international());
    // Only the non-link columns are in the builder; the row it produces becomes the managed proxy
    // that the link setters below write into.
    FlightTripDetailRealmProxy managedCopy = newInstance(realm, builder.e1());
    // The cache entry is stored before any link is copied. If a chain of links leads back to
    // newObject, the nested copy finds this entry and reuses it instead of recursing without end.
    cache.put(newObject, managedCopy);

    // A null link is cleared, an already copied target is reused, and any other target is copied
    // or resolved by AirlineDataProxy.copyOrUpdate using the column info registered for
    // AirlineData.
    AirlineData airlineObject = newObject.realmGet$airline();
    if (airlineObject == null) {
      managedCopy.realmSet$airline(null);
    } else {
      AirlineData cachedAirline = (AirlineData) cache.get(airlineObject);
      if (cachedAirline != null) {
        managedCopy.realmSet$airline(cachedAirline);
      } else {
        managedCopy.realmSet$airline(AirlineDataProxy.copyOrUpdate(realm, (AirlineDataProxy.AirlineDataColumnInfo) realm.b0().f(AirlineData.class), airlineObject, update, cache, flags));
      }
    }

    // departAirport and arrivalAirport both go through AirportViewDataRealmProxy. If both refer to
    // the same source object, the second lookup finds the copy made for the first, so both links
    // point at a single row.
    AirportViewData departAirportObject = newObject.realmGet$departAirport();
    if (departAirportObject == null) {
      managedCopy.realmSet$departAirport(null);
    } else {
      AirportViewData cachedDepartAirport = (AirportViewData) cache.get(departAirportObject);
      if (cachedDepartAirport != null) {
        managedCopy.realmSet$departAirport(cachedDepartAirport);
      } else {
        managedCopy.realmSet$departAirport(AirportViewDataRealmProxy.copyOrUpdate(realm, (AirportViewDataRealmProxy.AirportViewDataColumnInfo) realm.b0().f(AirportViewData.class), departAirportObject, update, cache, flags));
      }
    }

    // Same resolution as departAirport, writing the arrivalAirport column; a target already copied
    // under departAirport comes from the cache.
    AirportViewData arrivalAirportObject = newObject.realmGet$arrivalAirport();
    if (arrivalAirportObject == null) {
      managedCopy.realmSet$arrivalAirport(null);
    } else {
      AirportViewData cachedArrivalAirport = (AirportViewData) cache.get(arrivalAirportObject);
      if (cachedArrivalAirport != null) {
        managedCopy.realmSet$arrivalAirport(cachedArrivalAirport);
      } else {
        managedCopy.realmSet$arrivalAirport(AirportViewDataRealmProxy.copyOrUpdate(realm, (AirportViewDataRealmProxy.AirportViewDataColumnInfo) realm.b0().f(AirportViewData.class), arrivalAirportObject, update, cache, flags));
      }
    }

    // Same three-way choice as the other links, using the proxy and column info of
    // OnlineCheckinData.
    OnlineCheckinData onlineCheckinObject = newObject.realmGet$onlineCheckin();
    if (onlineCheckinObject == null) {
      managedCopy.realmSet$onlineCheckin(null);
    } else {
      OnlineCheckinData cachedOnlineCheckin = (OnlineCheckinData) cache.get(onlineCheckinObject);
      if (cachedOnlineCheckin != null) {
        managedCopy.realmSet$onlineCheckin(cachedOnlineCheckin);
      } else {
        managedCopy.realmSet$onlineCheckin(OnlineCheckinDataRealmProxy.copyOrUpdate(realm, (OnlineCheckinDataRealmProxy.OnlineCheckinDataColumnInfo) realm.b0().f(OnlineCheckinData.class), onlineCheckinObject, update, cache, flags));
      }
    }

    return managedCopy;
  }

  /**
   * Returns object itself when it is a non-frozen proxy whose realm has the same path as realm. It
   * throws when that realm's b field differs from realm's. In every other case it returns a cached
   * copy or calls copy. The update flag is only passed on; this method never searches for an
   * existing row to update.
   */
  public static FlightTripDetailData copyOrUpdate(
    Realm realm,
    FlightTripDetailRealmProxy.FlightTripDetailColumnInfo columnInfo,
    FlightTripDetailData object,
    boolean update,
    Map<RealmModel, RealmObjectProxy> cache,
    Set<ImportFlag> flags
  ) {
    // Unmanaged objects and frozen proxies skip this shortcut and fall through to the cache lookup
    // and copy.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy whose state returns no realm from f() also falls through and is copied like an
      // unmanaged object.
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        // A mismatch in the b field is rejected before anything is written, so a failed call
        // leaves the target realm unchanged.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException(
            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance."
          );
        }

        // With equal b but a different path, the object lives in another file and is copied field
        // by field below.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }

    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // The cache check avoids a second copy when the same source appears again in one batch.
    return cachedRealmObject != null ?
           (FlightTripDetailData) cachedRealmObject :
           copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Indexes are resolved from the schemaInfo passed in, not from the static schemaInfo field.
   */
  public static FlightTripDetailRealmProxy.FlightTripDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new FlightTripDetailRealmProxy.FlightTripDetailColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged FlightTripDetailData that mirrors realmObject, recursing into each link at
   * currentDepth + 1. It returns null for a null input or when currentDepth exceeds maxDepth. For
   * example, called with currentDepth 0 and maxDepth 0, the ten scalar fields are copied and each
   * of the four links is requested at depth 1, one past the limit. realmObject must be a
   * RealmObjectProxy, since it is cast to one.
   */
  public static FlightTripDetailData createDetachedCopy(FlightTripDetailData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Because the check is <=, maxDepth itself is still copied; only deeper levels give null.
    if (currentDepth <= maxDepth && realmObject != null) {
      RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
      FlightTripDetailData unmanagedObject;
      // The new object is cached before its fields are filled, so a link cycle back to this source
      // gets the same instance instead of recursing again.
      if (cachedObject == null) {
        unmanagedObject = new FlightTripDetailData();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        // A source met again at the same or a greater depth than the stored a is returned as is. A
        // shallower visit refills the same instance and lowers a. For example, an object first
        // reached at depth 3 and later at depth 1 is refilled, and its links are then copied from
        // depth 2 instead of 4.
        if (currentDepth >= cachedObject.a) {
          return (FlightTripDetailData) cachedObject.b;
        }

        unmanagedObject = (FlightTripDetailData) cachedObject.b;
        cachedObject.a = currentDepth;
      }

      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
      // Scalars are copied directly; each link goes through its own type's createDetachedCopy with
      // the same cache, so shared targets stay shared in the detached graph.
      unmanagedObject.realmSet$departDate(realmObject.realmGet$departDate());
      unmanagedObject.realmSet$arriveDate(realmObject.realmGet$arriveDate());
      unmanagedObject.realmSet$transitDuration(realmObject.realmGet$transitDuration());
      unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
      unmanagedObject.realmSet$departTime(realmObject.realmGet$departTime());
      unmanagedObject.realmSet$arriveTime(realmObject.realmGet$arriveTime());
      unmanagedObject.realmSet$airline(AirlineDataProxy.createDetachedCopy(realmObject.realmGet$airline(), currentDepth + 1, maxDepth, cache));
      unmanagedObject.realmSet$departAirport(AirportViewDataRealmProxy.createDetachedCopy(realmObject.realmGet$departAirport(), currentDepth + 1, maxDepth, cache));
      unmanagedObject.realmSet$arrivalAirport(AirportViewDataRealmProxy.createDetachedCopy(realmObject.realmGet$arrivalAirport(), currentDepth + 1, maxDepth, cache));
      unmanagedObject.realmSet$meal(realmObject.realmGet$meal());
      unmanagedObject.realmSet$tax(realmObject.realmGet$tax());
      unmanagedObject.realmSet$baggage(realmObject.realmGet$baggage());
      unmanagedObject.realmSet$onlineCheckin(OnlineCheckinDataRealmProxy.createDetachedCopy(realmObject.realmGet$onlineCheckin(), currentDepth + 1, maxDepth, cache));
      unmanagedObject.realmSet$international(realmObject.realmGet$international());
      return unmanagedObject;
    } else {
      return null;
    }
  }

  /**
   * Declares fourteen properties, the same number given to the builder and to ColumnInfo's
   * super(14). The order here matches the order used by copy and by the ColumnInfo constructor.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FlightTripDetailData", false, 14, 0);
    RealmFieldType stringType = RealmFieldType.STRING;
    builder.b("", "departDate", stringType, false, false, false);
    builder.b("", "arriveDate", stringType, false, false, false);
    builder.b("", "transitDuration", stringType, false, false, false);
    builder.b("", "duration", stringType, false, false, false);
    builder.b("", "departTime", stringType, false, false, false);
    builder.b("", "arriveTime", stringType, false, false, false);
    RealmFieldType objectType = RealmFieldType.OBJECT;
    // Link properties name their target class; departAirport and arrivalAirport both point at
    // AirportViewData.
    builder.a("", "airline", objectType, "AirlineData");
    builder.a("", "departAirport", objectType, "AirportViewData");
    builder.a("", "arrivalAirport", objectType, "AirportViewData");
    RealmFieldType booleanType = RealmFieldType.BOOLEAN;
    builder.b("", "meal", booleanType, false, false, false);
    builder.b("", "tax", booleanType, false, false, false);
    // baggage is the only integer property; realmGet$baggage narrows the stored long back to int.
    builder.b("", "baggage", RealmFieldType.INTEGER, false, false, false);
    builder.a("", "onlineCheckin", objectType, "OnlineCheckinData");
    builder.b("", "international", booleanType, false, false, false);
    return builder.d();
  }

  /**
   * Obtains an object from realm.a1 and sets each field whose key is present in json. A missing
   * key leaves the field untouched, while an explicit JSON null stores null. Nested JSON objects
   * for links are turned into managed objects by the target proxies' own
   * createOrUpdateUsingJsonObject, which are the only calls that receive the update flag.
   */
  public static FlightTripDetailData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    // Capacity 4 matches the four link fields, the only names that can be added. Each link key
    // present in json is listed before a1 is called.
    List<String> excludeFields = new ArrayList<>(4);
    if (json.has("airline")) {
      excludeFields.add("airline");
    }

    if (json.has("departAirport")) {
      excludeFields.add("departAirport");
    }

    if (json.has("arrivalAirport")) {
      excludeFields.add("arrivalAirport");
    }

    if (json.has("onlineCheckin")) {
      excludeFields.add("onlineCheckin");
    }

    FlightTripDetailData object = realm.a1(FlightTripDetailData.class, true, excludeFields);
    // Every field follows this has/isNull/get pattern. getString, getBoolean, getInt and
    // getJSONObject throw JSONException when a value cannot be read as that type, which ends the
    // method with the earlier fields already set.
    if (json.has("departDate")) {
      if (json.isNull("departDate")) {
        object.realmSet$departDate((String) null);
      } else {
        object.realmSet$departDate(json.getString("departDate"));
      }
    }

    if (json.has("arriveDate")) {
      if (json.isNull("arriveDate")) {
        object.realmSet$arriveDate((String) null);
      } else {
        object.realmSet$arriveDate(json.getString("arriveDate"));
      }
    }

    if (json.has("transitDuration")) {
      if (json.isNull("transitDuration")) {
        object.realmSet$transitDuration((String) null);
      } else {
        object.realmSet$transitDuration(json.getString("transitDuration"));
      }
    }

    if (json.has("duration")) {
      if (json.isNull("duration")) {
        object.realmSet$duration((String) null);
      } else {
        object.realmSet$duration(json.getString("duration"));
      }
    }

    if (json.has("departTime")) {
      if (json.isNull("departTime")) {
        object.realmSet$departTime((String) null);
      } else {
        object.realmSet$departTime(json.getString("departTime"));
      }
    }

    if (json.has("arriveTime")) {
      if (json.isNull("arriveTime")) {
        object.realmSet$arriveTime((String) null);
      } else {
        object.realmSet$arriveTime(json.getString("arriveTime"));
      }
    }

    // A non-null value must be a JSON object; the nested call creates or updates the airline, and
    // the result is linked here.
    if (json.has("airline")) {
      if (json.isNull("airline")) {
        object.realmSet$airline((AirlineData) null);
      } else {
        AirlineData airlineObject = AirlineDataProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("airline"), update);
        object.realmSet$airline(airlineObject);
      }
    }

    if (json.has("departAirport")) {
      if (json.isNull("departAirport")) {
        object.realmSet$departAirport((AirportViewData) null);
      } else {
        AirportViewData departAirportObject = AirportViewDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("departAirport"), update);
        object.realmSet$departAirport(departAirportObject);
      }
    }

    if (json.has("arrivalAirport")) {
      if (json.isNull("arrivalAirport")) {
        object.realmSet$arrivalAirport((AirportViewData) null);
      } else {
        AirportViewData arrivalAirportObject = AirportViewDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("arrivalAirport"), update);
        object.realmSet$arrivalAirport(arrivalAirportObject);
      }
    }

    if (json.has("meal")) {
      if (json.isNull("meal")) {
        object.realmSet$meal((Boolean) null);
      } else {
        object.realmSet$meal(json.getBoolean("meal"));
      }
    }

    if (json.has("tax")) {
      if (json.isNull("tax")) {
        object.realmSet$tax((Boolean) null);
      } else {
        object.realmSet$tax(json.getBoolean("tax"));
      }
    }

    // getInt yields an int that is boxed into the Integer setter, so the stored long always fits
    // in an int.
    if (json.has("baggage")) {
      if (json.isNull("baggage")) {
        object.realmSet$baggage((Integer) null);
      } else {
        object.realmSet$baggage(json.getInt("baggage"));
      }
    }

    if (json.has("onlineCheckin")) {
      if (json.isNull("onlineCheckin")) {
        object.realmSet$onlineCheckin((OnlineCheckinData) null);
      } else {
        OnlineCheckinData onlineCheckinObject = OnlineCheckinDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("onlineCheckin"), update);
        object.realmSet$onlineCheckin(onlineCheckinObject);
      }
    }

    if (json.has("international")) {
      if (json.isNull("international")) {
        object.realmSet$international((Boolean) null);
      } else {
        object.realmSet$international(json.getBoolean("international"));
      }
    }

    return object;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Fills the context from BaseRealm.k with realm, row and this class's registered column info,
   * then constructs the proxy, and only then calls a() on the context. b() reads this same
   * context, so the order of the three calls must stay as it is.
   */
  static FlightTripDetailRealmProxy newInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.b0().f(FlightTripDetailData.class), false, Collections.emptyList());
    FlightTripDetailRealmProxy proxy = new FlightTripDetailRealmProxy();
    objectContext.a();
    return proxy;
  }

  /**
   * Other proxies use this to reach the row key when linking to this object, as in the link
   * setters below.
   */
  @Override
  public ProxyState<?> a() {
    return this.proxyState;
  }

  /**
   * Lazy initialization: the first call copies column info and four state values from the context;
   * any later call finds proxyState set and changes nothing.
   */
  @Override
  public void b() {
    if (this.proxyState == null) {
      BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
      this.columnInfo = (FlightTripDetailRealmProxy.FlightTripDetailColumnInfo) objectContext.c();
      this.proxyState = new ProxyState<>(this);
      this.proxyState.r(objectContext.e());
      this.proxyState.s(objectContext.f());
      this.proxyState.o(objectContext.b());
      this.proxyState.q(objectContext.d());
    }
  }

  /**
   * Two proxies are equal when they are of the same class and have the same realm path (both null
   * counts as equal), the same i0() result, the same version ID from field e, the same table name
   * and the same object key. Two proxies for one row read at different versions therefore compare
   * unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && this.getClass() == other.getClass()) {
      FlightTripDetailRealmProxy otherProxy = (FlightTripDetailRealmProxy) other;
      BaseRealm realm = this.proxyState.f();
      BaseRealm otherRealm = otherProxy.proxyState.f();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      if (path == null) {
        if (otherPath != null) {
          return false;
        }
      } else if (!path.equals(otherPath)) {
        return false;
      }

      if (realm.i0() != otherRealm.i0()) {
        return false;
      } else if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
        return false;
      } else {
        String tableName = this.proxyState.g().getTable().s();
        String otherTableName = otherProxy.proxyState.g().getTable().s();
        if (tableName == null) {
          if (otherTableName != null) {
            return false;
          }
        } else if (!tableName.equals(otherTableName)) {
          return false;
        }

        return this.proxyState.g().getObjectKey() == otherProxy.proxyState.g().getObjectKey();
      }
    } else {
      return false;
    }
  }

  /**
   * Combines path, table name and object key with multiplier 31, folding the long key by XORing
   * its high half into its low half. Equal proxies share all three values, so they hash alike.
   * Example: with null path, null table name and key 5, the result is 17*31=527, 527*31=16337,
   * 16337*31=506447, plus 5, giving 506452.
   */
  @Override
  public int hashCode() {
    String path = this.proxyState.f().getPath();
    String tableName = this.proxyState.g().getTable().s();
    long objectKey = this.proxyState.g().getObjectKey();
    int result = (17 * 31 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0);
    result = result * 31 + (int) (objectKey ^ objectKey >>> 32);
    return result;
  }

  /**
   * Each getter calls o() on the realm before touching the row. A null link gives null; otherwise
   * the target object is looked up by its key through O(...).
   */
  @Override
  public AirlineData realmGet$airline() {
    this.proxyState.f().o();
    return this.proxyState.g().isNullLink(this.columnInfo.airlineIndex) ?
           null :
           this.proxyState.f().O(AirlineData.class, this.proxyState.g().getLink(this.columnInfo.airlineIndex), false, Collections.emptyList());
  }

  @Override
  public AirportViewData realmGet$arrivalAirport() {
    this.proxyState.f().o();
    return this.proxyState.g().isNullLink(this.columnInfo.arrivalAirportIndex) ?
           null :
           this.proxyState.f().O(AirportViewData.class, this.proxyState.g().getLink(this.columnInfo.arrivalAirportIndex), false, Collections.emptyList());
  }

  @Override
  public String realmGet$arriveDate() {
    this.proxyState.f().o();
    return this.proxyState.g().getString(this.columnInfo.arriveDateIndex);
  }

  @Override
  public String realmGet$arriveTime() {
    this.proxyState.f().o();
    return this.proxyState.g().getString(this.columnInfo.arriveTimeIndex);
  }

  /**
   * The column stores a long; values written through this class come from an Integer, so narrowing
   * back to int is exact. isNull keeps a stored null distinct from 0.
   */
  @Override
  public Integer realmGet$baggage() {
    this.proxyState.f().o();
    return this.proxyState.g().isNull(this.columnInfo.baggageIndex) ?
           null :
           (int) this.proxyState.g().getLong(this.columnInfo.baggageIndex);
  }

  @Override
  public AirportViewData realmGet$departAirport() {
    this.proxyState.f().o();
    return this.proxyState.g().isNullLink(this.columnInfo.departAirportIndex) ?
           null :
           this.proxyState.f().O(AirportViewData.class, this.proxyState.g().getLink(this.columnInfo.departAirportIndex), false, Collections.emptyList());
  }

  @Override
  public String realmGet$departDate() {
    this.proxyState.f().o();
    return this.proxyState.g().getString(this.columnInfo.departDateIndex);
  }

  @Override
  public String realmGet$departTime() {
    this.proxyState.f().o();
    return this.proxyState.g().getString(this.columnInfo.departTimeIndex);
  }

  @Override
  public String realmGet$duration() {
    this.proxyState.f().o();
    return this.proxyState.g().getString(this.columnInfo.durationIndex);
  }

  /**
   * The Boolean getters check isNull first, so a stored null comes back as null rather than false.
   */
  @Override
  public Boolean realmGet$international() {
    this.proxyState.f().o();
    return this.proxyState.g().isNull(this.columnInfo.internationalIndex) ?
           null :
           this.proxyState.g().getBoolean(this.columnInfo.internationalIndex);
  }

  @Override
  public Boolean realmGet$meal() {
    this.proxyState.f().o();
    return this.proxyState.g().isNull(this.columnInfo.mealIndex) ?
           null :
           this.proxyState.g().getBoolean(this.columnInfo.mealIndex);
  }

  @Override
  public OnlineCheckinData realmGet$onlineCheckin() {
    this.proxyState.f().o();
    return this.proxyState.g().isNullLink(this.columnInfo.onlineCheckinIndex) ?
           null :
           this.proxyState.f().O(OnlineCheckinData.class, this.proxyState.g().getLink(this.columnInfo.onlineCheckinIndex), false, Collections.emptyList());
  }

  @Override
  public Boolean realmGet$tax() {
    this.proxyState.f().o();
    return this.proxyState.g().isNull(this.columnInfo.taxIndex) ?
           null :
           this.proxyState.g().getBoolean(this.columnInfo.taxIndex);
  }

  @Override
  public String realmGet$transitDuration() {
    this.proxyState.f().o();
    return this.proxyState.g().getString(this.columnInfo.transitDurationIndex);
  }

  /**
   * Has two paths chosen by proxyState.i(). When i() is true, nothing is written if d() is false
   * or if e() lists "airline"; otherwise an unmanaged value is first passed through realm.M0, then
   * the link is cleared or set through the table's K with both object keys. When i() is false, o()
   * runs and the row's link is cleared or set directly. On that path value must already be a
   * RealmObjectProxy, because it is cast without conversion.
   */
  @Override
  public void realmSet$airline(AirlineData value) {
    Realm realm = (Realm) this.proxyState.f();
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      if (this.proxyState.e().contains("airline")) {
        return;
      }

      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.M0(value);
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.nullifyLink(this.columnInfo.airlineIndex);
      } else {
        this.proxyState.c(value);
        row.getTable().K(this.columnInfo.airlineIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().nullifyLink(this.columnInfo.airlineIndex);
      } else {
        this.proxyState.c(value);
        this.proxyState.g().setLink(this.columnInfo.airlineIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
      }
    }

  }

  /**
   * Same two paths as realmSet$airline, checking "arrivalAirport" in e() and writing the
   * arrivalAirport column.
   */
  @Override
  public void realmSet$arrivalAirport(AirportViewData value) {
    Realm realm = (Realm) this.proxyState.f();
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      if (this.proxyState.e().contains("arrivalAirport")) {
        return;
      }

      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.M0(value);
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.nullifyLink(this.columnInfo.arrivalAirportIndex);
      } else {
        this.proxyState.c(value);
        row.getTable().K(this.columnInfo.arrivalAirportIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().nullifyLink(this.columnInfo.arrivalAirportIndex);
      } else {
        this.proxyState.c(value);
        this.proxyState.g().setLink(this.columnInfo.arrivalAirportIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
      }
    }

  }

  /**
   * Scalar setters have no e() name check, only the d() check, and write null through M rather
   * than a typed call.
   */
  @Override
  public void realmSet$arriveDate(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.arriveDateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(this.columnInfo.arriveDateIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.arriveDateIndex);
      } else {
        this.proxyState.g().setString(this.columnInfo.arriveDateIndex, value);
      }
    }

  }

  @Override
  public void realmSet$arriveTime(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.arriveTimeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(this.columnInfo.arriveTimeIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.arriveTimeIndex);
      } else {
        this.proxyState.g().setString(this.columnInfo.arriveTimeIndex, value);
      }
    }

  }

  /**
   * The Integer is unboxed and widened to long for both the table call L and setLong.
   */
  @Override
  public void realmSet$baggage(Integer value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.baggageIndex, row.getObjectKey(), true);
      } else {
        row.getTable().L(this.columnInfo.baggageIndex, row.getObjectKey(), (long) value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.baggageIndex);
      } else {
        this.proxyState.g().setLong(this.columnInfo.baggageIndex, (long) value);
      }
    }

  }

  /**
   * Same two paths as realmSet$airline, checking "departAirport" in e() and writing the
   * departAirport column.
   */
  @Override
  public void realmSet$departAirport(AirportViewData value) {
    Realm realm = (Realm) this.proxyState.f();
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      if (this.proxyState.e().contains("departAirport")) {
        return;
      }

      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.M0(value);
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.nullifyLink(this.columnInfo.departAirportIndex);
      } else {
        this.proxyState.c(value);
        row.getTable().K(this.columnInfo.departAirportIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().nullifyLink(this.columnInfo.departAirportIndex);
      } else {
        this.proxyState.c(value);
        this.proxyState.g().setLink(this.columnInfo.departAirportIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
      }
    }

  }

  @Override
  public void realmSet$departDate(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.departDateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(this.columnInfo.departDateIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.departDateIndex);
      } else {
        this.proxyState.g().setString(this.columnInfo.departDateIndex, value);
      }
    }

  }

  @Override
  public void realmSet$departTime(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.departTimeIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(this.columnInfo.departTimeIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.departTimeIndex);
      } else {
        this.proxyState.g().setString(this.columnInfo.departTimeIndex, value);
      }
    }

  }

  @Override
  public void realmSet$duration(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.durationIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(this.columnInfo.durationIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.durationIndex);
      } else {
        this.proxyState.g().setString(this.columnInfo.durationIndex, value);
      }
    }

  }

  /**
   * The Boolean setters share this shape: null goes through M or setNull, and any other value
   * through H or setBoolean.
   */
  @Override
  public void realmSet$international(Boolean value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.internationalIndex, row.getObjectKey(), true);
      } else {
        row.getTable().H(this.columnInfo.internationalIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.internationalIndex);
      } else {
        this.proxyState.g().setBoolean(this.columnInfo.internationalIndex, value);
      }
    }

  }

  @Override
  public void realmSet$meal(Boolean value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.mealIndex, row.getObjectKey(), true);
      } else {
        row.getTable().H(this.columnInfo.mealIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.mealIndex);
      } else {
        this.proxyState.g().setBoolean(this.columnInfo.mealIndex, value);
      }
    }

  }

  /**
   * Same two paths as realmSet$airline, checking "onlineCheckin" in e() and writing the
   * onlineCheckin column.
   */
  @Override
  public void realmSet$onlineCheckin(OnlineCheckinData value) {
    Realm realm = (Realm) this.proxyState.f();
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      if (this.proxyState.e().contains("onlineCheckin")) {
        return;
      }

      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.M0(value);
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.nullifyLink(this.columnInfo.onlineCheckinIndex);
      } else {
        this.proxyState.c(value);
        row.getTable().K(this.columnInfo.onlineCheckinIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().nullifyLink(this.columnInfo.onlineCheckinIndex);
      } else {
        this.proxyState.c(value);
        this.proxyState.g().setLink(this.columnInfo.onlineCheckinIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
      }
    }

  }

  @Override
  public void realmSet$tax(Boolean value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.taxIndex, row.getObjectKey(), true);
      } else {
        row.getTable().H(this.columnInfo.taxIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.taxIndex);
      } else {
        this.proxyState.g().setBoolean(this.columnInfo.taxIndex, value);
      }
    }

  }

  @Override
  public void realmSet$transitDuration(String value) {
    if (this.proxyState.i()) {
      if (!this.proxyState.d()) {
        return;
      }

      Row row = this.proxyState.g();
      if (value == null) {
        row.getTable().M(this.columnInfo.transitDurationIndex, row.getObjectKey(), true);
      } else {
        row.getTable().N(this.columnInfo.transitDurationIndex, row.getObjectKey(), value, true);
      }
    } else {
      this.proxyState.f().o();
      if (value == null) {
        this.proxyState.g().setNull(this.columnInfo.transitDurationIndex);
      } else {
        this.proxyState.g().setString(this.columnInfo.transitDurationIndex, value);
      }
    }

  }

  /**
   * An object for which RealmObject.isValid is false prints as "Invalid object". Links print only
   * their type name, so the output never recurses into linked objects. Each non-null getter is
   * called twice, once for the test and once for the value.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    } else {
      StringBuilder builder = new StringBuilder("FlightTripDetailData = proxy[");
      builder.append("{departDate:");
      builder.append(realmGet$departDate() != null ? realmGet$departDate() : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{arriveDate:");
      builder.append(realmGet$arriveDate() != null ? realmGet$arriveDate() : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{transitDuration:");
      builder.append(realmGet$transitDuration() != null ? realmGet$transitDuration() : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{duration:");
      builder.append(realmGet$duration() != null ? realmGet$duration() : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{departTime:");
      builder.append(realmGet$departTime() != null ? realmGet$departTime() : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{arriveTime:");
      builder.append(realmGet$arriveTime() != null ? realmGet$arriveTime() : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{airline:");
      builder.append(realmGet$airline() != null ? "AirlineData" : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{departAirport:");
      builder.append(realmGet$departAirport() != null ? "AirportViewData" : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{arrivalAirport:");
      builder.append(realmGet$arrivalAirport() != null ? "AirportViewData" : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{meal:");
      builder.append(realmGet$meal() != null ? realmGet$meal() : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{tax:");
      builder.append(realmGet$tax() != null ? realmGet$tax() : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{baggage:");
      builder.append(realmGet$baggage() != null ? realmGet$baggage() : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{onlineCheckin:");
      builder.append(realmGet$onlineCheckin() != null ? "OnlineCheckinData" : "null");
      builder.append("}");
      builder.append(",");
      builder.append("{international:");
      builder.append(realmGet$international() != null ? realmGet$international() : "null");
      builder.append("}");
      builder.append("]");
      return builder.toString();
    }
  }

  /**
   * Holds one long column index per stored property; copy, the getters and the setters look up
   * every column through these.
   */
  static final class FlightTripDetailColumnInfo extends io.realm.internal.ColumnInfo {
    long arrivalAirportIndex;
    long arriveDateIndex;
    long arriveTimeIndex;
    long airlineIndex;
    long baggageIndex;
    long departDateIndex;
    long departTimeIndex;
    long departAirportIndex;
    long durationIndex;
    long internationalIndex;
    long mealIndex;
    long onlineCheckinIndex;
    long taxIndex;
    long transitDurationIndex;

    FlightTripDetailColumnInfo(OsSchemaInfo schemaInfo) {
      // 14 is the number of index fields filled below, the same count the schema declares.
      super(14);
      // Indexes are found by property name in the FlightTripDetailData schema; each call passes
      // the name twice.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FlightTripDetailData");
      this.departDateIndex = this.a("departDate", "departDate", objectSchemaInfo);
      this.arriveDateIndex = this.a("arriveDate", "arriveDate", objectSchemaInfo);
      this.transitDurationIndex = this.a("transitDuration", "transitDuration", objectSchemaInfo);
      this.durationIndex = this.a("duration", "duration", objectSchemaInfo);
      this.departTimeIndex = this.a("departTime", "departTime", objectSchemaInfo);
      this.arriveTimeIndex = this.a("arriveTime", "arriveTime", objectSchemaInfo);
      this.airlineIndex = this.a("airline", "airline", objectSchemaInfo);
      this.departAirportIndex = this.a("departAirport", "departAirport", objectSchemaInfo);
      this.arrivalAirportIndex = this.a("arrivalAirport", "arrivalAirport", objectSchemaInfo);
      this.mealIndex = this.a("meal", "meal", objectSchemaInfo);
      this.taxIndex = this.a("tax", "tax", objectSchemaInfo);
      this.baggageIndex = this.a("baggage", "baggage", objectSchemaInfo);
      this.onlineCheckinIndex = this.a("onlineCheckin", "onlineCheckin", objectSchemaInfo);
      this.internationalIndex = this.a("international", "international", objectSchemaInfo);
    }

    /**
     * Copies all fourteen indexes from source to destination. Both arguments must be
     * FlightTripDetailColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    protected final void b(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo destination) {
      FlightTripDetailRealmProxy.FlightTripDetailColumnInfo sourceInfo = (FlightTripDetailRealmProxy.FlightTripDetailColumnInfo) source;
      FlightTripDetailRealmProxy.FlightTripDetailColumnInfo destinationInfo = (FlightTripDetailRealmProxy.FlightTripDetailColumnInfo) destination;
      destinationInfo.departDateIndex = sourceInfo.departDateIndex;
      destinationInfo.arriveDateIndex = sourceInfo.arriveDateIndex;
      destinationInfo.transitDurationIndex = sourceInfo.transitDurationIndex;
      destinationInfo.durationIndex = sourceInfo.durationIndex;
      destinationInfo.departTimeIndex = sourceInfo.departTimeIndex;
      destinationInfo.arriveTimeIndex = sourceInfo.arriveTimeIndex;
      destinationInfo.airlineIndex = sourceInfo.airlineIndex;
      destinationInfo.departAirportIndex = sourceInfo.departAirportIndex;
      destinationInfo.arrivalAirportIndex = sourceInfo.arrivalAirportIndex;
      destinationInfo.mealIndex = sourceInfo.mealIndex;
      destinationInfo.taxIndex = sourceInfo.taxIndex;
      destinationInfo.baggageIndex = sourceInfo.baggageIndex;
      destinationInfo.onlineCheckinIndex = sourceInfo.onlineCheckinIndex;
      destinationInfo.internationalIndex = sourceInfo.internationalIndex;
    }
  }
}
