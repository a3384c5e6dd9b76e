/*
 * Maps TrainRecentSearchData onto a 23-column Realm table, with each realmGet$/realmSet$ override
 * reading or writing a column through the proxy state's Row instead of a Java field. The nested
 * a_2 holds the column keys, and createExpectedObjectSchemaInfo declares the matching table shape
 * once, at class load. Objects get their values from a JSONObject in
 * createOrUpdateUsingJsonObject, or from another object in copyOrUpdate and copy, which build a
 * row with OsObjectBuilder and wrap it via newProxyInstance. createDetachedCopy goes the other
 * way, into a plain TrainRecentSearchData. columnInfo and proxyState stay null until b() fills
 * them from the BaseRealm.k context.
 */
package io.realm;

import com.valteria.android.data.train.recentsearch.model.data.TrainRecentSearchData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.DateParser;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a proxy can stand wherever a TrainRecentSearchData is expected, and
 * implements RealmObjectProxy so that copyOrUpdate and createDetachedCopy can reach its proxy
 * state through a().
 */
public class y5_2 extends TrainRecentSearchData implements RealmObjectProxy {

    /**
     * Initialised once when the class loads, so the builder in createExpectedObjectSchemaInfo runs
     * a single time and every later request gets this same instance.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys used by every accessor; assigned only in b(), from the context's c() result cast
     * to a_2.
     */
    private a_2 columnInfo;
    /**
     * Source of the realm and the Row for this proxy: f() yields the BaseRealm and g() the Row, as
     * the assignments in copyOrUpdate and the setters show. b() treats a null value here as the
     * sign that the proxy has not been set up yet.
     */
    private ProxyState<TrainRecentSearchData> proxyState;

    /**
     * One long key per persisted field, filled by name from the TrainRecentSearchData object
     * schema. The 23 passed to super matches the 23 fields declared here and the 23 columns built
     * in createExpectedObjectSchemaInfo. Adding a persisted field therefore means changing this
     * class, its b method and the schema builder together.
     */
    static final class a_2 extends ColumnInfo {
        long departColumn;
        long arrivalColumn;
        long fromNameColumn;
        long toNameColumn;
        long departStationColumn;
        long arrivalStationColumn;
        long trainClassColumn;
        long trainTypeColumn;
        long oneWayColumn;
        long twooWayColumn;
        long adultNumberColumn;
        long infantNumberColumn;
        long childNumberColumn;
        long roundTripColumn;
        long dateDepartColumn;
        long dateReturnColumn;
        long createdAtColumn;
        long fromCityIdColumn;
        long toCityIdColumn;
        long departIdColumn;
        long arrivalIdColumn;
        long departTypeColumn;
        long arrivalTypeColumn;

        /**
         * Gets the TrainRecentSearchData object schema through schemaInfo.b, then fills each key
         * with a(...), giving it the field name twice plus that schema. The strings must match the
         * names declared in createExpectedObjectSchemaInfo exactly, spelling included, because
         * both refer to the same columns.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TrainRecentSearchData");
            this.departColumn = a("depart", "depart", objectSchemaInfo);
            this.arrivalColumn = a("arrival", "arrival", objectSchemaInfo);
            this.fromNameColumn = a("fromName", "fromName", objectSchemaInfo);
            this.toNameColumn = a("toName", "toName", objectSchemaInfo);
            this.departStationColumn = a("departStation", "departStation", objectSchemaInfo);
            this.arrivalStationColumn = a("arrivalStation", "arrivalStation", objectSchemaInfo);
            this.trainClassColumn = a("trainClass", "trainClass", objectSchemaInfo);
            this.trainTypeColumn = a("trainType", "trainType", objectSchemaInfo);
            this.oneWayColumn = a("oneWay", "oneWay", objectSchemaInfo);
            this.twooWayColumn = a("twooWay", "twooWay", objectSchemaInfo);
            this.adultNumberColumn = a("adultNumber", "adultNumber", objectSchemaInfo);
            this.infantNumberColumn = a("infantNumber", "infantNumber", objectSchemaInfo);
            this.childNumberColumn = a("childNumber", "childNumber", objectSchemaInfo);
            this.roundTripColumn = a("roundTrip", "roundTrip", objectSchemaInfo);
            this.dateDepartColumn = a("dateDepart", "dateDepart", objectSchemaInfo);
            this.dateReturnColumn = a("dateReturn", "dateReturn", objectSchemaInfo);
            this.createdAtColumn = a("createdAt", "createdAt", objectSchemaInfo);
            this.fromCityIdColumn = a("fromCityId", "fromCityId", objectSchemaInfo);
            this.toCityIdColumn = a("toCityId", "toCityId", objectSchemaInfo);
            this.departIdColumn = a("departId", "departId", objectSchemaInfo);
            this.arrivalIdColumn = a("arrivalId", "arrivalId", objectSchemaInfo);
            this.departTypeColumn = a("departType", "departType", objectSchemaInfo);
            this.arrivalTypeColumn = a("arrivalType", "arrivalType", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.departColumn = src2.departColumn;
            dst2.arrivalColumn = src2.arrivalColumn;
            dst2.fromNameColumn = src2.fromNameColumn;
            dst2.toNameColumn = src2.toNameColumn;
            dst2.departStationColumn = src2.departStationColumn;
            dst2.arrivalStationColumn = src2.arrivalStationColumn;
            dst2.trainClassColumn = src2.trainClassColumn;
            dst2.trainTypeColumn = src2.trainTypeColumn;
            dst2.oneWayColumn = src2.oneWayColumn;
            dst2.twooWayColumn = src2.twooWayColumn;
            dst2.adultNumberColumn = src2.adultNumberColumn;
            dst2.infantNumberColumn = src2.infantNumberColumn;
            dst2.childNumberColumn = src2.childNumberColumn;
            dst2.roundTripColumn = src2.roundTripColumn;
            dst2.dateDepartColumn = src2.dateDepartColumn;
            dst2.dateReturnColumn = src2.dateReturnColumn;
            dst2.createdAtColumn = src2.createdAtColumn;
            dst2.fromCityIdColumn = src2.fromCityIdColumn;
            dst2.toCityIdColumn = src2.toCityIdColumn;
            dst2.departIdColumn = src2.departIdColumn;
            dst2.arrivalIdColumn = src2.arrivalIdColumn;
            dst2.departTypeColumn = src2.departTypeColumn;
            dst2.arrivalTypeColumn = src2.arrivalTypeColumn;
        }
    }

    y5_2() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // Casting c() to a_2 requires the context to carry this class's column info; any other
        // ColumnInfo subclass throws ClassCastException, and then proxyState is never created.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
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
    public String realmGet$depart() {
        // Each getter calls proxyState.f().o() before reading the Row from proxyState.g(). The
        // string getters then return getString for the key that a_2 resolved, with no isNull
        // check; the Date getters further down do check.
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.departColumn);
    }

    @Override
    public void realmSet$depart(String value) {
        // Setters choose one of two paths with proxyState.i(). When i() is true and proxyState.d()
        // is false, the value is dropped and nothing is written. When both are true, the write
        // goes through the Row's Table, keyed by column key and object key, with a trailing true.
        // Otherwise f().o() is called and the write goes straight to the Row.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            // A null string never reaches the string writers: it goes to M on the table path or
            // setNull on the row path, while a non-null value goes to N or setString.
            if (value == null) {
                row.getTable().M(columnInfo.departColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.departColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.departColumn);
            } else {
                proxyState.g().setString(columnInfo.departColumn, value);
            }
        }
    }

    @Override
    public String realmGet$arrival() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.arrivalColumn);
    }

    @Override
    public void realmSet$arrival(String value) {
        if (proxyState.i()) {
            // Returning here leaves the cell exactly as it was, and no exception tells the caller
            // that the arrival value was skipped.
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.arrivalColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.arrivalColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.arrivalColumn);
            } else {
                proxyState.g().setString(columnInfo.arrivalColumn, value);
            }
        }
    }

    @Override
    public String realmGet$fromName() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.fromNameColumn);
    }

    @Override
    public void realmSet$fromName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.fromNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.fromNameColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.fromNameColumn);
            } else {
                proxyState.g().setString(columnInfo.fromNameColumn, value);
            }
        }
    }

    @Override
    public String realmGet$toName() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.toNameColumn);
    }

    @Override
    public void realmSet$toName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.toNameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.toNameColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.toNameColumn);
            } else {
                proxyState.g().setString(columnInfo.toNameColumn, value);
            }
        }
    }

    @Override
    public String realmGet$departStation() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.departStationColumn);
    }

    @Override
    public void realmSet$departStation(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.departStationColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.departStationColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.departStationColumn);
            } else {
                proxyState.g().setString(columnInfo.departStationColumn, value);
            }
        }
    }

    @Override
    public String realmGet$arrivalStation() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.arrivalStationColumn);
    }

    @Override
    public void realmSet$arrivalStation(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.arrivalStationColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.arrivalStationColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.arrivalStationColumn);
            } else {
                proxyState.g().setString(columnInfo.arrivalStationColumn, value);
            }
        }
    }

    @Override
    public String realmGet$trainClass() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.trainClassColumn);
    }

    @Override
    public void realmSet$trainClass(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.trainClassColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.trainClassColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.trainClassColumn);
            } else {
                proxyState.g().setString(columnInfo.trainClassColumn, value);
            }
        }
    }

    @Override
    public String realmGet$trainType() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.trainTypeColumn);
    }

    @Override
    public void realmSet$trainType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.trainTypeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.trainTypeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.trainTypeColumn);
            } else {
                proxyState.g().setString(columnInfo.trainTypeColumn, value);
            }
        }
    }

    @Override
    public boolean realmGet$oneWay() {
        proxyState.f().o();
        return proxyState.g().getBoolean(columnInfo.oneWayColumn);
    }

    /**
     * The boolean setters have no null branch because the parameter is primitive. The table path
     * uses H and the row path setBoolean, and the column is one of those declared with a trailing
     * true in createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$oneWay(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            row.getTable().H(columnInfo.oneWayColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            proxyState.g().setBoolean(columnInfo.oneWayColumn, value);
        }
    }

    /**
     * Reads the column registered under the name twooWay. That exact spelling appears in a_2, in
     * the schema builder, in the JSON key and in toString, so a rename must touch all of them at
     * once.
     */
    @Override
    public boolean realmGet$twooWay() {
        proxyState.f().o();
        return proxyState.g().getBoolean(columnInfo.twooWayColumn);
    }

    @Override
    public void realmSet$twooWay(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            row.getTable().H(columnInfo.twooWayColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            proxyState.g().setBoolean(columnInfo.twooWayColumn, value);
        }
    }

    @Override
    public int realmGet$adultNumber() {
        proxyState.f().o();
        // The column is read as a long and narrowed by the int cast, which keeps only the low 32
        // bits: a stored 4294967297 would come back as 1. Values written through
        // realmSet$adultNumber are ints widened to long, so they round-trip unchanged.
        return (int) proxyState.g().getLong(columnInfo.adultNumberColumn);
    }

    @Override
    public void realmSet$adultNumber(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            row.getTable().L(columnInfo.adultNumberColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            proxyState.g().setLong(columnInfo.adultNumberColumn, value);
        }
    }

    @Override
    public int realmGet$infantNumber() {
        proxyState.f().o();
        // Narrowed the same way as adultNumber. Negative ints also survive the round trip, because
        // widening keeps the sign: -1 is stored as -1L and cast back to -1.
        return (int) proxyState.g().getLong(columnInfo.infantNumberColumn);
    }

    @Override
    public void realmSet$infantNumber(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            row.getTable().L(columnInfo.infantNumberColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            proxyState.g().setLong(columnInfo.infantNumberColumn, value);
        }
    }

    @Override
    public int realmGet$childNumber() {
        proxyState.f().o();
        return (int) proxyState.g().getLong(columnInfo.childNumberColumn);
    }

    @Override
    public void realmSet$childNumber(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            row.getTable().L(columnInfo.childNumberColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            proxyState.g().setLong(columnInfo.childNumberColumn, value);
        }
    }

    /**
     * roundTrip is a column of its own, separate from oneWay and twooWay. The three booleans are
     * read and written independently, and nothing in this class keeps them in step with each
     * other.
     */
    @Override
    public boolean realmGet$roundTrip() {
        proxyState.f().o();
        return proxyState.g().getBoolean(columnInfo.roundTripColumn);
    }

    @Override
    public void realmSet$roundTrip(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            row.getTable().H(columnInfo.roundTripColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.f().o();
            proxyState.g().setBoolean(columnInfo.roundTripColumn, value);
        }
    }

    @Override
    public Date realmGet$dateDepart() {
        proxyState.f().o();
        // Date getters check isNull first and return null for an empty cell instead of calling
        // getDate, so a missing dateDepart reaches callers as null.
        if (proxyState.g().isNull(columnInfo.dateDepartColumn)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.dateDepartColumn);
    }

    @Override
    public void realmSet$dateDepart(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.dateDepartColumn, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.dateDepartColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.dateDepartColumn);
            } else {
                proxyState.g().setDate(columnInfo.dateDepartColumn, value);
            }
        }
    }

    @Override
    public Date realmGet$dateReturn() {
        proxyState.f().o();
        // Independent of dateDepart: either date can be null without affecting the other, and no
        // ordering between the two is enforced here.
        if (proxyState.g().isNull(columnInfo.dateReturnColumn)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.dateReturnColumn);
    }

    @Override
    public void realmSet$dateReturn(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.dateReturnColumn, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.dateReturnColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.dateReturnColumn);
            } else {
                proxyState.g().setDate(columnInfo.dateReturnColumn, value);
            }
        }
    }

    @Override
    public Date realmGet$createdAt() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.createdAtColumn)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.createdAtColumn);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        // Stores exactly the Date passed in. When the value is null, the cell is cleared and no
        // current time is filled in on this path.
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.createdAtColumn, row.getObjectKey(), true);
            } else {
                row.getTable().I(columnInfo.createdAtColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.createdAtColumn);
            } else {
                proxyState.g().setDate(columnInfo.createdAtColumn, value);
            }
        }
    }

    /**
     * fromCityId, toCityId, departId and arrivalId are all declared as STRING columns in
     * createExpectedObjectSchemaInfo, so these identifiers are kept as text and never parsed as
     * numbers here.
     */
    @Override
    public String realmGet$fromCityId() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.fromCityIdColumn);
    }

    @Override
    public void realmSet$fromCityId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.fromCityIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.fromCityIdColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.fromCityIdColumn);
            } else {
                proxyState.g().setString(columnInfo.fromCityIdColumn, value);
            }
        }
    }

    @Override
    public String realmGet$toCityId() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.toCityIdColumn);
    }

    @Override
    public void realmSet$toCityId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.toCityIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.toCityIdColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.toCityIdColumn);
            } else {
                proxyState.g().setString(columnInfo.toCityIdColumn, value);
            }
        }
    }

    @Override
    public String realmGet$departId() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.departIdColumn);
    }

    @Override
    public void realmSet$departId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.departIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.departIdColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.departIdColumn);
            } else {
                proxyState.g().setString(columnInfo.departIdColumn, value);
            }
        }
    }

    @Override
    public String realmGet$arrivalId() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.arrivalIdColumn);
    }

    @Override
    public void realmSet$arrivalId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.arrivalIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.arrivalIdColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.arrivalIdColumn);
            } else {
                proxyState.g().setString(columnInfo.arrivalIdColumn, value);
            }
        }
    }

    @Override
    public String realmGet$departType() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.departTypeColumn);
    }

    @Override
    public void realmSet$departType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.departTypeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.departTypeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.departTypeColumn);
            } else {
                proxyState.g().setString(columnInfo.departTypeColumn, value);
            }
        }
    }

    @Override
    public String realmGet$arrivalType() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.arrivalTypeColumn);
    }

    /**
     * arrivalType is the last of the 23 columns in a_2 order. A new column would need its own
     * getter and setter like these, plus entries in a_2, its b method, the schema builder, the
     * JSON import, copy, createDetachedCopy and toString.
     */
    @Override
    public void realmSet$arrivalType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.arrivalTypeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.arrivalTypeColumn, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.arrivalTypeColumn);
            } else {
                proxyState.g().setString(columnInfo.arrivalTypeColumn, value);
            }
        }
    }

    /**
     * Declares the expected table. The Builder is created for TrainRecentSearchData with 23 as its
     * column count, followed by one b(...) call per column in the same order as the fields of a_2.
     * The last argument to b is true for exactly six columns, the three booleans and the three
     * integers. These are also the six that createOrUpdateUsingJsonObject refuses to set to null;
     * every string and date column passes false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TrainRecentSearchData", false, 23, 0);
        builder.b("", "depart", RealmFieldType.STRING, false, false, false);
        builder.b("", "arrival", RealmFieldType.STRING, false, false, false);
        builder.b("", "fromName", RealmFieldType.STRING, false, false, false);
        builder.b("", "toName", RealmFieldType.STRING, false, false, false);
        builder.b("", "departStation", RealmFieldType.STRING, false, false, false);
        builder.b("", "arrivalStation", RealmFieldType.STRING, false, false, false);
        builder.b("", "trainClass", RealmFieldType.STRING, false, false, false);
        builder.b("", "trainType", RealmFieldType.STRING, false, false, false);
        builder.b("", "oneWay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "twooWay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "adultNumber", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "infantNumber", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "childNumber", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "roundTrip", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "dateDepart", RealmFieldType.DATE, false, false, false);
        builder.b("", "dateReturn", RealmFieldType.DATE, false, false, false);
        builder.b("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("", "fromCityId", RealmFieldType.STRING, false, false, false);
        builder.b("", "toCityId", RealmFieldType.STRING, false, false, false);
        builder.b("", "departId", RealmFieldType.STRING, false, false, false);
        builder.b("", "arrivalId", RealmFieldType.STRING, false, false, false);
        builder.b("", "departType", RealmFieldType.STRING, false, false, false);
        builder.b("", "arrivalType", RealmFieldType.STRING, false, false, false);
        // builder.d() produces the finished schema. Being private, this method is called only by
        // the static initialiser of expectedSchemaInfo.
        return builder.d();
    }

    /**
     * Returns the instance built when the class loaded, so every caller shares one object rather
     * than getting a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Each call builds a new a_2 that reads its keys from the given schemaInfo; nothing is cached
     * here, so the keys reflect whichever schema is passed in.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static TrainRecentSearchData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        TrainRecentSearchData obj = realm.a1(TrainRecentSearchData.class, true, excludeFields);
        // has() guards each field, so a partial JSON changes only the keys it contains and leaves
        // the rest as obtained; isNull then separates an explicit null, which clears the field,
        // from a real value.
        if (json.has("depart")) {
            if (json.isNull("depart")) {
                obj.realmSet$depart(null);
            } else {
                obj.realmSet$depart((String) json.getString("depart"));
            }
        }
        if (json.has("arrival")) {
            if (json.isNull("arrival")) {
                obj.realmSet$arrival(null);
            } else {
                obj.realmSet$arrival((String) json.getString("arrival"));
            }
        }
        if (json.has("fromName")) {
            if (json.isNull("fromName")) {
                obj.realmSet$fromName(null);
            } else {
                obj.realmSet$fromName((String) json.getString("fromName"));
            }
        }
        if (json.has("toName")) {
            if (json.isNull("toName")) {
                obj.realmSet$toName(null);
            } else {
                obj.realmSet$toName((String) json.getString("toName"));
            }
        }
        if (json.has("departStation")) {
            if (json.isNull("departStation")) {
                obj.realmSet$departStation(null);
            } else {
                obj.realmSet$departStation((String) json.getString("departStation"));
            }
        }
        if (json.has("arrivalStation")) {
            if (json.isNull("arrivalStation")) {
                obj.realmSet$arrivalStation(null);
            } else {
                obj.realmSet$arrivalStation((String) json.getString("arrivalStation"));
            }
        }
        if (json.has("trainClass")) {
            if (json.isNull("trainClass")) {
                obj.realmSet$trainClass(null);
            } else {
                obj.realmSet$trainClass((String) json.getString("trainClass"));
            }
        }
        if (json.has("trainType")) {
            if (json.isNull("trainType")) {
                obj.realmSet$trainType(null);
            } else {
                obj.realmSet$trainType((String) json.getString("trainType"));
            }
        }
        // For the six primitive fields an explicit JSON null is an error rather than a reset,
        // because their setters take boolean or int and cannot hold null.
        if (json.has("oneWay")) {
            if (json.isNull("oneWay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'oneWay' to null.");
            } else {
                obj.realmSet$oneWay((boolean) json.getBoolean("oneWay"));
            }
        }
        if (json.has("twooWay")) {
            if (json.isNull("twooWay")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'twooWay' to null.");
            } else {
                obj.realmSet$twooWay((boolean) json.getBoolean("twooWay"));
            }
        }
        if (json.has("adultNumber")) {
            if (json.isNull("adultNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adultNumber' to null.");
            } else {
                // getInt throws JSONException for a value it cannot read as an int, and that
                // exception leaves this method as declared, with the fields before this one
                // already set.
                obj.realmSet$adultNumber((int) json.getInt("adultNumber"));
            }
        }
        if (json.has("infantNumber")) {
            if (json.isNull("infantNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'infantNumber' to null.");
            } else {
                obj.realmSet$infantNumber((int) json.getInt("infantNumber"));
            }
        }
        if (json.has("childNumber")) {
            if (json.isNull("childNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childNumber' to null.");
            } else {
                obj.realmSet$childNumber((int) json.getInt("childNumber"));
            }
        }
        if (json.has("roundTrip")) {
            if (json.isNull("roundTrip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'roundTrip' to null.");
            } else {
                obj.realmSet$roundTrip((boolean) json.getBoolean("roundTrip"));
            }
        }
        if (json.has("dateDepart")) {
            if (json.isNull("dateDepart")) {
                obj.realmSet$dateDepart(null);
            } else {
                // Dates accept two JSON forms. A string is passed to DateParser.parse, and
                // anything else is read with getLong as milliseconds since the epoch: for example,
                // 86400000 becomes one day after 1970-01-01T00:00:00Z. A value such as a boolean
                // makes getLong throw JSONException.
                Object timestamp = json.get("dateDepart");
                if (timestamp instanceof String) {
                    obj.realmSet$dateDepart(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$dateDepart(new Date(json.getLong("dateDepart")));
                }
            }
        }
        if (json.has("dateReturn")) {
            if (json.isNull("dateReturn")) {
                obj.realmSet$dateReturn(null);
            } else {
                // Handled in the same two ways as dateDepart. A numeric 0 gives the epoch itself
                // rather than null; only an explicit JSON null clears the field.
                Object timestamp = json.get("dateReturn");
                if (timestamp instanceof String) {
                    obj.realmSet$dateReturn(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$dateReturn(new Date(json.getLong("dateReturn")));
                }
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // createdAt goes through the same parsing; when the key is absent, this method
                // leaves the field as it was on the object from realm.a1 and sets no time itself.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("fromCityId")) {
            if (json.isNull("fromCityId")) {
                obj.realmSet$fromCityId(null);
            } else {
                obj.realmSet$fromCityId((String) json.getString("fromCityId"));
            }
        }
        if (json.has("toCityId")) {
            if (json.isNull("toCityId")) {
                obj.realmSet$toCityId(null);
            } else {
                obj.realmSet$toCityId((String) json.getString("toCityId"));
            }
        }
        if (json.has("departId")) {
            if (json.isNull("departId")) {
                obj.realmSet$departId(null);
            } else {
                obj.realmSet$departId((String) json.getString("departId"));
            }
        }
        if (json.has("arrivalId")) {
            if (json.isNull("arrivalId")) {
                obj.realmSet$arrivalId(null);
            } else {
                obj.realmSet$arrivalId((String) json.getString("arrivalId"));
            }
        }
        if (json.has("departType")) {
            if (json.isNull("departType")) {
                obj.realmSet$departType(null);
            } else {
                obj.realmSet$departType((String) json.getString("departType"));
            }
        }
        if (json.has("arrivalType")) {
            if (json.isNull("arrivalType")) {
                obj.realmSet$arrivalType(null);
            } else {
                obj.realmSet$arrivalType((String) json.getString("arrivalType"));
            }
        }
        return obj;
    }

    /**
     * Builds a new row from an object's current field values. The cache is checked first, so an
     * object reached twice in one copy pass maps to the single copy made on its first visit. For
     * the same reason, the new proxy is stored in the cache under the source object before it is
     * returned.
     */
    public static TrainRecentSearchData copy(Realm realm, a_2 columnInfo,
                                             TrainRecentSearchData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        RealmObjectProxy existingObject = cache.get(newObject);
        if (existingObject != null) {
            return (TrainRecentSearchData) existingObject;
        }

        Table table = realm.m1(TrainRecentSearchData.class);
        // The OsObjectBuilder receives the table from realm.m1 and the import flags. Values are
        // added by column key: c1 receives the strings, O0 the booleans, W0 the ints and Q0 the
        // dates, each read through the source object's getters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.departColumn, newObject.realmGet$depart());
        builder.c1(columnInfo.arrivalColumn, newObject.realmGet$arrival());
        builder.c1(columnInfo.fromNameColumn, newObject.realmGet$fromName());
        builder.c1(columnInfo.toNameColumn, newObject.realmGet$toName());
        builder.c1(columnInfo.departStationColumn, newObject.realmGet$departStation());
        builder.c1(columnInfo.arrivalStationColumn, newObject.realmGet$arrivalStation());
        builder.c1(columnInfo.trainClassColumn, newObject.realmGet$trainClass());
        builder.c1(columnInfo.trainTypeColumn, newObject.realmGet$trainType());
        builder.O0(columnInfo.oneWayColumn, newObject.realmGet$oneWay());
        builder.O0(columnInfo.twooWayColumn, newObject.realmGet$twooWay());
        builder.W0(columnInfo.adultNumberColumn, newObject.realmGet$adultNumber());
        builder.W0(columnInfo.infantNumberColumn, newObject.realmGet$infantNumber());
        builder.W0(columnInfo.childNumberColumn, newObject.realmGet$childNumber());
        builder.O0(columnInfo.roundTripColumn, newObject.realmGet$roundTrip());
        // Q0 receives each Date exactly as the getter returns it, including null for an empty
        // date.
        builder.Q0(columnInfo.dateDepartColumn, newObject.realmGet$dateDepart());
        builder.Q0(columnInfo.dateReturnColumn, newObject.realmGet$dateReturn());
        builder.Q0(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.c1(columnInfo.fromCityIdColumn, newObject.realmGet$fromCityId());
        builder.c1(columnInfo.toCityIdColumn, newObject.realmGet$toCityId());
        builder.c1(columnInfo.departIdColumn, newObject.realmGet$departId());
        builder.c1(columnInfo.arrivalIdColumn, newObject.realmGet$arrivalId());
        builder.c1(columnInfo.departTypeColumn, newObject.realmGet$departType());
        builder.c1(columnInfo.arrivalTypeColumn, newObject.realmGet$arrivalType());

        // e1() turns the collected values into a Row, which newProxyInstance wraps in a y5_2 tied
        // to the same realm.
        Row row = builder.e1();
        y5_2 realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static TrainRecentSearchData copyOrUpdate(Realm realm, a_2 columnInfo,
                                                     TrainRecentSearchData object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        // Only unfrozen proxies whose a().f() is non-null take these checks. Unmanaged objects,
        // frozen proxies and proxies with no realm fall straight through to the cache lookup and
        // then to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                // A difference in the b field of the two realms raises IllegalArgumentException
                // before the paths are compared, so such an object is rejected even when its path
                // matches.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the object already belongs to a realm at the target path, it is returned as
                // is and no new row is written; a proxy from a realm at another path is copied
                // instead.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // This repeats the lookup done at the start of copy, so an object already in the cache is
        // returned without calling copy at all.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (TrainRecentSearchData) cachedObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a plain TrainRecentSearchData holding the same 23 values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, a call at depth 0
     * still copies, while depth 1 returns null.
     */
    public static TrainRecentSearchData createDetachedCopy(TrainRecentSearchData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TrainRecentSearchData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TrainRecentSearchData();
            // On a first visit, the new object is cached together with currentDepth before its
            // fields are filled, so later lookups of the same source find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (TrainRecentSearchData) cachedObject.b;
            } else {
                unmanagedObject = (TrainRecentSearchData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm trainrecentsearchdata = ((Realm) ((RealmObjectProxy) realmObject).a().f());
        // Values are copied in schema order through the source's getters. Strings and dates pass
        // nulls through unchanged, and the six primitive fields are copied as plain values.
        unmanagedObject.realmSet$depart(realmObject.realmGet$depart());
        unmanagedObject.realmSet$arrival(realmObject.realmGet$arrival());
        unmanagedObject.realmSet$fromName(realmObject.realmGet$fromName());
        unmanagedObject.realmSet$toName(realmObject.realmGet$toName());
        unmanagedObject.realmSet$departStation(realmObject.realmGet$departStation());
        unmanagedObject.realmSet$arrivalStation(realmObject.realmGet$arrivalStation());
        unmanagedObject.realmSet$trainClass(realmObject.realmGet$trainClass());
        unmanagedObject.realmSet$trainType(realmObject.realmGet$trainType());
        unmanagedObject.realmSet$oneWay(realmObject.realmGet$oneWay());
        unmanagedObject.realmSet$twooWay(realmObject.realmGet$twooWay());
        unmanagedObject.realmSet$adultNumber(realmObject.realmGet$adultNumber());
        unmanagedObject.realmSet$infantNumber(realmObject.realmGet$infantNumber());
        unmanagedObject.realmSet$childNumber(realmObject.realmGet$childNumber());
        unmanagedObject.realmSet$roundTrip(realmObject.realmGet$roundTrip());
        unmanagedObject.realmSet$dateDepart(realmObject.realmGet$dateDepart());
        unmanagedObject.realmSet$dateReturn(realmObject.realmGet$dateReturn());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$fromCityId(realmObject.realmGet$fromCityId());
        unmanagedObject.realmSet$toCityId(realmObject.realmGet$toCityId());
        unmanagedObject.realmSet$departId(realmObject.realmGet$departId());
        unmanagedObject.realmSet$arrivalId(realmObject.realmGet$arrivalId());
        unmanagedObject.realmSet$departType(realmObject.realmGet$departType());
        unmanagedObject.realmSet$arrivalType(realmObject.realmGet$arrivalType());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context from BaseRealm.k is filled by g(...)
     * before the constructor runs, with the realm, the row, the result of
     * realm.b0().f(TrainRecentSearchData.class), false and an empty list; a() is called on it only
     * afterwards. b() reads its values from that same context.
     */
    static y5_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(TrainRecentSearchData.class), false, Collections.<String>emptyList());
        y5_2 obj = new y5_2();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TrainRecentSearchData = proxy[");
        stringBuilder.append("{depart:");
        stringBuilder.append(realmGet$depart() != null ? realmGet$depart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrival:");
        stringBuilder.append(realmGet$arrival() != null ? realmGet$arrival() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromName:");
        stringBuilder.append(realmGet$fromName() != null ? realmGet$fromName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toName:");
        stringBuilder.append(realmGet$toName() != null ? realmGet$toName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departStation:");
        stringBuilder.append(realmGet$departStation() != null ? realmGet$departStation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalStation:");
        stringBuilder.append(realmGet$arrivalStation() != null ? realmGet$arrivalStation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainClass:");
        stringBuilder.append(realmGet$trainClass() != null ? realmGet$trainClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainType:");
        stringBuilder.append(realmGet$trainType() != null ? realmGet$trainType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oneWay:");
        // Primitive fields are appended directly with no null test, since their getters return
        // boolean or int: for example, {oneWay:true} or {adultNumber:2}.
        stringBuilder.append(realmGet$oneWay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{twooWay:");
        stringBuilder.append(realmGet$twooWay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adultNumber:");
        stringBuilder.append(realmGet$adultNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infantNumber:");
        stringBuilder.append(realmGet$infantNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childNumber:");
        stringBuilder.append(realmGet$childNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roundTrip:");
        stringBuilder.append(realmGet$roundTrip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateDepart:");
        // Dates are appended through StringBuilder.append(Object), which uses Date.toString and so
        // prints them in the JVM's default time zone.
        stringBuilder.append(realmGet$dateDepart() != null ? realmGet$dateDepart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateReturn:");
        stringBuilder.append(realmGet$dateReturn() != null ? realmGet$dateReturn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromCityId:");
        stringBuilder.append(realmGet$fromCityId() != null ? realmGet$fromCityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toCityId:");
        stringBuilder.append(realmGet$toCityId() != null ? realmGet$toCityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departId:");
        stringBuilder.append(realmGet$departId() != null ? realmGet$departId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalId:");
        stringBuilder.append(realmGet$arrivalId() != null ? realmGet$arrivalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departType:");
        stringBuilder.append(realmGet$departType() != null ? realmGet$departType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{arrivalType:");
        stringBuilder.append(realmGet$arrivalType() != null ? realmGet$arrivalType() : "null");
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
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves. Key 5 gives 5,
        // while key 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which the int cast turns
        // into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        y5_2 aTrainRecentSearchData = (y5_2)o;

        final BaseRealm otherRealm = aTrainRecentSearchData.proxyState.f();
        final BaseRealm thisRealm = proxyState.f();
        final String path1 = thisRealm.getPath();
        final String path2 = otherRealm.getPath();
        // The path comparison handles nulls: two null paths count as equal, while one null path
        // makes the objects unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) {
            return false;
        }

        // Realms that differ in i0() never compare equal, even at the same path and object key.
        if (thisRealm.i0() != otherRealm.i0()) {
            return false;
        }

        // Compares getVersionID() on each realm's e; proxies whose realms report different version
        // IDs are unequal even when they have the same table and key.
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aTrainRecentSearchData.proxyState.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // The key check comes after the table check, so equal object keys in differently named
        // tables still compare unequal.
        if (proxyState.g().getObjectKey() != aTrainRecentSearchData.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
