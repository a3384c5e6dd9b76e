/*
 * Backs PepePointData with a Realm row, storing point and message as string columns and value as a
 * nullable double column. The nested a_2 keeps the three column keys found by field name, and
 * every getter and setter reaches its column through field a and the row held by field b. j
 * constructs proxies only after putting the realm, row and column info into the BaseRealm.k thread
 * context, which b() reads to bind the new object. Static helpers cover copying a plain object
 * into a realm (d, then c), creating a managed object from JSON (h), and copying a managed object
 * back out to a plain one (f).
 */
package io.realm;

import com.valteria.android.data.history.model.PepePointData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class o4 extends PepePointData
    implements RealmObjectProxy {

  /**
   * Column keys for point, value and message, set once in b().
   */
  private a_2 a;
  /**
   * Binds this proxy to its realm and row; null until b() runs, which lets b() skip a repeated
   * call.
   */
  private ProxyState<PepePointData> b;

  /**
   * Three keys, so super(3); e, f and g hold the point, value and message columns in that order,
   * and the order matters because every accessor reads a fixed one.
   */
  static final class a_2 extends ColumnInfo {

    long e;
    long f;
    long g;

    a_2(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PepePointData");
      this.e = this.a("point", "point", objectSchemaInfo);
      this.f = this.a("value", "value", objectSchemaInfo);
      this.g = this.a("message", "message", objectSchemaInfo);
    }

    /**
     * Copies all three keys; a key left out here would keep a stale column in dst.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 src_ = (a_2) src;
      final a_2 dst_ = (a_2) dst;
      dst_.e = src_.e;
      dst_.f = src_.f;
      dst_.g = src_.g;
    }
  }

  /**
   * Built once at class load from g() and returned unchanged by every call to i().
   */
  private static final OsObjectSchemaInfo c = g();

  /**
   * Uses field b in its body, so b has to be set before this runs; j arranges the context that b()
   * reads.
   */
  o4() {
    this.b.p();
  }

  /**
   * Reads column info, realm, row and the other context values from the thread-local set by j;
   * returning early when b exists keeps an already bound proxy from being rebound.
   */
  @Override
  @SuppressWarnings("cast")
  public void b() {
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    this.a = (a_2) context.c();
    this.b = new ProxyState<PepePointData>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> a() {
    return b;
  }

  /**
   * Unlike the double getter there is no separate null test: whatever getString yields for the
   * column is returned as is.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$point() {
    this.b.f().o();
    return (java.lang.String) this.b.g().getString(this.a.e);
  }

  /**
   * A null string clears the column; in the b.i() path the whole write is dropped when b.d() is
   * false, and otherwise the table is written by column and object key instead of through the row.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$point(String value) {
    if (this.b.i()) {
      if (!this.b.d()) return ;
      Row row = this.b.g();
      if (value == null) {
        row.getTable().M(this.a.e, row.getObjectKey(), true);
      } else {
        row.getTable().N(this.a.e, row.getObjectKey(), value, true);
      }
      return;
    }

    this.b.f().o();
    if (value == null) {
      this.b.g().setNull(this.a.e);
    } else {
      this.b.g().setString(this.a.e, value);
    }
  }

  /**
   * Returns null for a null column so callers can tell a missing number from 0.0.
   */
  @Override
  @SuppressWarnings("cast")
  public Double realmGet$value() {
    this.b.f().o();
    if (this.b.g().isNull(this.a.f)) {
      return null;
    }
    return (double) this.b.g().getDouble(this.a.f);
  }

  /**
   * Same two write paths as the string setters, but non-null values go through J on the table or
   * setDouble on the row.
   */
  @Override
  @SuppressWarnings("cast")
  public void realmSet$value(Double value) {
    if (this.b.i()) {
      if (!this.b.d()) return ;
      Row row = this.b.g();
      if (value == null) {
        row.getTable().M(this.a.f, row.getObjectKey(), true);
      } else {
        row.getTable().J(this.a.f, row.getObjectKey(), value, true);
      }
      return;
    }

    this.b.f().o();
    if (value == null) {
      this.b.g().setNull(this.a.f);
    } else {
      this.b.g().setDouble(this.a.f, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$message() {
    this.b.f().o();
    return (java.lang.String) this.b.g().getString(this.a.g);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$message(String value) {
    if (this.b.i()) {
      if (!this.b.d()) return ;
      Row row = this.b.g();
      if (value == null) {
        row.getTable().M(this.a.g, row.getObjectKey(), true);
      } else {
        row.getTable().N(this.a.g, row.getObjectKey(), value, true);
      }
      return;
    }

    this.b.f().o();
    if (value == null) {
      this.b.g().setNull(this.a.g);
    } else {
      this.b.g().setString(this.a.g, value);
    }
  }

  /**
   * Declares two STRING columns and one DOUBLE column, which is the count of 3 passed to the
   * builder.
   */
  private static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "PepePointData", false, 3, 0);
    builder.b("", "point", RealmFieldType.STRING, false, false, false);
    builder.b("", "value", RealmFieldType.DOUBLE, false, false, false);
    builder.b("", "message", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo i() {
    return c;
  }

  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Only keys present in the JSON are applied: a JSON null clears its field, and a missing key
   * leaves the freshly created object's default. getDouble and getString throw JSONException when
   * a value cannot be read as the requested type.
   */
  public static PepePointData h(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    PepePointData obj = realm.a1(PepePointData.class, true, excludeFields);
    if (json.has("point")) {
      if (json.isNull("point")) {
        obj.realmSet$point(null);
      } else {
        obj.realmSet$point((java.lang.String) json.getString("point"));
      }
    }
    if (json.has("value")) {
      if (json.isNull("value")) {
        obj.realmSet$value(null);
      } else {
        obj.realmSet$value((double) json.getDouble("value"));
      }
    }
    if (json.has("message")) {
      if (json.isNull("message")) {
        obj.realmSet$message(null);
      } else {
        obj.realmSet$message((java.lang.String) json.getString("message"));
      }
    }
    return obj;
  }

  /**
   * If this plain object was already copied during the same operation, the earlier proxy is reused
   * so it does not produce a second row. Otherwise all three fields are written into one new row
   * by OsObjectBuilder, wrapped by j and recorded in the cache.
   */
  public static PepePointData c(Realm realm, a_2 columnInfo,
      PepePointData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PepePointData) cachedRealmObject;
    }

    Table table = realm.m1(PepePointData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.c1(columnInfo.e, newObject.realmGet$point());
    builder.R0(columnInfo.f, newObject.realmGet$value());
    builder.c1(columnInfo.g, newObject.realmGet$message());

    o4 realmObjectCopy = j(realm, builder.e1());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * A managed, non-frozen object whose realm has this realm's path is returned as is; one whose
   * realm has a different b value makes this throw IllegalArgumentException. Other objects go
   * through the cache and then c.
   */
  public static PepePointData d(Realm realm, a_2 columnInfo,
      PepePointData object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
      if (otherRealm.b != realm.b) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PepePointData) cachedRealmObject;
    }
    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Returns null once currentDepth passes maxDepth. Each source keeps one plain copy and the
   * shallowest depth seen: if the cached depth is 1 and the object is met at depth 0, the depth
   * becomes 0 and all three fields are copied again; met at depth 1 or deeper, the cached copy
   * returns without copying.
   */
  public static PepePointData f(PepePointData realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PepePointData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PepePointData();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (PepePointData) cachedObject.b;
      }
      unmanagedObject = (PepePointData) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    unmanagedObject.realmSet$point(realmObject.realmGet$point());
    unmanagedObject.realmSet$value(realmObject.realmGet$value());
    unmanagedObject.realmSet$message(realmObject.realmGet$message());
    return unmanagedObject;
  }

  /**
   * Order matters: the context gets the realm, row and PepePointData column info first, so that
   * b() can read them while the proxy is being constructed, and a() is called on the context only
   * after that.
   */
  static o4 j(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.b0().f(PepePointData.class), false, Collections.<String>emptyList());
    o4 obj = new o4();
    objectContext.a();
    return obj;
  }

  /**
   * Hashes realm path, table name and object key with the 17/31 scheme, folding the 64-bit key by
   * XORing its two halves; field contents are ignored, so changing point or value leaves the hash
   * unchanged.
   */
  @Override
  public int hashCode() {
    String realmName = this.b.f().getPath();
    String tableName = this.b.g().getTable().s();
    long objKey = this.b.g().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they refer to the same row: same realm path, same i0() result,
   * same version id, same table name and same object key; getClass() also rules out comparing
   * against a plain PepePointData.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    o4 aPepePointData = (o4)o;

    BaseRealm realm = this.b.f();
    BaseRealm otherRealm = aPepePointData.b.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.i0() != otherRealm.i0()) {
      return false;
    }
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = b.g().getTable().s();
    String otherTableName = aPepePointData.b.g().getTable().s();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (b.g().getObjectKey() != aPepePointData.b.g().getObjectKey()) return false;

    return true;
  }

  /**
   * Gives "Invalid object" when RealmObject.isValid fails, without reading columns; otherwise, for
   * point "A", value 1.5 and message null it gives PepePointData =
   * proxy[{point:A},{value:1.5},{message:null}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PepePointData = proxy[");
    {
      stringBuilder.append("{point:");
      stringBuilder.append(realmGet$point() != null ? realmGet$point() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{value:");
      stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{message:");
      stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
