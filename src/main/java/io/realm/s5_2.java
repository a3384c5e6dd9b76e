/*
 * Maps a `HotelReviewData` record onto a Realm table row, with eleven fields: nine doubles, an int
 * count and a nullable string. There are four entry paths. `d` and `c` copy a plain object into a
 * realm by building a row and wrapping it with `j`. `f` makes a detached plain copy of a managed
 * object. `h` fills a new object from JSON. `g` and `i` describe the table schema. Column keys are
 * resolved once per schema by the nested `a_2` and shared with the accessors through field `a`.
 * `b()` fills the proxy state `b` from the thread's `RealmObjectContext`, which `j` sets before
 * constructing a proxy and releases afterwards.
 */
package io.realm;

import com.valteria.android.data.hotel.recentsearch.model.data.HotelReviewData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** Managed proxy of {@link HotelReviewData} whose fields are read from and written to a Realm row. */
public class s5_2 extends HotelReviewData
  implements RealmObjectProxy {
  /**
   * Schema description built once by `g()` when the class loads and handed out unchanged by `i()`.
   */
  private static final OsObjectSchemaInfo c = g();

  /**
   * Column keys for this object's table, assigned in `b()` from the thread context; each getter
   * and setter reads its column key from here.
   */
  private a_2 a;
  /**
   * Links the proxy to its realm and row; it stays null until `b()` runs, and `b()` returns early
   * once it is set.
   */
  private ProxyState<HotelReviewData> b;

  s5_2() {
    b.p();
  }

  /**
   * Writes a new row for a plain object. The cache is checked first, so a source object already
   * copied in this pass maps to the same row. Otherwise all eleven values are gathered in an
   * `OsObjectBuilder` before a single row is created and wrapped.
   */
  public static HotelReviewData c(Realm realm, a_2 columnInfo, HotelReviewData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (HotelReviewData) cachedRealmObject;
    }

    Table table = realm.m1(HotelReviewData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Each value goes to the column key resolved by `a_2`; the doubles, the int count and the
    // string use separate builder calls chosen by type.
    builder.R0(columnInfo.e, object.realmGet$score());
    builder.R0(columnInfo.f, object.realmGet$scoreCategory1());
    builder.R0(columnInfo.g, object.realmGet$scoreCategory2());
    builder.R0(columnInfo.h, object.realmGet$scoreCategory3());
    builder.R0(columnInfo.i, object.realmGet$scoreCategory4());
    builder.R0(columnInfo.j, object.realmGet$scoreCategory5());
    builder.R0(columnInfo.k, object.realmGet$scoreCategory6());
    builder.R0(columnInfo.l, object.realmGet$scoreCategory7());
    builder.R0(columnInfo.m, object.realmGet$scoreCategory8());
    builder.W0(columnInfo.n, object.realmGet$reviewCount());
    builder.c1(columnInfo.o, object.realmGet$scoreName());

    // The row is created here, after all eleven values are staged, so it never exists with only
    // some fields set.
    Row row = builder.e1();
    s5_2 realmObjectCopy = j(realm, row);
    // Records source to copy, so a second reference to the same object within this copy returns
    // this proxy instead of adding another row.
    cache.put(object, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Decides whether a copy is needed. A live managed object whose realm has the same `b` value and
   * the same path is returned untouched. A differing `b` value raises the thread error. Anything
   * else goes through the cache and then `c`, so frozen objects are always copied.
   */
  public static HotelReviewData d(Realm realm, a_2 columnInfo, HotelReviewData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.a().f() != null) {
        BaseRealm otherRealm = objectProxy.a().f();
        // Different `b` values on the two realms are rejected here, before any row is written.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this realm, so it is returned as is
        // rather than duplicated.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // A hit here returns the earlier copy, so the same plain object copied twice in one call
    // yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (HotelReviewData) cachedRealmObject;
    }

    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds the column-key table for this type from the given schema; the result feeds `c`, `d` and
   * the accessors.
   */
  public static a_2 e(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Makes a detached plain copy. It returns null past `maxDepth` or for null input; for example,
   * `currentDepth` 2 with `maxDepth` 1 gives null. The cache stores each copy with the depth at
   * which it was made, so reaching the same object again reuses that copy.
   */
  public static HotelReviewData f(HotelReviewData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    HotelReviewData unmanagedObject;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new HotelReviewData();
      cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
    } else {
      // Example: cached at depth 1 and reached again at depth 3; since 3 >= 1, the existing copy
      // is returned without rereading any field.
      if (currentDepth >= cachedObject.a) {
        return (HotelReviewData) cachedObject.b;
      }
      // Seen before at a greater depth: reuse that copy and record the lower depth.
      unmanagedObject = (HotelReviewData) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    // All eleven fields are scalars or a string copied by value; there are no links, so depth
    // limits only this object itself.
    unmanagedObject.realmSet$score(realmObject.realmGet$score());
    unmanagedObject.realmSet$scoreCategory1(realmObject.realmGet$scoreCategory1());
    unmanagedObject.realmSet$scoreCategory2(realmObject.realmGet$scoreCategory2());
    unmanagedObject.realmSet$scoreCategory3(realmObject.realmGet$scoreCategory3());
    unmanagedObject.realmSet$scoreCategory4(realmObject.realmGet$scoreCategory4());
    unmanagedObject.realmSet$scoreCategory5(realmObject.realmGet$scoreCategory5());
    unmanagedObject.realmSet$scoreCategory6(realmObject.realmGet$scoreCategory6());
    unmanagedObject.realmSet$scoreCategory7(realmObject.realmGet$scoreCategory7());
    unmanagedObject.realmSet$scoreCategory8(realmObject.realmGet$scoreCategory8());
    unmanagedObject.realmSet$reviewCount(realmObject.realmGet$reviewCount());
    unmanagedObject.realmSet$scoreName(realmObject.realmGet$scoreName());
    return unmanagedObject;
  }

  /**
   * Declares the eleven persisted properties in the same order `a_2` resolves them. Only
   * `scoreName` differs in its last flag, matching it being the one field the JSON path accepts as
   * null.
   */
  private static OsObjectSchemaInfo g() {
    // The 11 here equals the number of properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HotelReviewData", false, 11, 0);
    builder.b("", "score", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "scoreCategory1", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "scoreCategory2", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "scoreCategory3", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "scoreCategory4", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "scoreCategory5", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "scoreCategory6", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "scoreCategory7", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "scoreCategory8", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "reviewCount", RealmFieldType.INTEGER, false, false, true);
    builder.b("", "scoreName", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  /**
   * Returns the schema built once in `g()`; repeated calls give the same instance.
   */
  public static OsObjectSchemaInfo i() {
    return c;
  }

  /**
   * Creates a new object first, then applies each key present in the JSON. An absent key leaves
   * that field at its default; for example, `{"score":4.5}` sets only `score`. A JSON null on any
   * numeric field throws `IllegalArgumentException`, while a null `scoreName` is stored as null.
   */
  public static HotelReviewData h(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // No fields are excluded, so all eleven are candidates for the JSON values below.
    final List<String> excludeFields = Collections.<String> emptyList();
    HotelReviewData obj = realm.a1(HotelReviewData.class, true, excludeFields);
    if (json.has("score")) {
      if (json.isNull("score")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'score' to null.");
      } else {
        // `getDouble` throws `JSONException` when the value cannot be turned into a number.
        obj.realmSet$score(json.getDouble("score"));
      }
    }
    if (json.has("scoreCategory1")) {
      if (json.isNull("scoreCategory1")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'scoreCategory1' to null.");
      } else {
        obj.realmSet$scoreCategory1(json.getDouble("scoreCategory1"));
      }
    }
    if (json.has("scoreCategory2")) {
      if (json.isNull("scoreCategory2")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'scoreCategory2' to null.");
      } else {
        obj.realmSet$scoreCategory2(json.getDouble("scoreCategory2"));
      }
    }
    if (json.has("scoreCategory3")) {
      if (json.isNull("scoreCategory3")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'scoreCategory3' to null.");
      } else {
        obj.realmSet$scoreCategory3(json.getDouble("scoreCategory3"));
      }
    }
    if (json.has("scoreCategory4")) {
      if (json.isNull("scoreCategory4")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'scoreCategory4' to null.");
      } else {
        obj.realmSet$scoreCategory4(json.getDouble("scoreCategory4"));
      }
    }
    if (json.has("scoreCategory5")) {
      if (json.isNull("scoreCategory5")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'scoreCategory5' to null.");
      } else {
        obj.realmSet$scoreCategory5(json.getDouble("scoreCategory5"));
      }
    }
    if (json.has("scoreCategory6")) {
      if (json.isNull("scoreCategory6")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'scoreCategory6' to null.");
      } else {
        obj.realmSet$scoreCategory6(json.getDouble("scoreCategory6"));
      }
    }
    if (json.has("scoreCategory7")) {
      if (json.isNull("scoreCategory7")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'scoreCategory7' to null.");
      } else {
        obj.realmSet$scoreCategory7(json.getDouble("scoreCategory7"));
      }
    }
    if (json.has("scoreCategory8")) {
      if (json.isNull("scoreCategory8")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'scoreCategory8' to null.");
      } else {
        obj.realmSet$scoreCategory8(json.getDouble("scoreCategory8"));
      }
    }
    if (json.has("reviewCount")) {
      if (json.isNull("reviewCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'reviewCount' to null.");
      } else {
        // `reviewCount` is read with `getInt`, so a numeric value is converted to int, and text
        // that is not a number throws `JSONException`.
        obj.realmSet$reviewCount(json.getInt("reviewCount"));
      }
    }
    if (json.has("scoreName")) {
      if (json.isNull("scoreName")) {
        // `scoreName` is the one nullable field, so JSON null is stored rather than rejected.
        obj.realmSet$scoreName(null);
      } else {
        obj.realmSet$scoreName(json.getString("scoreName"));
      }
    }
    return obj;
  }

  /**
   * Wraps an existing row in a proxy. The thread-local context is loaded with the realm, row and
   * this type's column info before construction. `a()` is called on it after construction. `b()`
   * reads the same context, so reordering these steps would leave the proxy without its row.
   */
  static s5_2 j(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.b0().f(HotelReviewData.class), false, Collections.<String>emptyList());
    s5_2 obj = new s5_2();
    objectContext.a();
    return obj;
  }

  /**
   * Exposes the proxy state that `d`, `f` and `equals` use to reach the owning realm and row.
   */
  @Override
  public ProxyState<?> a() {
    return b;
  }

  /**
   * Fills the column keys and proxy state from the thread context set by `j`; the early return
   * makes a second call do nothing.
   */
  @Override
  @SuppressWarnings("unchecked,cast")
  public void b() {
    if(this.b != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    this.a = (a_2) context.c();
    this.b = new ProxyState<HotelReviewData>(this);
    b.r(context.e());
    b.s(context.f());
    b.o(context.b());
    b.q(context.d());
  }

  /**
   * Two proxies are equal when they share the realm path, the same `i0()` value, the same version
   * id, the same table name and the same object key. Objects of other classes never compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    s5_2 aHotelReviewData = (s5_2) o;

    BaseRealm realm = b.f();
    BaseRealm otherRealm = aHotelReviewData.b.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.i0() != otherRealm.i0()) {
      return false;
    }
    // Objects at different snapshot versions of the same row compare unequal.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }
    String tableName = b.g().getTable().s();
    String otherTableName = aHotelReviewData.b.g().getTable().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    if (b.g().getObjectKey() != aHotelReviewData.b.g().getObjectKey()) return false;

    return true;
  }

  /**
   * Hashes path, table name and object key, the fields `equals` also requires to match. Example:
   * key `0x100000002` gives `rowIndex >>> 32` = 1, the XOR is `0x100000003`, and the int cast
   * keeps 3.
   */
  @Override
  public int hashCode() {
    String realmName = b.f().getPath();
    String tableName = b.g().getTable().s();
    long rowIndex = b.g().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Each getter calls `o()` on the realm before touching the row.
   */
  @Override
  public int realmGet$reviewCount() {
    b.f().o();
    // The column holds a long; the cast keeps the low 32 bits, so `2^32+5` reads back as 5.
    return (int) b.g().getLong(a.n);
  }

  @Override
  public double realmGet$score() {
    b.f().o();
    return b.g().getDouble(a.e);
  }

  @Override
  public double realmGet$scoreCategory1() {
    b.f().o();
    return b.g().getDouble(a.f);
  }

  @Override
  public double realmGet$scoreCategory2() {
    b.f().o();
    return b.g().getDouble(a.g);
  }

  @Override
  public double realmGet$scoreCategory3() {
    b.f().o();
    return b.g().getDouble(a.h);
  }

  @Override
  public double realmGet$scoreCategory4() {
    b.f().o();
    return b.g().getDouble(a.i);
  }

  @Override
  public double realmGet$scoreCategory5() {
    b.f().o();
    return b.g().getDouble(a.j);
  }

  @Override
  public double realmGet$scoreCategory6() {
    b.f().o();
    return b.g().getDouble(a.k);
  }

  @Override
  public double realmGet$scoreCategory7() {
    b.f().o();
    return b.g().getDouble(a.l);
  }

  @Override
  public double realmGet$scoreCategory8() {
    b.f().o();
    return b.g().getDouble(a.m);
  }

  @Override
  public String realmGet$scoreName() {
    b.f().o();
    return b.g().getString(a.o);
  }

  /**
   * Each setter splits on `b.i()`. When it is true, the value is written through the table by
   * object key, and only if `b.d()` is true; otherwise the write is silently skipped. When it is
   * false, `o()` is called on the realm and the row is written directly.
   */
  @Override
  public void realmSet$reviewCount(int value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      // Writes by object key through the table, with a trailing true flag, instead of the row
      // setter used in the other branch.
      row.getTable().L(a.n, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setLong(a.n, value);
    }
  }

  @Override
  public void realmSet$score(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.getTable().J(a.e, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setDouble(a.e, value);
    }
  }

  @Override
  public void realmSet$scoreCategory1(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.getTable().J(a.f, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setDouble(a.f, value);
    }
  }

  @Override
  public void realmSet$scoreCategory2(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.getTable().J(a.g, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setDouble(a.g, value);
    }
  }

  @Override
  public void realmSet$scoreCategory3(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.getTable().J(a.h, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setDouble(a.h, value);
    }
  }

  @Override
  public void realmSet$scoreCategory4(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.getTable().J(a.i, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setDouble(a.i, value);
    }
  }

  @Override
  public void realmSet$scoreCategory5(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.getTable().J(a.j, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setDouble(a.j, value);
    }
  }

  @Override
  public void realmSet$scoreCategory6(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.getTable().J(a.k, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setDouble(a.k, value);
    }
  }

  @Override
  public void realmSet$scoreCategory7(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.getTable().J(a.l, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setDouble(a.l, value);
    }
  }

  @Override
  public void realmSet$scoreCategory8(double value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      row.getTable().J(a.m, row.getObjectKey(), value, true);
    } else {
      b.f().o();
      b.g().setDouble(a.m, value);
    }
  }

  /**
   * Null goes to a separate null-write call in both branches, since the string write takes a
   * non-null value.
   */
  @Override
  public void realmSet$scoreName(String value) {
    if (b.i()) {
      if (!b.d()) {
        return;
      }
      final Row row = b.g();
      if (value == null) {
        row.getTable().M(a.o, row.getObjectKey(), true);
      } else {
        row.getTable().N(a.o, row.getObjectKey(), value, true);
      }
    } else {
      b.f().o();
      if (value == null) {
        b.g().setNull(a.o);
      } else {
        b.g().setString(a.o, value);
      }
    }
  }

  /**
   * Prints each field as `{name:value}` inside `proxy[...]`; for example, `HotelReviewData =
   * proxy[{score:4.5},...,{scoreName:null}]`. An invalid object prints only `Invalid object`,
   * without reading any field.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("HotelReviewData = proxy[");
    stringBuilder.append("{score:");
    stringBuilder.append(realmGet$score());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scoreCategory1:");
    stringBuilder.append(realmGet$scoreCategory1());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scoreCategory2:");
    stringBuilder.append(realmGet$scoreCategory2());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scoreCategory3:");
    stringBuilder.append(realmGet$scoreCategory3());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scoreCategory4:");
    stringBuilder.append(realmGet$scoreCategory4());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scoreCategory5:");
    stringBuilder.append(realmGet$scoreCategory5());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scoreCategory6:");
    stringBuilder.append(realmGet$scoreCategory6());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scoreCategory7:");
    stringBuilder.append(realmGet$scoreCategory7());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scoreCategory8:");
    stringBuilder.append(realmGet$scoreCategory8());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reviewCount:");
    stringBuilder.append(realmGet$reviewCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{scoreName:");
    // A null `scoreName` is printed as the text `null`.
    stringBuilder.append(realmGet$scoreName() != null ? realmGet$scoreName() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds one column key per property, `e` through `o`, in the schema order of `g()`; `super(11)`
   * matches that count.
   */
  static final class a_2 extends ColumnInfo {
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
      super(11);
      // Keys are looked up by name in the `HotelReviewData` table, so a renamed property must
      // change here and in `g()` together.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HotelReviewData");
      this.e = a("score", "score", objectSchemaInfo);
      this.f = a("scoreCategory1", "scoreCategory1", objectSchemaInfo);
      this.g = a("scoreCategory2", "scoreCategory2", objectSchemaInfo);
      this.h = a("scoreCategory3", "scoreCategory3", objectSchemaInfo);
      this.i = a("scoreCategory4", "scoreCategory4", objectSchemaInfo);
      this.j = a("scoreCategory5", "scoreCategory5", objectSchemaInfo);
      this.k = a("scoreCategory6", "scoreCategory6", objectSchemaInfo);
      this.l = a("scoreCategory7", "scoreCategory7", objectSchemaInfo);
      this.m = a("scoreCategory8", "scoreCategory8", objectSchemaInfo);
      this.n = a("reviewCount", "reviewCount", objectSchemaInfo);
      this.o = a("scoreName", "scoreName", objectSchemaInfo);
    }

    /**
     * Copies all eleven keys from one column info to another; both must be `a_2`, or the casts
     * throw `ClassCastException`.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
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
}
