/*
 * Persists AirportData as a table of eleven columns keyed by the string airport_code, with each
 * getter and setter reading or writing one column of the Row held in the proxy state b. The column
 * keys those accessors use are kept in an a_2, which b() takes from the per-thread object context,
 * so j, d and h call objectContext.g before constructing q1_2 and objectContext.a after it. Static
 * helpers build the schema once, create or update rows from JSON (h), copy plain objects in (d,
 * which picks k to update or c to insert), and copy managed rows back out to plain objects (f).
 * Identity for equals and hashCode comes from the row's realm path, table and object key, not from
 * field values.
 */
package io.realm;

import com.valteria.android.data.flight.airport.model.response.AirportData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import util.DateParser;

public class q1_2 extends AirportData
    implements RealmObjectProxy {

    /**
     * Holds the eleven column keys for the AirportData table, one long per persisted field, looked
     * up by name from the schema; the field order e through o matches the property order that g()
     * declares.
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
            // The count passed here must stay equal to the number of keys assigned below and to
            // the property count given to the schema builder in g().
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AirportData");
            this.e = a("airport_code", "airport_code", objectSchemaInfo);
            this.f = a("airport_name", "airport_name", objectSchemaInfo);
            this.g = a("area_name", "area_name", objectSchemaInfo);
            this.h = a("timezone", "timezone", objectSchemaInfo);
            this.i = a("international", "international", objectSchemaInfo);
            this.j = a("group", "group", objectSchemaInfo);
            this.k = a("type", "type", objectSchemaInfo);
            this.l = a("all_airport", "all_airport", objectSchemaInfo);
            this.m = a("country_name", "country_name", objectSchemaInfo);
            this.n = a("history", "history", objectSchemaInfo);
            this.o = a("updated_at", "updated_at", objectSchemaInfo);
        }

        /**
         * Copies every key from one a_2 into another; a column added to the constructor has to be
         * copied here too, or the copy would keep a stale key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
            dst_.l = src_.l;
            dst_.m = src_.m;
            dst_.n = src_.n;
            dst_.o = src_.o;
        }
    }

    /**
     * Column keys used by every accessor; assigned in b(), so each getter and setter reads it only
     * after b() has run.
     */
    private a_2 a;
    /**
     * Stays null until b() assigns it; b() returns early once it is set, so it is created only
     * once per proxy.
     */
    private ProxyState<AirportData> b;

    q1_2() {
        b.p();
    }

    // Initialises the proxy state from the current thread's object context
    @SuppressWarnings("cast")
    @Override
    public void b() {
        // An early return keeps the first context's column info and state even if b() is called
        // again later.
        if (b != null) { return; }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast succeeds only if the context holds column info built for AirportData, as e()
        // and d() supply.
        this.a = (a_2) context.c();
        this.b = new ProxyState<AirportData>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public ProxyState<?> a() { return b; }

    @Override
    public String realmGet$airport_code() {
        this.b.f().o();
        return this.b.g().getString(this.a.e);
    }

    @Override
    public void realmSet$airport_code(String value) {
        if (this.b.i()) {
            // ignored while the object is under construction
            return;
        }
        this.b.f().o();
        throw new RealmException("Primary key field 'airport_code' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$airport_name() {
        this.b.f().o();
        return this.b.g().getString(this.a.f);
    }

    @Override
    public void realmSet$airport_name(String value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            // A null value takes the M call, which is shared by all column types; non-null strings
            // use N, booleans H and dates I, each with the same trailing true argument.
            if (value == null) {
                row.getTable().M(this.a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.a.f, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        // Null clears the column instead of storing a string; the schema declares every column
        // except airport_code with the same flags, so all of them take null the same way.
        if (value == null) {
            this.b.g().setNull(this.a.f);
            return;
        }
        this.b.g().setString(this.a.f, value);
    }

    @Override
    public String realmGet$area_name() {
        this.b.f().o();
        return this.b.g().getString(this.a.g);
    }

    @Override
    public void realmSet$area_name(String value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            if (value == null) {
                row.getTable().M(this.a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.a.g, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        if (value == null) {
            this.b.g().setNull(this.a.g);
            return;
        }
        this.b.g().setString(this.a.g, value);
    }

    @Override
    public String realmGet$timezone() {
        this.b.f().o();
        return this.b.g().getString(this.a.h);
    }

    @Override
    public void realmSet$timezone(String value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            if (value == null) {
                row.getTable().M(this.a.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.a.h, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        if (value == null) {
            this.b.g().setNull(this.a.h);
            return;
        }
        this.b.g().setString(this.a.h, value);
    }

    @Override
    public Boolean realmGet$international() {
        this.b.f().o();
        if (this.b.g().isNull(this.a.i)) {
            return null;
        }
        return (Boolean) this.b.g().getBoolean(this.a.i);
    }

    @Override
    public void realmSet$international(Boolean value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            if (value == null) {
                row.getTable().M(this.a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(this.a.i, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        if (value == null) {
            this.b.g().setNull(this.a.i);
            return;
        }
        this.b.g().setBoolean(this.a.i, value);
    }

    @Override
    public String realmGet$group() {
        this.b.f().o();
        return this.b.g().getString(this.a.j);
    }

    @Override
    public void realmSet$group(String value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            if (value == null) {
                row.getTable().M(this.a.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.a.j, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        if (value == null) {
            this.b.g().setNull(this.a.j);
            return;
        }
        this.b.g().setString(this.a.j, value);
    }

    @Override
    public String realmGet$type() {
        this.b.f().o();
        return this.b.g().getString(this.a.k);
    }

    @Override
    public void realmSet$type(String value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            if (value == null) {
                row.getTable().M(this.a.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.a.k, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        if (value == null) {
            this.b.g().setNull(this.a.k);
            return;
        }
        this.b.g().setString(this.a.k, value);
    }

    @Override
    public String realmGet$all_airport() {
        this.b.f().o();
        return this.b.g().getString(this.a.l);
    }

    @Override
    public void realmSet$all_airport(String value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            if (value == null) {
                row.getTable().M(this.a.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.a.l, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        if (value == null) {
            this.b.g().setNull(this.a.l);
            return;
        }
        this.b.g().setString(this.a.l, value);
    }

    @Override
    public String realmGet$country_name() {
        this.b.f().o();
        return this.b.g().getString(this.a.m);
    }

    @Override
    public void realmSet$country_name(String value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            if (value == null) {
                row.getTable().M(this.a.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(this.a.m, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        if (value == null) {
            this.b.g().setNull(this.a.m);
            return;
        }
        this.b.g().setString(this.a.m, value);
    }

    @Override
    public Boolean realmGet$history() {
        this.b.f().o();
        if (this.b.g().isNull(this.a.n)) {
            return null;
        }
        return (Boolean) this.b.g().getBoolean(this.a.n);
    }

    @Override
    public void realmSet$history(Boolean value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            if (value == null) {
                row.getTable().M(this.a.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(this.a.n, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        if (value == null) {
            this.b.g().setNull(this.a.n);
            return;
        }
        this.b.g().setBoolean(this.a.n, value);
    }

    @Override
    public Date realmGet$updated_at() {
        this.b.f().o();
        if (this.b.g().isNull(this.a.o)) {
            return null;
        }
        return (java.util.Date) this.b.g().getDate(this.a.o);
    }

    @Override
    public void realmSet$updated_at(Date value) {
        if (this.b.i()) {
            if (!this.b.d()) { return; }
            final Row row = this.b.g();
            if (value == null) {
                row.getTable().M(this.a.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(this.a.o, row.getObjectKey(), value, true);
            return;
        }
        this.b.f().o();
        if (value == null) {
            this.b.g().setNull(this.a.o);
            return;
        }
        this.b.g().setDate(this.a.o, value);
    }

    /**
     * Declares the eleven properties in the same order as a_2's fields; airport_code is the only
     * property whose flag arguments differ from the rest.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AirportData", false, 11, 0);
        builder.b("", "airport_code", RealmFieldType.STRING, true, false, true);
        builder.b("", "airport_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "area_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "timezone", RealmFieldType.STRING, false, false, false);
        builder.b("", "international", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "group", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "all_airport", RealmFieldType.STRING, false, false, false);
        builder.b("", "country_name", RealmFieldType.STRING, false, false, false);
        builder.b("", "history", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "updated_at", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    /**
     * Returns the one schema instance built when the class initialises, not a new one per call.
     */
    public static OsObjectSchemaInfo i() {
        return c;
    }

    /**
     * Builds fresh column info from the given schema, reading each key by its column name.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Initialised once at class load through g(); i() hands out this same object.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Creates or updates an AirportData from JSON. With update true and a non-null airport_code it
     * reuses the row that has that key; otherwise it creates a row through Z0. Only the keys
     * present in the JSON are written, and an explicit JSON null stores null.
     */
    public static AirportData h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AirportData obj = null;
        if (update) {
            Table table = realm.m1(AirportData.class);
            a_2 columnInfo = (a_2) realm.b0().f(AirportData.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            // org.json's isNull is also true for a missing key, so the lookup is skipped both when
            // airport_code is absent and when it is null.
            if (!json.isNull("airport_code")) {
                rowIndex = table.h(pkColumnIndex, json.getString("airport_code"));
            }
            // h on the table yields -1 when no row has the key; the proxy is then not built, and
            // obj stays null for the create branch below.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
                try {
                    objectContext.g(realm, table.v(rowIndex), realm.b0().f(AirportData.class), false, Collections.<String> emptyList());
                    obj = new q1_2();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; a missing key always throws here,
            // even in update mode.
            if (!json.has("airport_code")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'airport_code'.");
            }
            // A JSON null key still creates a row, passing null as the primary key value to Z0.
            if (json.isNull("airport_code")) {
                obj = (q1_2) realm.Z0(AirportData.class, null, true, excludeFields);
            } else {
                obj = (q1_2) realm.Z0(AirportData.class, json.getString("airport_code"), true, excludeFields);
            }
        }

        // Each optional field follows the same three-way rule: absent key means no change, JSON
        // null stores null, and any other value is converted and stored.
        if (json.has("airport_name")) {
            if (json.isNull("airport_name")) {
                obj.realmSet$airport_name(null);
            } else {
                obj.realmSet$airport_name((String) json.getString("airport_name"));
            }
        }
        if (json.has("area_name")) {
            if (json.isNull("area_name")) {
                obj.realmSet$area_name(null);
            } else {
                obj.realmSet$area_name((String) json.getString("area_name"));
            }
        }
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                obj.realmSet$timezone(null);
            } else {
                obj.realmSet$timezone((String) json.getString("timezone"));
            }
        }
        // org.json's getBoolean also accepts the strings "true" and "false" in any case, so "TRUE"
        // stores true.
        if (json.has("international")) {
            if (json.isNull("international")) {
                obj.realmSet$international(null);
            } else {
                obj.realmSet$international((boolean) json.getBoolean("international"));
            }
        }
        if (json.has("group")) {
            if (json.isNull("group")) {
                obj.realmSet$group(null);
            } else {
                obj.realmSet$group((String) json.getString("group"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("all_airport")) {
            if (json.isNull("all_airport")) {
                obj.realmSet$all_airport(null);
            } else {
                obj.realmSet$all_airport((String) json.getString("all_airport"));
            }
        }
        if (json.has("country_name")) {
            if (json.isNull("country_name")) {
                obj.realmSet$country_name(null);
            } else {
                obj.realmSet$country_name((String) json.getString("country_name"));
            }
        }
        if (json.has("history")) {
            if (json.isNull("history")) {
                obj.realmSet$history(null);
            } else {
                obj.realmSet$history((boolean) json.getBoolean("history"));
            }
        }
        if (json.has("updated_at")) {
            if (json.isNull("updated_at")) {
                obj.realmSet$updated_at(null);
            } else {
                // A string timestamp is passed to DateParser; anything else is read as a long of
                // epoch milliseconds, so 0 becomes 1970-01-01T00:00:00Z.
                Object timestamp = json.get("updated_at");
                if (timestamp instanceof String) {
                    obj.realmSet$updated_at(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$updated_at(new Date(json.getLong("updated_at")));
                }
            }
        }
        return obj;
    }

    /**
     * Copies a plain or foreign-managed object into this realm, returning a proxy. When update is
     * true and a row with the same airport_code exists it overwrites that row through k; otherwise
     * it inserts through c.
     */
    public static AirportData d(Realm realm, a_2 columnInfo, AirportData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects take this check; frozen ones and plain objects go on to be
        // copied.
        if (object instanceof RealmObjectProxy && !d1_2.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm != null) {
                // Objects managed on another thread are refused instead of copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object that already lives in a realm at this same path is returned as is,
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps each source object to its copy, so an object met twice during one copy
        // yields the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AirportData) cachedRealmObject;
        }

        AirportData realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.m1(AirportData.class);
            long pkColumnIndex = columnInfo.e;
            // The lookup uses the source object's own key, so a source with a key that matches no
            // row makes canUpdate false and falls through to c.
            long rowIndex = table.h(pkColumnIndex, object.realmGet$airport_code());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new q1_2();
                    // The proxy is cached before k writes the fields, so repeated encounters of
                    // the object during the copy return this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The original update flag, not canUpdate, is passed to c, so a failed lookup still
        // inserts with update set.
        return (canUpdate) ? k(realm,
            columnInfo,
            realmObject,
            object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    // Wraps an existing row in a new proxy
    static q1_2 j(BaseRealm realm, Row row) {
        // Unlike d and h, this sets and ends the context without try/finally, constructing the
        // proxy between objectContext.g and objectContext.a.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(AirportData.class), false, Collections.<String> emptyList());
        q1_2 obj = new q1_2();
        objectContext.a();
        return obj;
    }

    /**
     * Inserts a new row from the source object's values and returns a proxy for it, returning the
     * cached copy instead if this source was already copied.
     */
    public static AirportData c(Realm realm, a_2 columnInfo, AirportData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AirportData) cachedRealmObject;
        }

        Table table = realm.m1(AirportData.class);
        // The import flags go into the builder, which receives every column value before the row
        // exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.e, newObject.realmGet$airport_code());
        builder.c1(columnInfo.f, newObject.realmGet$airport_name());
        builder.c1(columnInfo.g, newObject.realmGet$area_name());
        builder.c1(columnInfo.h, newObject.realmGet$timezone());
        builder.O0(columnInfo.i, newObject.realmGet$international());
        builder.c1(columnInfo.j, newObject.realmGet$group());
        builder.c1(columnInfo.k, newObject.realmGet$type());
        builder.c1(columnInfo.l, newObject.realmGet$all_airport());
        builder.c1(columnInfo.m, newObject.realmGet$country_name());
        builder.O0(columnInfo.n, newObject.realmGet$history());
        builder.Q0(columnInfo.o, newObject.realmGet$updated_at());

        // Create the underlying object and cache it
        Row row = builder.e1();
        // The Row from e1 is wrapped through j, which supplies column info from the realm's
        // schema, not the columnInfo passed in.
        q1_2 realmObjectCopy = j(realm, row);
        // Caching after the insert maps this source to its new copy for later lookups in the same
        // copy operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Copies a managed object into a new plain AirportData. Returns null past maxDepth or for a
     * null input; the cache records the depth at which each source was copied.
     */
    public static AirportData f(AirportData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth of currentDepth 4 against maxDepth 3 returns null; equal depths still copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AirportData unmanagedObject;
        // The first visit creates the plain object and records the depth it was made at.
        if (cachedObject == null) {
            unmanagedObject = new AirportData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Seen before at the same or a lower depth, so the earlier copy is complete enough
                // and is returned unchanged.
                return (AirportData)cachedObject.b;
            }
            // Seen only deeper before, for example at depth 3 and now at depth 1, so the same
            // instance is refilled and its depth is lowered to 1.
            unmanagedObject = (AirportData)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm)((RealmObjectProxy)realmObject).a().f();
        // Each value is read through the managed getters and written through the plain object's
        // setters, in the same field order as the schema.
        unmanagedObject.realmSet$airport_code(realmObject.realmGet$airport_code());
        unmanagedObject.realmSet$airport_name(realmObject.realmGet$airport_name());
        unmanagedObject.realmSet$area_name(realmObject.realmGet$area_name());
        unmanagedObject.realmSet$timezone(realmObject.realmGet$timezone());
        unmanagedObject.realmSet$international(realmObject.realmGet$international());
        unmanagedObject.realmSet$group(realmObject.realmGet$group());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$all_airport(realmObject.realmGet$all_airport());
        unmanagedObject.realmSet$country_name(realmObject.realmGet$country_name());
        unmanagedObject.realmSet$history(realmObject.realmGet$history());
        unmanagedObject.realmSet$updated_at(realmObject.realmGet$updated_at());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the row already matched by airport_code in d, then
     * returns the existing proxy realmObject rather than a new one.
     */
    static AirportData k(Realm realm, a_2 columnInfo, AirportData realmObject, AirportData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.m1(AirportData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.e, newObject.realmGet$airport_code());
        builder.c1(columnInfo.f, newObject.realmGet$airport_name());
        builder.c1(columnInfo.g, newObject.realmGet$area_name());
        builder.c1(columnInfo.h, newObject.realmGet$timezone());
        builder.O0(columnInfo.i, newObject.realmGet$international());
        builder.c1(columnInfo.j, newObject.realmGet$group());
        builder.c1(columnInfo.k, newObject.realmGet$type());
        builder.c1(columnInfo.l, newObject.realmGet$all_airport());
        builder.c1(columnInfo.m, newObject.realmGet$country_name());
        builder.O0(columnInfo.n, newObject.realmGet$history());
        builder.Q0(columnInfo.o, newObject.realmGet$updated_at());

        // Unlike c, which ends with e1 and wraps the returned Row, this ends with f1 and builds no
        // new proxy.
        builder.f1();
        return realmObject;
    }

    /**
     * Builds a one-line dump such as AirportData =
     * proxy[{airport_code:LHR},{airport_name:null},...] with fields in schema order.
     */
    @Override
    public String toString() {
        // A proxy that fails d1_2.isValid prints a fixed text instead of reading any column.
        if (!d1_2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AirportData = proxy[");
        stringBuilder.append("{airport_code:");
        // StringBuilder.append writes "null" for a null String, so this key prints the same way as
        // the null-checked fields below.
        stringBuilder.append(realmGet$airport_code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{airport_name:");
        stringBuilder.append(realmGet$airport_name() != null ? realmGet$airport_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{area_name:");
        stringBuilder.append(realmGet$area_name() != null ? realmGet$area_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{international:");
        stringBuilder.append(realmGet$international() != null ? realmGet$international() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{group:");
        stringBuilder.append(realmGet$group() != null ? realmGet$group() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{all_airport:");
        stringBuilder.append(realmGet$all_airport() != null ? realmGet$all_airport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_name:");
        stringBuilder.append(realmGet$country_name() != null ? realmGet$country_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{history:");
        stringBuilder.append(realmGet$history() != null ? realmGet$history() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated_at:");
        stringBuilder.append(realmGet$updated_at() != null ? realmGet$updated_at() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity (realm path, table name and object key) instead of field values,
     * so the hash stays the same while fields change and matches for two proxies of one row.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; key 5 gives 5 ^ 0 =
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, realm path, i0() result, realm
     * version, table name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        q1_2 aAirportData = (q1_2)o;

        String path = b.f().getPath();
        String otherPath = aAirportData.b.f().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aAirportData.b.f();
        // Even at the same path, realms whose i0() results differ never compare equal.
        if (realm.i0() != otherRealm.i0()) {
            return false;
        }
        // Proxies of one row seen at different realm versions compare unequal; hashCode leaves the
        // version out, so equal objects still hash alike.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().getTable().s();
        String otherTableName = aAirportData.b.g().getTable().s();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the path, realm and table checks have all passed.
        if (b.g().getObjectKey() != aAirportData.b.g().getObjectKey()) return false;

        return true;
    }

}
