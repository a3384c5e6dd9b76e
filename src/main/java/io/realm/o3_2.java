/*
 * Backs FlightFacilityData with a Realm row, so its two nullable integer fields, pieces and
 * piecesWeight, are read from and written to columns instead of plain Java fields. The nested a_2
 * holds the two column keys, and every accessor reads them through field a and the row reached
 * through field b. Instances come from j, which loads the realm, row and column info into the
 * thread's BaseRealm.k context before constructing the proxy, and b() then pulls them back out.
 * The static helpers copy a plain object into a realm (d, then c), build a managed object from
 * JSON (h), or copy a managed object back out (f).
 */
package io.realm;

import com.valteria.android.data.history.model.FlightFacilityData;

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
public class o3_2 extends FlightFacilityData
    implements RealmObjectProxy {

  /**
   * Column keys for this object's table, taken from the thread context in b().
   */
  private a_2 a;
  /**
   * Per-object link to the realm and row; it stays null until b() runs, and that null is what b()
   * tests to decide whether to do its work.
   */
  private ProxyState<FlightFacilityData> b;

  /**
   * Holds one column key per field; super(2) sizes the base for two columns, and each key is
   * looked up by field name in the FlightFacilityData schema.
   */
  static final class a_2 extends ColumnInfo {

    long e;
    long f;

    a_2(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FlightFacilityData");
      this.e = this.a("pieces", "pieces", objectSchemaInfo);
      this.f = this.a("piecesWeight", "piecesWeight", objectSchemaInfo);
    }

    /**
     * Copies both keys from one instance to the other; both casts assume the arguments really are
     * a_2.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 src_ = (a_2) src;
      final a_2 dst_ = (a_2) dst;
      dst_.e = src_.e;
      dst_.f = src_.f;
    }
  }

  /**
   * Schema for the FlightFacilityData table, built once when the class loads and handed out by
   * i().
   */
  private static final OsObjectSchemaInfo c = g();

  /**
   * The body dereferences field b, so b must already be filled when it runs; j primes the thread
   * context that b() reads before calling this constructor.
   */
  o3_2() {
    this.b.p();
  }

  /**
   * Fills a and b from the thread-local context set up in j; the early return keeps a second call
   * from replacing state already bound to a row.
   */
  @Override
  @SuppressWarnings("cast")
  public void b() {
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    this.a = (a_2) context.c();
    this.b = new ProxyState<FlightFacilityData>(this);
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
   * A null column comes back as null; otherwise the stored long is narrowed to int with a plain
   * cast.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$pieces() {
    this.b.f().o();
    if (this.b.g().isNull(this.a.e)) {
      return null;
    }
    return (int) this.b.g().getLong(this.a.e);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$pieces(Integer value) {
    // When b.i() is true the write goes to the row's table by column and object key, and is
    // skipped entirely if b.d() is false; otherwise it goes through the row's own setters. A null
    // value clears the column rather than storing zero.
    if (this.b.i()) {
      if (!this.b.d()) return ;
      Row row = this.b.g();
      if (value == null) {
        row.getTable().M(this.a.e, row.getObjectKey(), true);
      } else {
        row.getTable().L(this.a.e, row.getObjectKey(), value, true);
      }
      return;
    }

    this.b.f().o();
    if (value == null) {
      this.b.g().setNull(this.a.e);
    } else {
      this.b.g().setLong(this.a.e, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$piecesWeight() {
    this.b.f().o();
    if (this.b.g().isNull(this.a.f)) {
      return null;
    }
    return (int) this.b.g().getLong(this.a.f);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$piecesWeight(Integer value) {
    if (this.b.i()) {
      if (!this.b.d()) return ;
      Row row = this.b.g();
      if (value == null) {
        row.getTable().M(this.a.f, row.getObjectKey(), true);
      } else {
        row.getTable().L(this.a.f, row.getObjectKey(), value, true);
      }
      return;
    }

    this.b.f().o();
    if (value == null) {
      this.b.g().setNull(this.a.f);
    } else {
      this.b.g().setLong(this.a.f, value);
    }
  }

  /**
   * Declares the table with exactly two INTEGER columns, matching the count of 2 given to the
   * builder.
   */
  private static OsObjectSchemaInfo g() {
    OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "FlightFacilityData", false, 2, 0);
    builder.b("", "pieces", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "piecesWeight", RealmFieldType.INTEGER, false, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo i() {
    return c;
  }

  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Creates a new managed object and sets only the keys present in the JSON: an explicit JSON null
   * clears the field, while an absent key leaves it as created. getInt throws JSONException when
   * the value cannot be read as an int.
   */
  public static FlightFacilityData h(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    FlightFacilityData obj = realm.a1(FlightFacilityData.class, true, excludeFields);
    if (json.has("pieces")) {
      if (json.isNull("pieces")) {
        obj.realmSet$pieces(null);
      } else {
        obj.realmSet$pieces((int) json.getInt("pieces"));
      }
    }
    if (json.has("piecesWeight")) {
      if (json.isNull("piecesWeight")) {
        obj.realmSet$piecesWeight(null);
      } else {
        obj.realmSet$piecesWeight((int) json.getInt("piecesWeight"));
      }
    }
    return obj;
  }

  /**
   * The cache lookup means one plain object met twice during a single copy maps to one row.
   * Otherwise both fields go into a new row through OsObjectBuilder, the row is wrapped by j, and
   * the result is cached under the source object.
   */
  public static FlightFacilityData c(Realm realm, a_2 columnInfo,
      FlightFacilityData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (FlightFacilityData) cachedRealmObject;
    }

    Table table = realm.m1(FlightFacilityData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.W0(columnInfo.e, newObject.realmGet$pieces());
    builder.W0(columnInfo.f, newObject.realmGet$piecesWeight());

    o3_2 realmObjectCopy = j(realm, builder.e1());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns the object unchanged when it is already managed, not frozen, and its realm has the
   * same path as this one; throws IllegalArgumentException when the two realms' b fields differ.
   * Anything else goes through the cache and then c.
   */
  public static FlightFacilityData d(Realm realm, a_2 columnInfo,
      FlightFacilityData object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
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
      return (FlightFacilityData) cachedRealmObject;
    }
    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds a plain copy and returns null past maxDepth. The cache keeps one copy per source along
   * with the shallowest depth it was reached at; for example, cached at depth 2 and met again at
   * depth 1, the depth drops to 1 and the fields are copied again, but met at depth 3 the cached
   * copy is returned untouched.
   */
  public static FlightFacilityData f(FlightFacilityData realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    FlightFacilityData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new FlightFacilityData();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (FlightFacilityData) cachedObject.b;
      }
      unmanagedObject = (FlightFacilityData) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    unmanagedObject.realmSet$pieces(realmObject.realmGet$pieces());
    unmanagedObject.realmSet$piecesWeight(realmObject.realmGet$piecesWeight());
    return unmanagedObject;
  }

  /**
   * The context must hold the realm, row and FlightFacilityData column info before the constructor
   * runs, since b() reads them from there; a() is called on the context only once the object
   * exists.
   */
  static o3_2 j(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.b0().f(FlightFacilityData.class), false, Collections.<String>emptyList());
    o3_2 obj = new o3_2();
    objectContext.a();
    return obj;
  }

  /**
   * Combines realm path, table name and object key with the 17/31 scheme; the key's high and low
   * 32 bits are XORed to fit an int. Field values play no part, so two rows holding equal numbers
   * still hash apart.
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
   * Equality is about the row, not the field values: both proxies must share realm path, i0()
   * result, version id, table name and object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    o3_2 aFlightFacilityData = (o3_2)o;

    BaseRealm realm = this.b.f();
    BaseRealm otherRealm = aFlightFacilityData.b.f();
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
    String otherTableName = aFlightFacilityData.b.g().getTable().s();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (b.g().getObjectKey() != aFlightFacilityData.b.g().getObjectKey()) return false;

    return true;
  }

  /**
   * Returns "Invalid object" without touching columns when RealmObject.isValid is false;
   * otherwise, for pieces 3 and piecesWeight null, the text is FlightFacilityData =
   * proxy[{pieces:3},{piecesWeight:null}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("FlightFacilityData = proxy[");
    {
      stringBuilder.append("{pieces:");
      stringBuilder.append(realmGet$pieces() != null ? realmGet$pieces() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{piecesWeight:");
      stringBuilder.append(realmGet$piecesWeight() != null ? realmGet$piecesWeight() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
