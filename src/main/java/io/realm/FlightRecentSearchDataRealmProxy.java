/*
 * Maps the fifteen properties of FlightRecentSearchData onto columns of a Realm table, overriding
 * each realmGet$ and realmSet$ accessor to read or write the Row held by proxyState at the column
 * index kept in columnInfo. FlightRecentSearchDataColumnInfo resolves those indices from an
 * OsSchemaInfo, and createExpectedObjectSchema describes the same fifteen properties with their
 * Realm field types. newProxyInstance fills the RealmObjectContext from BaseRealm.k before it
 * constructs a proxy, and b() reads the column info and proxy settings from a context obtained the
 * same way; every accessor needs b() to have set both fields. The static helpers move values in
 * and out: createOrUpdateUsingJsonObject applies JSON keys to an object, copyOrUpdate and copy
 * write an object's values into a new row through OsObjectBuilder, and createDetachedCopy reads a
 * managed object back into a plain FlightRecentSearchData.
 */
package io.realm;

import com.valteria.android.data.flight.recentsearch.model.data.FlightRecentSearchData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.DateParser;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class FlightRecentSearchDataRealmProxy extends FlightRecentSearchData
        implements RealmObjectProxy {

    /**
     * Holds one long column index per persisted property, fifteen in all, which is the count
     * passed to super. The proxy's accessors address columns only through these indices, never by
     * name, so a new property needs a field here, an assignment in both the constructor and b, and
     * an entry in createExpectedObjectSchema.
     */
    static final class FlightRecentSearchDataColumnInfo extends ColumnInfo {
        /**
         * Each index is assigned once in the constructor and afterwards changed only by b, which
         * copies it from another instance.
         */
        long fromIndex;
        long fromNameIndex;
        long toIndex;
        long toNameIndex;
        long departureDateIndex;
        long returnDateIndex;
        long flightTypeIndex;
        long numAdultIndex;
        long numChildIndex;
        long numInfantIndex;
        long createdAtIndex;
        long isInternationalTripIndex;
        long seatClassCodeIndex;
        long seatClassNameIndex;
        long seatClassDescIndex;

        /**
         * Fills every index from a call to a that takes the property name twice and the
         * OsObjectSchemaInfo obtained for the name FlightRecentSearchData; all fifteen fields are
         * assigned here, so none keeps its default value.
         */
        FlightRecentSearchDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FlightRecentSearchData");
            this.toNameIndex = this.a("toName", "toName", objectSchemaInfo);
            this.fromNameIndex = this.a("fromName", "fromName", objectSchemaInfo);
            this.toIndex = this.a("to", "to", objectSchemaInfo);
            this.fromIndex = this.a("from", "from", objectSchemaInfo);
            this.departureDateIndex = this.a("departureDate", "departureDate", objectSchemaInfo);
            this.returnDateIndex = this.a("returnDate", "returnDate", objectSchemaInfo);
            this.flightTypeIndex = this.a("flightType", "flightType", objectSchemaInfo);
            this.numAdultIndex = this.a("numAdult", "numAdult", objectSchemaInfo);
            this.numChildIndex = this.a("numChild", "numChild", objectSchemaInfo);
            this.numInfantIndex = this.a("numInfant", "numInfant", objectSchemaInfo);
            this.createdAtIndex = this.a("createdAt", "createdAt", objectSchemaInfo);
            this.isInternationalTripIndex = this.a("isInternationalTrip", "isInternationalTrip", objectSchemaInfo);
            this.seatClassCodeIndex = this.a("seatClassCode", "seatClassCode", objectSchemaInfo);
            this.seatClassNameIndex = this.a("seatClassName", "seatClassName", objectSchemaInfo);
            this.seatClassDescIndex = this.a("seatClassDesc", "seatClassDesc", objectSchemaInfo);
        }

        /**
         * Copies all fifteen indices from src into dst. Both arguments are cast to this class
         * before any index is copied, so a ColumnInfo of another model throws ClassCastException
         * and leaves dst untouched.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final FlightRecentSearchDataColumnInfo realSrc = (FlightRecentSearchDataColumnInfo) src;
            final FlightRecentSearchDataColumnInfo realDst = (FlightRecentSearchDataColumnInfo) dst;
            realDst.toNameIndex = realSrc.toNameIndex;
            realDst.fromNameIndex = realSrc.fromNameIndex;
            realDst.toIndex = realSrc.toIndex;
            realDst.fromIndex = realSrc.fromIndex;
            realDst.departureDateIndex = realSrc.departureDateIndex;
            realDst.returnDateIndex = realSrc.returnDateIndex;
            realDst.flightTypeIndex = realSrc.flightTypeIndex;
            realDst.numAdultIndex = realSrc.numAdultIndex;
            realDst.numChildIndex = realSrc.numChildIndex;
            realDst.numInfantIndex = realSrc.numInfantIndex;
            realDst.createdAtIndex = realSrc.createdAtIndex;
            realDst.isInternationalTripIndex = realSrc.isInternationalTripIndex;
            realDst.seatClassCodeIndex = realSrc.seatClassCodeIndex;
            realDst.seatClassNameIndex = realSrc.seatClassNameIndex;
            realDst.seatClassDescIndex = realSrc.seatClassDescIndex;
        }
    }

    /**
     * Null until b() runs; every getter and setter reads its column index from here.
     */
    private FlightRecentSearchDataColumnInfo columnInfo;
    /**
     * Also set only by b(); accessors dereference it on every call, so they throw
     * NullPointerException if b() has not run first.
     */
    private ProxyState<FlightRecentSearchData> proxyState;

    FlightRecentSearchDataRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Runs its setup at most once, since a non-null proxyState makes later calls return at once.
     * It takes the column info from c() of the context in BaseRealm.k, casting it to
     * FlightRecentSearchDataColumnInfo, so the context must have been filled for this model, and
     * passes four more context values to a new ProxyState through r, s, o and q.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.k.get();
        this.columnInfo = (FlightRecentSearchDataColumnInfo) realmObjectContext.c();
        this.proxyState = new ProxyState<FlightRecentSearchData>(this);
        this.proxyState.r(realmObjectContext.e());
        this.proxyState.s(realmObjectContext.f());
        this.proxyState.o(realmObjectContext.b());
        this.proxyState.q(realmObjectContext.d());
    }

    /**
     * Exposes the ProxyState set by b(); copyOrUpdate and createDetachedCopy reach another
     * object's realm through it.
     */
    @Override
    public ProxyState<?> a() {
        return this.proxyState;
    }

    /**
     * Calls f().o() on the proxy state before reading, as every getter here does, then reads the
     * toName column of the row; unlike the Date and Boolean getters, the string getters have no
     * isNull check.
     */
    @Override
    public String realmGet$toName() {
        this.proxyState.f().o();
        return this.proxyState.g().getString(this.columnInfo.toNameIndex);
    }

    /**
     * Chooses its write path by proxyState.i(). When i() is true, the call returns without writing
     * unless d() is also true, and otherwise writes through the row's Table with the row's object
     * key, M for null and N for a string, each with a trailing true. When i() is false it calls
     * f().o() and writes through the row itself with setNull or setString. Every setter below
     * keeps this shape, changing only the column and the typed call.
     */
    @Override
    public void realmSet$toName(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            // Null takes its own call on both paths rather than being handed to the string writer.
            if (value == null) {
                row.getTable().M(this.columnInfo.toNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(this.columnInfo.toNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.toNameIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.toNameIndex, value);
            }
        }
    }

    /**
     * Reads the fromName column exactly as realmGet$toName reads its own.
     */
    @Override
    public String realmGet$fromName() {
        this.proxyState.f().o();
        return this.proxyState.g().getString(this.columnInfo.fromNameIndex);
    }

    /**
     * Same two write paths as realmSet$toName, aimed at the fromName column.
     */
    @Override
    public void realmSet$fromName(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.fromNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(this.columnInfo.fromNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.fromNameIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.fromNameIndex, value);
            }
        }
    }

    /**
     * Reads the to column after the same f().o() call.
     */
    @Override
    public String realmGet$to() {
        this.proxyState.f().o();
        return this.proxyState.g().getString(this.columnInfo.toIndex);
    }

    /**
     * Writes the to column, using M or N on the table path and setNull or setString on the row
     * path.
     */
    @Override
    public void realmSet$to(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.toIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(this.columnInfo.toIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.toIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.toIndex, value);
            }
        }
    }

    /**
     * Reads the from column after the same f().o() call.
     */
    @Override
    public String realmGet$from() {
        this.proxyState.f().o();
        return this.proxyState.g().getString(this.columnInfo.fromIndex);
    }

    /**
     * Writes the from column with the same string write paths.
     */
    @Override
    public void realmSet$from(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.fromIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(this.columnInfo.fromIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.fromIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.fromIndex, value);
            }
        }
    }

    /**
     * Checks isNull first and returns null for an empty column, so getDate is reached only when
     * the column holds a value.
     */
    @Override
    public Date realmGet$departureDate() {
        this.proxyState.f().o();
        if (this.proxyState.g().isNull(this.columnInfo.departureDateIndex)) {
            return null;
        }
        return this.proxyState.g().getDate(this.columnInfo.departureDateIndex);
    }

    @Override
    public void realmSet$departureDate(Date value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.departureDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(this.columnInfo.departureDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.departureDateIndex);
            } else {
                this.proxyState.g().setDate(this.columnInfo.departureDateIndex, value);
            }
        }
    }

    /**
     * Same null check as realmGet$departureDate, on the returnDate column.
     */
    @Override
    public Date realmGet$returnDate() {
        this.proxyState.f().o();
        if (this.proxyState.g().isNull(this.columnInfo.returnDateIndex)) {
            return null;
        }
        return this.proxyState.g().getDate(this.columnInfo.returnDateIndex);
    }

    /**
     * Same date write paths as realmSet$departureDate, on the returnDate column.
     */
    @Override
    public void realmSet$returnDate(Date value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.returnDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(this.columnInfo.returnDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.returnDateIndex);
            } else {
                this.proxyState.g().setDate(this.columnInfo.returnDateIndex, value);
            }
        }
    }

    /**
     * Reads flightType as a plain string column with no null check.
     */
    @Override
    public String realmGet$flightType() {
        this.proxyState.f().o();
        return this.proxyState.g().getString(this.columnInfo.flightTypeIndex);
    }

    /**
     * Writes flightType with the string write paths.
     */
    @Override
    public void realmSet$flightType(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.flightTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(this.columnInfo.flightTypeIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.flightTypeIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.flightTypeIndex, value);
            }
        }
    }

    /**
     * Reads the column as a long and narrows it with a cast; the setters store only int values, so
     * a count written through this class reads back unchanged, for example 2 stored as 2L and
     * returned as 2.
     */
    @Override
    public int realmGet$numAdult() {
        this.proxyState.f().o();
        return (int) this.proxyState.g().getLong(this.columnInfo.numAdultIndex);
    }

    /**
     * Has no null branch because an int cannot be null: the table path always calls L and the row
     * path always calls setLong, with the int widened to long.
     */
    @Override
    public void realmSet$numAdult(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.getTable().L(this.columnInfo.numAdultIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().o();
            this.proxyState.g().setLong(this.columnInfo.numAdultIndex, value);
        }
    }

    /**
     * Same long-to-int read as realmGet$numAdult, on the numChild column.
     */
    @Override
    public int realmGet$numChild() {
        this.proxyState.f().o();
        return (int) this.proxyState.g().getLong(this.columnInfo.numChildIndex);
    }

    /**
     * Same two paths as realmSet$numAdult, with L or setLong on the numChild column.
     */
    @Override
    public void realmSet$numChild(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.getTable().L(this.columnInfo.numChildIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().o();
            this.proxyState.g().setLong(this.columnInfo.numChildIndex, value);
        }
    }

    /**
     * Same long-to-int read, on the numInfant column.
     */
    @Override
    public int realmGet$numInfant() {
        this.proxyState.f().o();
        return (int) this.proxyState.g().getLong(this.columnInfo.numInfantIndex);
    }

    /**
     * Same L or setLong write, on the numInfant column.
     */
    @Override
    public void realmSet$numInfant(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            row.getTable().L(this.columnInfo.numInfantIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.f().o();
            this.proxyState.g().setLong(this.columnInfo.numInfantIndex, value);
        }
    }

    /**
     * Returns null for an empty createdAt column before calling getDate.
     */
    @Override
    public Date realmGet$createdAt() {
        this.proxyState.f().o();
        if (this.proxyState.g().isNull(this.columnInfo.createdAtIndex)) {
            return null;
        }
        return this.proxyState.g().getDate(this.columnInfo.createdAtIndex);
    }

    /**
     * Same date write paths as the other Date setters, on the createdAt column.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.createdAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().I(this.columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.createdAtIndex);
            } else {
                this.proxyState.g().setDate(this.columnInfo.createdAtIndex, value);
            }
        }
    }

    /**
     * The boxed Boolean return type lets an empty column come back as null rather than false; a
     * stored value is boxed on return.
     */
    @Override
    public Boolean realmGet$isInternationalTrip() {
        this.proxyState.f().o();
        if (this.proxyState.g().isNull(this.columnInfo.isInternationalTripIndex)) {
            return null;
        }
        return this.proxyState.g().getBoolean(this.columnInfo.isInternationalTripIndex);
    }

    /**
     * Non-null values go through H on the table path and setBoolean on the row path, the Boolean
     * being unboxed on the way.
     */
    @Override
    public void realmSet$isInternationalTrip(Boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.isInternationalTripIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(this.columnInfo.isInternationalTripIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.isInternationalTripIndex);
            } else {
                this.proxyState.g().setBoolean(this.columnInfo.isInternationalTripIndex, value);
            }
        }
    }

    /**
     * Reads seatClassCode as a plain string column.
     */
    @Override
    public String realmGet$seatClassCode() {
        this.proxyState.f().o();
        return this.proxyState.g().getString(this.columnInfo.seatClassCodeIndex);
    }

    /**
     * Writes seatClassCode with the string write paths.
     */
    @Override
    public void realmSet$seatClassCode(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.seatClassCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(this.columnInfo.seatClassCodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.seatClassCodeIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.seatClassCodeIndex, value);
            }
        }
    }

    /**
     * Reads seatClassName as a plain string column.
     */
    @Override
    public String realmGet$seatClassName() {
        this.proxyState.f().o();
        return this.proxyState.g().getString(this.columnInfo.seatClassNameIndex);
    }

    /**
     * Writes seatClassName with the string write paths.
     */
    @Override
    public void realmSet$seatClassName(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.seatClassNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(this.columnInfo.seatClassNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.seatClassNameIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.seatClassNameIndex, value);
            }
        }
    }

    /**
     * Reads seatClassDesc as a plain string column.
     */
    @Override
    public String realmGet$seatClassDesc() {
        this.proxyState.f().o();
        return this.proxyState.g().getString(this.columnInfo.seatClassDescIndex);
    }

    /**
     * Writes seatClassDesc with the string write paths, the last of the fifteen setters.
     */
    @Override
    public void realmSet$seatClassDesc(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            Row row = this.proxyState.g();
            if (value == null) {
                row.getTable().M(this.columnInfo.seatClassDescIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(this.columnInfo.seatClassDescIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.f().o();
            if (value == null) {
                this.proxyState.g().setNull(this.columnInfo.seatClassDescIndex);
            } else {
                this.proxyState.g().setString(this.columnInfo.seatClassDescIndex, value);
            }
        }
    }

    /**
     * Returns the schema built once by createExpectedObjectSchema at class initialization; each
     * call hands back that same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Obtains an object from realm.a1 and then applies only the keys present in json, in a fixed
     * order. An absent key leaves that property as a1 produced it, an explicit JSON null clears a
     * nullable property, and a null for numAdult, numChild or numInfant throws
     * IllegalArgumentException. Because keys are applied one at a time, such a throw comes after
     * the keys earlier in the order have already been set on the object.
     */
    public static FlightRecentSearchData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final FlightRecentSearchData obj = realm.a1(FlightRecentSearchData.class, true, Collections.<String>emptyList());
        if (json.has("toName")) {
            if (json.isNull("toName")) {
                obj.realmSet$toName(null);
            } else {
                obj.realmSet$toName((String) json.getString("toName"));
            }
        }
        if (json.has("fromName")) {
            if (json.isNull("fromName")) {
                obj.realmSet$fromName(null);
            } else {
                obj.realmSet$fromName((String) json.getString("fromName"));
            }
        }
        if (json.has("to")) {
            if (json.isNull("to")) {
                obj.realmSet$to(null);
            } else {
                obj.realmSet$to((String) json.getString("to"));
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                obj.realmSet$from(null);
            } else {
                obj.realmSet$from((String) json.getString("from"));
            }
        }
        if (json.has("departureDate")) {
            if (json.isNull("departureDate")) {
                obj.realmSet$departureDate(null);
            } else {
                // Accepts two forms: a string goes to DateParser.parse, and any other value is
                // read again with getLong as milliseconds, so 86400000 becomes new Date(86400000);
                // a value that is neither a string nor numeric makes getLong throw JSONException.
                Object timestamp = json.get("departureDate");
                if (timestamp instanceof String) {
                    obj.realmSet$departureDate(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$departureDate(new Date(json.getLong("departureDate")));
                }
            }
        }
        if (json.has("returnDate")) {
            if (json.isNull("returnDate")) {
                obj.realmSet$returnDate(null);
            } else {
                // Same string-or-milliseconds handling as departureDate.
                Object timestamp = json.get("returnDate");
                if (timestamp instanceof String) {
                    obj.realmSet$returnDate(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$returnDate(new Date(json.getLong("returnDate")));
                }
            }
        }
        if (json.has("flightType")) {
            if (json.isNull("flightType")) {
                obj.realmSet$flightType(null);
            } else {
                obj.realmSet$flightType((String) json.getString("flightType"));
            }
        }
        // The three counters reject JSON null outright instead of storing anything, matching the
        // three INTEGER entries whose final flag is true in createExpectedObjectSchema.
        if (json.has("numAdult")) {
            if (json.isNull("numAdult")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numAdult' to null.");
            } else {
                obj.realmSet$numAdult((int) json.getInt("numAdult"));
            }
        }
        if (json.has("numChild")) {
            if (json.isNull("numChild")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numChild' to null.");
            } else {
                obj.realmSet$numChild((int) json.getInt("numChild"));
            }
        }
        if (json.has("numInfant")) {
            if (json.isNull("numInfant")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numInfant' to null.");
            } else {
                obj.realmSet$numInfant((int) json.getInt("numInfant"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // Same string-or-milliseconds handling for createdAt.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // JSON null clears the Boolean; otherwise getBoolean's primitive result is boxed by the
        // cast.
        if (json.has("isInternationalTrip")) {
            if (json.isNull("isInternationalTrip")) {
                obj.realmSet$isInternationalTrip(null);
            } else {
                obj.realmSet$isInternationalTrip((Boolean) json.getBoolean("isInternationalTrip"));
            }
        }
        if (json.has("seatClassCode")) {
            if (json.isNull("seatClassCode")) {
                obj.realmSet$seatClassCode(null);
            } else {
                obj.realmSet$seatClassCode((String) json.getString("seatClassCode"));
            }
        }
        if (json.has("seatClassName")) {
            if (json.isNull("seatClassName")) {
                obj.realmSet$seatClassName(null);
            } else {
                obj.realmSet$seatClassName((String) json.getString("seatClassName"));
            }
        }
        if (json.has("seatClassDesc")) {
            if (json.isNull("seatClassDesc")) {
                obj.realmSet$seatClassDesc(null);
            } else {
                obj.realmSet$seatClassDesc((String) json.getString("seatClassDesc"));
            }
        }
        return obj;
    }

    /**
     * Returns the input itself when it is a non-frozen proxy whose realm has the same path as
     * realm, and throws IllegalArgumentException when that realm's b differs from realm's b.
     * Otherwise it returns the copy already in cache for this input, if any, and only then calls
     * copy. A proxy from a realm at another path thus passes both checks without returning and is
     * copied into a new row; a frozen proxy skips the checks and is copied too.
     */
    public static FlightRecentSearchData copyOrUpdate(Realm realm, FlightRecentSearchDataColumnInfo columnInfo, FlightRecentSearchData flightRecentSearchData, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (flightRecentSearchData instanceof RealmObjectProxy && !RealmObject.isFrozen(flightRecentSearchData)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) flightRecentSearchData;
            // A proxy whose state has no realm skips both checks and falls through to the cache
            // lookup.
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)flightRecentSearchData).a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return flightRecentSearchData;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(flightRecentSearchData);
        if (cachedRealmObject != null) {
            return (FlightRecentSearchData) cachedRealmObject;
        }
        return copy(realm, columnInfo, flightRecentSearchData, update, cache, flags);
    }

    /**
     * Looks the source up in cache again, since copy is public and can be reached without
     * copyOrUpdate; a hit returns the earlier copy, so repeated requests for one source under one
     * cache map give a single copy.
     */
    public static FlightRecentSearchData copy(Realm realm, FlightRecentSearchDataColumnInfo columnInfo, FlightRecentSearchData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FlightRecentSearchData) cachedRealmObject;
        }
        // Builds over the table for FlightRecentSearchData, passing the flags set to the builder
        // as given; each of the fifteen values below is read through the source's getters and
        // paired with its index from columnInfo.
        Table table = realm.m1(FlightRecentSearchData.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.c1(columnInfo.toNameIndex, newObject.realmGet$toName());
        builder.c1(columnInfo.fromNameIndex, newObject.realmGet$fromName());
        builder.c1(columnInfo.toIndex, newObject.realmGet$to());
        builder.c1(columnInfo.fromIndex, newObject.realmGet$from());
        builder.Q0(columnInfo.departureDateIndex, newObject.realmGet$departureDate());
        builder.Q0(columnInfo.returnDateIndex, newObject.realmGet$returnDate());
        builder.c1(columnInfo.flightTypeIndex, newObject.realmGet$flightType());
        builder.W0(columnInfo.numAdultIndex, newObject.realmGet$numAdult());
        builder.W0(columnInfo.numChildIndex, newObject.realmGet$numChild());
        builder.W0(columnInfo.numInfantIndex, newObject.realmGet$numInfant());
        builder.Q0(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.O0(columnInfo.isInternationalTripIndex, newObject.realmGet$isInternationalTrip());
        builder.c1(columnInfo.seatClassCodeIndex, newObject.realmGet$seatClassCode());
        builder.c1(columnInfo.seatClassNameIndex, newObject.realmGet$seatClassName());
        builder.c1(columnInfo.seatClassDescIndex, newObject.realmGet$seatClassDesc());

        // Create the underlying object and cache it
        FlightRecentSearchDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.e1());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, so with maxDepth 0
     * only a call at depth 0 yields a copy. On a cache hit, a currentDepth at or above the entry's
     * a returns the entry's b as is; a smaller currentDepth reuses that same b, lowers a to
     * currentDepth and copies the fields into it again. For example, an entry whose a is 2 is
     * returned untouched at depth 3 but refreshed at depth 1.
     */
    public static FlightRecentSearchData createDetachedCopy(FlightRecentSearchData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FlightRecentSearchData unmanagedObject;
        if (cachedObject == null) {
            // A first visit caches the new unmanaged object, with currentDepth, before any field
            // is filled.
            unmanagedObject = new FlightRecentSearchData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (FlightRecentSearchData) cachedObject.b;
            } else {
                unmanagedObject = (FlightRecentSearchData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Every property is copied by value through getter and setter; none refers to another
        // model object, so no nested copy is made and the depth arguments matter only for this
        // call.
        unmanagedObject.realmSet$toName(realmObject.realmGet$toName());
        unmanagedObject.realmSet$fromName(realmObject.realmGet$fromName());
        unmanagedObject.realmSet$to(realmObject.realmGet$to());
        unmanagedObject.realmSet$from(realmObject.realmGet$from());
        unmanagedObject.realmSet$departureDate(realmObject.realmGet$departureDate());
        unmanagedObject.realmSet$returnDate(realmObject.realmGet$returnDate());
        unmanagedObject.realmSet$flightType(realmObject.realmGet$flightType());
        unmanagedObject.realmSet$numAdult(realmObject.realmGet$numAdult());
        unmanagedObject.realmSet$numChild(realmObject.realmGet$numChild());
        unmanagedObject.realmSet$numInfant(realmObject.realmGet$numInfant());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$isInternationalTrip(realmObject.realmGet$isInternationalTrip());
        unmanagedObject.realmSet$seatClassCode(realmObject.realmGet$seatClassCode());
        unmanagedObject.realmSet$seatClassName(realmObject.realmGet$seatClassName());
        unmanagedObject.realmSet$seatClassDesc(realmObject.realmGet$seatClassDesc());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" without reading any column when RealmObject.isValid fails.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists the fifteen properties in the same order as createExpectedObjectSchema, as
        // {name:value} pairs joined by commas inside proxy[...], writing null for empty values,
        // e.g. FlightRecentSearchData = proxy[{toName:null},...,{seatClassDesc:null}]. Each
        // nullable getter is called twice, once for the check and once for the text.
        StringBuilder stringBuilder = new StringBuilder("FlightRecentSearchData = proxy[");
        stringBuilder.append("{toName:");
        stringBuilder.append(realmGet$toName() != null ? realmGet$toName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromName:");
        stringBuilder.append(realmGet$fromName() != null ? realmGet$fromName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(realmGet$to() != null ? realmGet$to() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from() != null ? realmGet$from() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{departureDate:");
        stringBuilder.append(realmGet$departureDate() != null ? realmGet$departureDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnDate:");
        stringBuilder.append(realmGet$returnDate() != null ? realmGet$returnDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flightType:");
        stringBuilder.append(realmGet$flightType() != null ? realmGet$flightType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The int counters are appended directly since they can never be null.
        stringBuilder.append("{numAdult:");
        stringBuilder.append(realmGet$numAdult());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numChild:");
        stringBuilder.append(realmGet$numChild());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numInfant:");
        stringBuilder.append(realmGet$numInfant());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInternationalTrip:");
        stringBuilder.append(realmGet$isInternationalTrip() != null ? realmGet$isInternationalTrip() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seatClassCode:");
        stringBuilder.append(realmGet$seatClassCode() != null ? realmGet$seatClassCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seatClassName:");
        stringBuilder.append(realmGet$seatClassName() != null ? realmGet$seatClassName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{seatClassDesc:");
        stringBuilder.append(realmGet$seatClassDesc() != null ? realmGet$seatClassDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name from s() and the row's object key with the 17 and 31
     * scheme, a null path or name adding 0. With both null and key 5: 31*17 is 527, 31*527 is
     * 16337, plus 5 gives 16342. All three inputs are also compared by equals, so equal proxies
     * hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XORing its two halves before the int cast, so a key of
        // 4294967297 becomes 4294967296 and then casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share the realm path (with null
     * matching only null), the i0() result, the version ID reached through e, the table name and
     * the row's object key. Column values are never compared, so two rows holding identical data
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlightRecentSearchDataRealmProxy aFlightRecentSearchData = (FlightRecentSearchDataRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aFlightRecentSearchData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aFlightRecentSearchData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.g().getObjectKey() != aFlightRecentSearchData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Built once at class initialization and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Declares the fifteen properties under the name FlightRecentSearchData, with 15 and 0 given
     * to the builder; names and order match toString and the JSON keys. The final boolean argument
     * is true only for numAdult, numChild and numInfant, the INTEGER columns that
     * createOrUpdateUsingJsonObject refuses to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FlightRecentSearchData", false, 15, 0);
        builder.b("", "toName", RealmFieldType.STRING, false, false, false);
        builder.b("", "fromName", RealmFieldType.STRING, false, false, false);
        builder.b("", "to", RealmFieldType.STRING, false, false, false);
        builder.b("", "from", RealmFieldType.STRING, false, false, false);
        builder.b("", "departureDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "returnDate", RealmFieldType.DATE, false, false, false);
        builder.b("", "flightType", RealmFieldType.STRING, false, false, false);
        builder.b("", "numAdult", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "numChild", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "numInfant", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.b("", "isInternationalTrip", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "seatClassCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "seatClassName", RealmFieldType.STRING, false, false, false);
        builder.b("", "seatClassDesc", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Builds a new FlightRecentSearchDataColumnInfo on each call, its constructor resolving all
     * fifteen indices from schemaInfo.
     */
    public static FlightRecentSearchDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FlightRecentSearchDataColumnInfo(schemaInfo);
    }

    /**
     * Fills the context from BaseRealm.k through g with the realm, the row, the value of
     * realm.b0().f(FlightRecentSearchData.class), false and an empty list before the proxy is
     * constructed, and calls a() on the context only after construction returns; b() reads its
     * settings from a context obtained the same way.
     */
    static FlightRecentSearchDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(FlightRecentSearchData.class), false, Collections.<String>emptyList());
        FlightRecentSearchDataRealmProxy obj = new FlightRecentSearchDataRealmProxy();
        objectContext.a();
        return obj;
    }
}
