/*
 * Binds the RoomData model to a Realm table row: each field accessor reads or writes one column of
 * the row held in the proxy state, using column keys resolved from the schema. Rows are made in
 * three ways: d and c copy an object in, h parses a JSONObject, and j wraps an existing row. f
 * goes the other way and builds a detached RoomData up to a depth limit. The copy paths share an
 * identity cache so an object reached twice maps to one copy, and every accessor needs the proxy
 * state injected from the thread-local object context first.
 */
package io.realm;

import com.valteria.android.data.history.model.CancellationPolicyData;
import com.valteria.android.data.hotel.recentsearch.model.data.HotelData;
import com.valteria.android.data.hotel.recentsearch.model.data.RoomData;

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
 * Managed subclass of RoomData whose getters and setters go through the row instead of Java
 * fields; in this file instances are created only in j, which fills the thread-local object
 * context the constructor depends on.
 */
public class w5_2 extends RoomData
    implements RealmObjectProxy {

  /**
   * Resolves each of the eleven RoomData properties to a column key by name in the schema's
   * RoomData object info, so accessors index the row by key rather than by name on every call.
   */
  static final class a_2 extends ColumnInfo {
    // Column keys of the RoomData fields, in schema order.
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;
    long o;

    a_2(OsSchemaInfo schemaInfo) {
      // The capacity 11 must match the number of addColumnDetails calls below and the property
      // count given to the builder in g.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RoomData");
      // Each call maps the Java field name to the internal column name, which is the same here,
      // and returns that column's key.
      this.e = addColumnDetails("roomTypeCode", "roomTypeCode", objectSchemaInfo);
      this.f = addColumnDetails("roomTypeName", "roomTypeName", objectSchemaInfo);
      this.g = addColumnDetails("breakfast", "breakfast", objectSchemaInfo);
      this.h = addColumnDetails("showWifi", "showWifi", objectSchemaInfo);
      this.i = addColumnDetails("wifi", "wifi", objectSchemaInfo);
      this.j = addColumnDetails("bedType", "bedType", objectSchemaInfo);
      this.k = addColumnDetails("cancellationPolicy", "cancellationPolicy", objectSchemaInfo);
      this.l = addColumnDetails("hotel", "hotel", objectSchemaInfo);
      this.m = addColumnDetails("roomSize", "roomSize", objectSchemaInfo);
      this.n = addColumnDetails("roomSizeMetric", "roomSizeMetric", objectSchemaInfo);
      this.o = addColumnDetails("roomCapacityMaximum", "roomCapacityMaximum", objectSchemaInfo);
    }

    /**
     * Both arguments are cast to a_2, so a different ColumnInfo subclass throws
     * ClassCastException; any key field added to a_2 must also be copied here or the destination
     * keeps a stale key.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
      dstInfo.o = srcInfo.o;
    }
  }

  /**
   * Built once at class load by g and handed out by i; it must list the same properties that a_2
   * resolves.
   */
  private static final OsObjectSchemaInfo c = g();

  /**
   * Column keys for this row, taken from the object context in realm$injectObjectContext and null
   * before that.
   */
  private a_2 a;
  /**
   * Holds the realm, row, accept-default flag and excluded field names; set only in
   * realm$injectObjectContext, which returns early once it is non-null.
   */
  private ProxyState<RoomData> b;

  /**
   * Reads b, so b must already be set when this body runs; j fills the thread-local context that
   * realm$injectObjectContext copies into b.
   */
  w5_2() {
    b.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$roomTypeCode(String value) {
    // During construction a false accept-default flag drops the write; j always passes false, so a
    // setter run while j builds a proxy leaves the row unchanged.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.e, row.getObjectKey(), true);
        return;
      }
      // The trailing true is the table's default flag, marking this as a construction-time write.
      row.getTable().setString(a.e, row.getObjectKey(), value, true);
      return;
    }
    // Outside construction checkIfValid runs first, so a closed realm or a call from the wrong
    // thread fails before the row is touched.
    b.getRealm$realm().checkIfValid();
    // Null becomes a null cell, which g allows by declaring every scalar property as not required.
    if (value == null) {
      b.getRow$realm().setNull(a.e);
      return;
    }
    b.getRow$realm().setString(a.e, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$roomTypeCode() {
    b.getRealm$realm().checkIfValid();
    // A null cell comes back as null directly, so no isNull check is needed here, unlike the
    // Boolean and Integer getters.
    return (java.lang.String) b.getRow$realm().getString(a.e);
  }

  /**
   * Same construction and null handling as realmSet$roomTypeCode, applied to column key f.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$roomTypeName(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(a.f, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.f);
      return;
    }
    b.getRow$realm().setString(a.f, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$roomTypeName() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.f);
  }

  /**
   * Same pattern as the String setters using setBoolean; value is unboxed only after the null
   * branch, so null never reaches the primitive call.
   */
  @Override
  public void realmSet$breakfast(Boolean value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.g, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(a.g, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.g);
      return;
    }
    b.getRow$realm().setBoolean(a.g, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$breakfast() {
    b.getRealm$realm().checkIfValid();
    // Checked before getBoolean because a primitive read cannot express a null cell; the boxed
    // result keeps null distinct from false.
    if (b.getRow$realm().isNull(a.g)) {
      return null;
    }
    return (boolean) b.getRow$realm().getBoolean(a.g);
  }

  /**
   * Same construction and null handling as realmSet$breakfast, applied to column key h.
   */
  @Override
  public void realmSet$showWifi(Boolean value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.h, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(a.h, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.h);
      return;
    }
    b.getRow$realm().setBoolean(a.h, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$showWifi() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.h)) {
      return null;
    }
    return (boolean) b.getRow$realm().getBoolean(a.h);
  }

  /**
   * Same pattern again, for column key i.
   */
  @Override
  public void realmSet$wifi(Boolean value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.i, row.getObjectKey(), true);
        return;
      }
      row.getTable().setBoolean(a.i, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.i);
      return;
    }
    b.getRow$realm().setBoolean(a.i, value);
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$wifi() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.i)) {
      return null;
    }
    return (boolean) b.getRow$realm().getBoolean(a.i);
  }

  /**
   * Same pattern as the other String setters, for column key j.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$bedType(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.j, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(a.j, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.j);
      return;
    }
    b.getRow$realm().setString(a.j, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$bedType() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.j);
  }

  /**
   * Link setter: during construction it skips fields named in the excluded set, first copies an
   * unmanaged value into this realm so there is a row to point at, then stores that row's object
   * key rather than the object.
   */
  @Override
  public void realmSet$cancellationPolicy(CancellationPolicyData value) {
    // Cast to Realm because copyToRealm is needed on the construction path below.
    Realm realm = (Realm) b.getRealm$realm();
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      // h adds this name when the JSON has a cancellationPolicy key, so the construction-time
      // write gives way to the value h assigns afterwards.
      if (b.getExcludeFields$realm().contains("cancellationPolicy")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) realm).copyToRealm(value);
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.nullifyLink(a.k);
      } else {
        // The target passes checkValidObject before its row's object key is read and stored in
        // column k.
        b.checkValidObject(value);
        row.getTable().setLink(a.k, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    // Outside construction an unmanaged value is not copied in first; it goes straight to
    // checkValidObject.
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().nullifyLink(a.k);
      return;
    }
    b.checkValidObject(value);
    b.getRow$realm().setLink(a.k, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public CancellationPolicyData realmGet$cancellationPolicy() {
    b.getRealm$realm().checkIfValid();
    // An empty link yields null; otherwise get builds a proxy for the linked row with default
    // values off and no excluded fields.
    if (b.getRow$realm().isNullLink(a.k)) {
      return null;
    }
    return b.getRealm$realm().get(CancellationPolicyData.class, b.getRow$realm().getLink(a.k), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors the cancellationPolicy setter for the hotel link, with its own exclusion name and
   * column key l.
   */
  @Override
  public void realmSet$hotel(HotelData value) {
    Realm realm = (Realm) b.getRealm$realm();
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      if (b.getExcludeFields$realm().contains("hotel")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // An unmanaged hotel is copied in so the link has a row key to store.
        value = ((Realm) realm).copyToRealm(value);
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.nullifyLink(a.l);
      } else {
        b.checkValidObject(value);
        row.getTable().setLink(a.l, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().nullifyLink(a.l);
      return;
    }
    b.checkValidObject(value);
    b.getRow$realm().setLink(a.l, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public HotelData realmGet$hotel() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNullLink(a.l)) {
      return null;
    }
    return b.getRealm$realm().get(HotelData.class, b.getRow$realm().getLink(a.l), false, Collections.<String>emptyList());
  }

  /**
   * Same String pattern, for column key m.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$roomSize(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.m, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(a.m, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.m);
      return;
    }
    b.getRow$realm().setString(a.m, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$roomSize() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.m);
  }

  /**
   * Same String pattern, for column key n.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$roomSizeMetric(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.n, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(a.n, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.n);
      return;
    }
    b.getRow$realm().setString(a.n, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$roomSizeMetric() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.n);
  }

  /**
   * Stored in an INTEGER column as a long; intValue unboxes only after the null branch, and the
   * int widens to long with no loss.
   */
  @Override
  public void realmSet$roomCapacityMaximum(Integer value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.o, row.getObjectKey(), true);
        return;
      }
      row.getTable().setLong(a.o, row.getObjectKey(), value.intValue(), true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.o);
      return;
    }
    b.getRow$realm().setLong(a.o, value.intValue());
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$roomCapacityMaximum() {
    b.getRealm$realm().checkIfValid();
    if (b.getRow$realm().isNull(a.o)) {
      return null;
    }
    // The setters here store only int values, so narrowing the stored long back to int returns
    // them unchanged.
    return (int) b.getRow$realm().getLong(a.o);
  }

  /**
   * Declares eleven persisted properties, two of them links, and no computed ones; every scalar is
   * added as not primary key, not indexed and not required, so each column is nullable, which the
   * setters' setNull branches need.
   */
  private static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RoomData", false, 11, 0);
    builder.addPersistedProperty("", "roomTypeCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "roomTypeName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "breakfast", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "showWifi", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "wifi", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("", "bedType", RealmFieldType.STRING, false, false, false);
    // Link properties name their target class instead of taking key, index and required flags.
    builder.addPersistedLinkProperty("", "cancellationPolicy", RealmFieldType.OBJECT, "CancellationPolicyData");
    builder.addPersistedLinkProperty("", "hotel", RealmFieldType.OBJECT, "HotelData");
    builder.addPersistedProperty("", "roomSize", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "roomSizeMetric", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "roomCapacityMaximum", RealmFieldType.INTEGER, false, false, false);
    return builder.build();
  }

  /**
   * Returns the single schema built into c, not a new one.
   */
  public static OsObjectSchemaInfo i() {
    return c;
  }

  /**
   * Builds a fresh a_2 by resolving the eleven column keys against the given schema.
   */
  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * A live proxy already in a realm at the same path is returned as is, so no new row is made; a
   * proxy from another thread's realm is rejected; anything else, such as an unmanaged, frozen or
   * other-file object, is looked up in cache and otherwise passed to c.
   */
  public static RoomData d(Realm realm, a_2 columnInfo,
      RoomData object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Frozen objects skip the same-realm shortcut and fall through to the cache lookup and copy.
      if (!RealmObject.isFrozen(object)) {
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
          // The thread check comes before the path check, so an object from the same file but
          // another thread's instance still throws.
          if (otherRealm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          if (otherRealm.getPath().equals(realm.getPath())) {
            return object;
          }
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their copies for one copy operation, so an object reached
    // twice, for example through a loop of links, yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RoomData) cachedRealmObject;
    }

    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes all nine scalar columns through one OsObjectBuilder and createNewObject, registers the
   * copy in cache, then sets the two links, each taken from cache if present or passed with the
   * shared cache to e3_2.d or o5_2.d.
   */
  public static RoomData c(Realm realm, a_2 columnInfo,
      RoomData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Checked again here because c is public and can be called without going through d.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RoomData) cachedRealmObject;
    }

    RoomData realmObjectSource = newObject;

    Table table = realm.getTable(RoomData.class);
    // flags go to the builder unchanged; update is not used for RoomData's own columns and is only
    // passed on with the linked objects.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.e, realmObjectSource.realmGet$roomTypeCode());
    builder.addString(columnInfo.f, realmObjectSource.realmGet$roomTypeName());
    builder.addBoolean(columnInfo.g, realmObjectSource.realmGet$breakfast());
    builder.addBoolean(columnInfo.h, realmObjectSource.realmGet$showWifi());
    builder.addBoolean(columnInfo.i, realmObjectSource.realmGet$wifi());
    builder.addString(columnInfo.j, realmObjectSource.realmGet$bedType());
    builder.addString(columnInfo.m, realmObjectSource.realmGet$roomSize());
    builder.addString(columnInfo.n, realmObjectSource.realmGet$roomSizeMetric());
    builder.addInteger(columnInfo.o, realmObjectSource.realmGet$roomCapacityMaximum());

    // j wraps the new row in a proxy; the scalar values are already in place, so the link setters
    // below are the only writes after creation.
    w5_2 realmObjectCopy = j(realm, builder.createNewObject());
    // Must happen before the links are followed; moved after them, a link chain leading back to
    // newObject would make a second row instead of finding this one.
    cache.put(newObject, realmObjectCopy);

    CancellationPolicyData cancellationPolicyObj = realmObjectSource.realmGet$cancellationPolicy();
    if (cancellationPolicyObj == null) {
      realmObjectCopy.realmSet$cancellationPolicy(null);
    } else {
      // The cast relies on the cache holding a CancellationPolicyData for this key.
      CancellationPolicyData cachecancellationPolicy = (CancellationPolicyData) cache.get(cancellationPolicyObj);
      if (cachecancellationPolicy != null) {
        realmObjectCopy.realmSet$cancellationPolicy(cachecancellationPolicy);
      } else {
        realmObjectCopy.realmSet$cancellationPolicy(e3_2.d(
        realm, (e3_2.a_2) realm.getSchema().getColumnInfo(CancellationPolicyData.class), cancellationPolicyObj, update, cache, flags));
      }
    }

    HotelData hotelObj = realmObjectSource.realmGet$hotel();
    if (hotelObj == null) {
      realmObjectCopy.realmSet$hotel(null);
    } else {
      HotelData cachehotel = (HotelData) cache.get(hotelObj);
      if (cachehotel != null) {
        realmObjectCopy.realmSet$hotel(cachehotel);
      } else {
        realmObjectCopy.realmSet$hotel(o5_2.d(
        realm, (o5_2.a_2) realm.getSchema().getColumnInfo(HotelData.class), hotelObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Builds an unmanaged RoomData from a managed one; with maxDepth 1, a call at depth 0 fills
   * every field and calls e3_2.f and o5_2.f at depth 1, while a call at depth 2 returns null at
   * once.
   */
  public static RoomData f(RoomData realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache pairs each managed object with its detached copy and the lowest depth at which it
    // was filled.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RoomData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RoomData();
      // Registered before the fields are copied, so a link chain back to realmObject reuses this
      // copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless this object is now reached at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RoomData) cachedObject.object;
      }
      // Now reached at a smaller depth, so the same instance is refilled; first seen at depth 3
      // and now at depth 1, its links are followed from depth 2 instead of 4.
      unmanagedObject = (RoomData) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    RoomData unmanagedCopy = unmanagedObject;
    RoomData realmSource = realmObject;

    // Deep copy of roomTypeCode
    unmanagedCopy.realmSet$roomTypeCode(realmSource.realmGet$roomTypeCode());

    // Deep copy of roomTypeName
    unmanagedCopy.realmSet$roomTypeName(realmSource.realmGet$roomTypeName());

    // Deep copy of breakfast
    unmanagedCopy.realmSet$breakfast(realmSource.realmGet$breakfast());

    // Deep copy of showWifi
    unmanagedCopy.realmSet$showWifi(realmSource.realmGet$showWifi());

    // Deep copy of wifi
    unmanagedCopy.realmSet$wifi(realmSource.realmGet$wifi());

    // Deep copy of bedType
    unmanagedCopy.realmSet$bedType(realmSource.realmGet$bedType());

    // Deep copy of cancellationPolicy
    unmanagedCopy.realmSet$cancellationPolicy(e3_2.f(realmSource.realmGet$cancellationPolicy(), currentDepth + 1, maxDepth, cache));

    // Deep copy of hotel
    unmanagedCopy.realmSet$hotel(o5_2.f(realmSource.realmGet$hotel(), currentDepth + 1, maxDepth, cache));

    // Deep copy of roomSize
    unmanagedCopy.realmSet$roomSize(realmSource.realmGet$roomSize());

    // Deep copy of roomSizeMetric
    unmanagedCopy.realmSet$roomSizeMetric(realmSource.realmGet$roomSizeMetric());

    // Deep copy of roomCapacityMaximum
    unmanagedCopy.realmSet$roomCapacityMaximum(realmSource.realmGet$roomCapacityMaximum());

    // The returned instance is the one stored in cache, so repeat visits share it.
    return unmanagedObject;
  }

  /**
   * Link keys present in the JSON go into the exclusion list before createObjectInternal, so
   * construction-time link writes are skipped; then each key present is applied, an explicit JSON
   * null stores null, absent keys leave the column as created, and nested objects go to e3_2.h or
   * o5_2.h with the same update flag.
   */
  @SuppressWarnings("cast")
  public static RoomData h(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 2 covers the two link fields, the only names ever excluded here.
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("cancellationPolicy")) {
      excludeFields.add("cancellationPolicy");
    }
    if (json.has("hotel")) {
      excludeFields.add("hotel");
    }
    // The true argument lets construction-time default values be written.
    RoomData obj = realm.createObjectInternal(RoomData.class, true, excludeFields);
    if (json.has("roomTypeCode")) {
      if (json.isNull("roomTypeCode")) {
        obj.realmSet$roomTypeCode(null);
      } else {
        obj.realmSet$roomTypeCode((String) json.getString("roomTypeCode"));
      }
    }
    if (json.has("roomTypeName")) {
      if (json.isNull("roomTypeName")) {
        obj.realmSet$roomTypeName(null);
      } else {
        obj.realmSet$roomTypeName((String) json.getString("roomTypeName"));
      }
    }
    if (json.has("breakfast")) {
      if (json.isNull("breakfast")) {
        obj.realmSet$breakfast(null);
      } else {
        // getBoolean accepts a boolean or the strings true and false in any case; anything else
        // throws JSONException out of h.
        obj.realmSet$breakfast((boolean) json.getBoolean("breakfast"));
      }
    }
    if (json.has("showWifi")) {
      if (json.isNull("showWifi")) {
        obj.realmSet$showWifi(null);
      } else {
        obj.realmSet$showWifi((boolean) json.getBoolean("showWifi"));
      }
    }
    if (json.has("wifi")) {
      if (json.isNull("wifi")) {
        obj.realmSet$wifi(null);
      } else {
        obj.realmSet$wifi((boolean) json.getBoolean("wifi"));
      }
    }
    if (json.has("bedType")) {
      if (json.isNull("bedType")) {
        obj.realmSet$bedType(null);
      } else {
        obj.realmSet$bedType((String) json.getString("bedType"));
      }
    }
    if (json.has("cancellationPolicy")) {
      if (json.isNull("cancellationPolicy")) {
        obj.realmSet$cancellationPolicy(null);
      } else {
        CancellationPolicyData cancellationPolicyObj = e3_2.h(realm, (JSONObject) json.getJSONObject("cancellationPolicy"), update);
        obj.realmSet$cancellationPolicy(cancellationPolicyObj);
      }
    }
    if (json.has("hotel")) {
      if (json.isNull("hotel")) {
        obj.realmSet$hotel(null);
      } else {
        HotelData hotelObj = o5_2.h(realm, (JSONObject) json.getJSONObject("hotel"), update);
        obj.realmSet$hotel(hotelObj);
      }
    }
    if (json.has("roomSize")) {
      if (json.isNull("roomSize")) {
        obj.realmSet$roomSize(null);
      } else {
        obj.realmSet$roomSize((String) json.getString("roomSize"));
      }
    }
    if (json.has("roomSizeMetric")) {
      if (json.isNull("roomSizeMetric")) {
        obj.realmSet$roomSizeMetric(null);
      } else {
        obj.realmSet$roomSizeMetric((String) json.getString("roomSizeMetric"));
      }
    }
    if (json.has("roomCapacityMaximum")) {
      if (json.isNull("roomCapacityMaximum")) {
        obj.realmSet$roomCapacityMaximum(null);
      } else {
        // getInt also accepts numeric strings and truncates fractions, so 2.9 stores 2.
        obj.realmSet$roomCapacityMaximum((int) json.getInt("roomCapacityMaximum"));
      }
    }
    return obj;
  }

  /**
   * Fills the thread-local context with realm, row, RoomData column info, default values off and
   * no excluded fields, constructs the proxy, which picks these up, and then clears the context so
   * it does not leak into a later construction on this thread.
   */
  static w5_2 j(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RoomData.class), false, Collections.<String> emptyList());
    w5_2 obj = new w5_2();
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * The null check on b keeps a second call from replacing existing state; the rest copies column
   * info, realm, row, default flag and excluded fields out of the thread-local context, so it must
   * run while that context is set, as in j.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.b != null) {
      return;
    }

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context must carry RoomData column info, or this cast throws ClassCastException.
    this.a = (a_2) objectContext.getColumnInfo();
    this.b = new ProxyState<RoomData>(this);
    b.setRealm$realm(objectContext.getRealm());
    b.setRow$realm(objectContext.getRow());
    b.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    b.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Equal only when both proxies come from realms at the same path with the same i0 result and
   * shared-realm version, and point at the same table and object key; field values are never
   * compared, and an unmanaged RoomData never matches because its class differs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    w5_2 aRoomData = (w5_2)o;

    final BaseRealm realm = b.getRealm$realm();
    final BaseRealm otherRealm = aRoomData.b.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.i0() != otherRealm.i0()) {
      return false;
    }
    // Comparing version IDs keeps proxies of one row taken from different snapshots apart.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aRoomData.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (b.getRow$realm().getObjectKey() != aRoomData.b.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Combines path, table name and object key with the 31 multiplier; the version and i0 checks in
   * equals only narrow equality, so equal objects still get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long objKey = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its high and low halves, e.g. key 0x100000001
    // gives 1 ^ 1 = 0.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Returns the fixed text for a proxy that is no longer valid instead of failing in the getters;
   * links print only their class name, so formatting never walks into linked objects.
   */
  @Override
  public java.lang.String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RoomData = proxy[");
    stringBuilder.append("{roomTypeCode:");
    stringBuilder.append(realmGet$roomTypeCode() != null ? realmGet$roomTypeCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{roomTypeName:");
    stringBuilder.append(realmGet$roomTypeName() != null ? realmGet$roomTypeName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{breakfast:");
    stringBuilder.append(realmGet$breakfast() != null ? realmGet$breakfast() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{showWifi:");
    stringBuilder.append(realmGet$showWifi() != null ? realmGet$showWifi() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{wifi:");
    stringBuilder.append(realmGet$wifi() != null ? realmGet$wifi() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bedType:");
    stringBuilder.append(realmGet$bedType() != null ? realmGet$bedType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cancellationPolicy:");
    stringBuilder.append(realmGet$cancellationPolicy() != null ? "CancellationPolicyData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hotel:");
    stringBuilder.append(realmGet$hotel() != null ? "HotelData" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{roomSize:");
    stringBuilder.append(realmGet$roomSize() != null ? realmGet$roomSize() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{roomSizeMetric:");
    stringBuilder.append(realmGet$roomSizeMetric() != null ? realmGet$roomSizeMetric() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{roomCapacityMaximum:");
    stringBuilder.append(realmGet$roomCapacityMaximum() != null ? realmGet$roomCapacityMaximum() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
