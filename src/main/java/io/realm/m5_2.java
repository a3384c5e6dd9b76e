/*
 * Maps HotelSearchAutoCompleteData objects onto a Realm table of seventeen columns: fifteen
 * strings, one date and one boolean. The nested column-info class looks up each property's column
 * index once from the schema, and every accessor then reads or writes the row held in proxyState
 * at those indices. A proxy gets its columnInfo and proxyState in b(), from the object context
 * that newProxyInstance fills just before it constructs the proxy. copy and copyOrUpdate turn a
 * plain object into a new row and proxy, and createOrUpdateUsingJsonObject fills an object from
 * JSON key by key. createDetachedCopy goes the other way, copying every column into a new plain
 * object, and each copy direction keeps a cache map so an object reached twice yields one result.
 */
package io.realm;

import com.valteria.android.data.hotel.autocomplete.model.data.HotelSearchAutoCompleteData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import util.DateParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass whose realmGet$ and realmSet$ overrides act on a stored row instead of on the
 * plain fields of HotelSearchAutoCompleteData. Its columnInfo and proxyState stay null until b()
 * runs, so the accessors, a(), equals, hashCode and toString all rely on b() having been called
 * first.
 */
public class m5_2 extends HotelSearchAutoCompleteData
    implements RealmObjectProxy {

    /**
     * Holds one column index per property of HotelSearchAutoCompleteData, resolved by name against
     * the object schema. Accessors, copy and the setters pass these indices to the row, the table
     * and the object builder, so every property added to the schema needs both a field here and an
     * assignment in the constructor and in b(src, dst).
     */
    static final class HotelSearchAutoCompleteDataColumnInfo extends ColumnInfo {
        /**
         * The index used for "area"; each of the sixteen fields below does the same job for the
         * property its assignment in the constructor names.
         */
        long areaIndex;
        long attractionIndex;
        long cityIndex;
        long countIndex;
        long hotelIdIndex;
        long hotelNameIndex;
        long matchingScoreIndex;
        long objectTypeIndex;
        long objectTypeDescriptionIndex;
        long urlIndex;
        long originalCodeIndex;
        long originalNameIndex;
        long createdDateIndex;
        long imageIndex;
        long titleIndex;
        long subtitleIndex;
        long isDefaultIndex;

        /**
         * Builds every index from the schema in one pass, so each instance matches the schema it
         * was given and not the static expectedObjectSchemaInfo.
         */
        HotelSearchAutoCompleteDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed here matches the number of index fields declared above and the number
            // of properties registered in createExpectedObjectSchemaInfo.
            super(17);
            // The lookup uses the class name "HotelSearchAutoCompleteData", the same name
            // createExpectedObjectSchemaInfo gives the builder, so both describe one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HotelSearchAutoCompleteData");
            // Each call passes the property name twice and stores the returned index; a misspelt
            // name here would bind the accessor to a different or absent column.
            this.areaIndex = a("area", "area", objectSchemaInfo);
            this.attractionIndex = a("attraction", "attraction", objectSchemaInfo);
            this.cityIndex = a("city", "city", objectSchemaInfo);
            this.countIndex = a("count", "count", objectSchemaInfo);
            this.hotelIdIndex = a("hotelId", "hotelId", objectSchemaInfo);
            this.hotelNameIndex = a("hotelName", "hotelName", objectSchemaInfo);
            this.matchingScoreIndex = a("matchingScore", "matchingScore", objectSchemaInfo);
            this.objectTypeIndex = a("objectType", "objectType", objectSchemaInfo);
            this.objectTypeDescriptionIndex = a("objectTypeDescription", "objectTypeDescription", objectSchemaInfo);
            this.urlIndex = a("url", "url", objectSchemaInfo);
            this.originalCodeIndex = a("originalCode", "originalCode", objectSchemaInfo);
            this.originalNameIndex = a("originalName", "originalName", objectSchemaInfo);
            this.createdDateIndex = a("createdDate", "createdDate", objectSchemaInfo);
            this.imageIndex = a("image", "image", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.subtitleIndex = a("subtitle", "subtitle", objectSchemaInfo);
            this.isDefaultIndex = a("isDefault", "isDefault", objectSchemaInfo);
        }

        /**
         * Overwrites all seventeen indices of dst with those of src, which lets an existing
         * column-info object be refreshed in place rather than replaced.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is a column-info object for
            // another type, so callers must pass two instances of this class.
            final HotelSearchAutoCompleteDataColumnInfo srcInfo = (HotelSearchAutoCompleteDataColumnInfo) src;
            final HotelSearchAutoCompleteDataColumnInfo dstInfo = (HotelSearchAutoCompleteDataColumnInfo) dst;
            // The copies run in the same order as the constructor's lookups; a property missing
            // from this list would keep its old index in dst after a refresh.
            dstInfo.areaIndex = srcInfo.areaIndex;
            dstInfo.attractionIndex = srcInfo.attractionIndex;
            dstInfo.cityIndex = srcInfo.cityIndex;
            dstInfo.countIndex = srcInfo.countIndex;
            dstInfo.hotelIdIndex = srcInfo.hotelIdIndex;
            dstInfo.hotelNameIndex = srcInfo.hotelNameIndex;
            dstInfo.matchingScoreIndex = srcInfo.matchingScoreIndex;
            dstInfo.objectTypeIndex = srcInfo.objectTypeIndex;
            dstInfo.objectTypeDescriptionIndex = srcInfo.objectTypeDescriptionIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.originalCodeIndex = srcInfo.originalCodeIndex;
            dstInfo.originalNameIndex = srcInfo.originalNameIndex;
            dstInfo.createdDateIndex = srcInfo.createdDateIndex;
            dstInfo.imageIndex = srcInfo.imageIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.subtitleIndex = srcInfo.subtitleIndex;
            dstInfo.isDefaultIndex = srcInfo.isDefaultIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so later calls never rebuild the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in b(); until then every accessor that reads columnInfo would throw
     * NullPointerException.
     */
    private HotelSearchAutoCompleteDataColumnInfo columnInfo;
    /**
     * Tracks the row and realm behind this proxy; it is null until b() runs and a() returns it as
     * it stands.
     */
    private ProxyState<HotelSearchAutoCompleteData> proxyState;

    m5_2() {
        proxyState.p();
    }

    /**
     * Initialises the proxy from the object context returned by BaseRealm.k.get(), reading the
     * values that newProxyInstance stored there with g(...) before it constructed this object.
     */
    @Override
    public void b() {
        // The null test makes repeat calls do nothing, so the first call fixes columnInfo and
        // proxyState for the life of the object.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast throws ClassCastException if the context holds column info for another type,
        // which would mean the context was filled for a different class.
        columnInfo = (HotelSearchAutoCompleteDataColumnInfo) context.c();
        // The ProxyState is built around this object first and then given four values from the
        // context through r, s, o and q, in that order.
        proxyState = new ProxyState<HotelSearchAutoCompleteData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the area string from the row at areaIndex; the f().o() call is made before every row
     * read in this class, in the getters as in the setters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$area() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.areaIndex);
    }

    /**
     * Writes the area column along one of two paths chosen by proxyState.i(), with a separate null
     * branch on each path; every other setter in this class repeats this shape with its own index
     * and value type.
     */
    @Override
    public void realmSet$area(String value) {
        // When i() is true the write goes through the row's Table and object key instead of
        // through the Row setters used below.
        if (proxyState.i()) {
            // If d() is false on that path the call returns with no write, so the value passed in
            // is dropped without any error.
            if (!proxyState.d()) {
                return;
            }
            // The row is read once and both its table and its object key are taken from it for the
            // call below.
            Row row = proxyState.g();
            // Null goes to the table's M method and non-null strings to N; both receive the column
            // index, the object key and a true flag.
            if (value == null) {
                row.getTable().M(columnInfo.areaIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.areaIndex, row.getObjectKey(), value, true);
            return;
        }
        // On the ordinary path the f().o() call runs before the row is touched, as in the getters.
        proxyState.f().o();
        // Null is written with setNull rather than passed to setString, so clearing a column and
        // setting a value take separate Row calls.
        if (value == null) {
            proxyState.g().setNull(columnInfo.areaIndex);
            return;
        }
        proxyState.g().setString(columnInfo.areaIndex, value);
    }

    /**
     * Returns the attraction string, read the same way as realmGet$area.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$attraction() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.attractionIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at attractionIndex.
     */
    @Override
    public void realmSet$attraction(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.attractionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.attractionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.attractionIndex);
            return;
        }
        proxyState.g().setString(columnInfo.attractionIndex, value);
    }

    /**
     * Returns the city string from cityIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.cityIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at cityIndex.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.cityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.cityIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.g().setString(columnInfo.cityIndex, value);
    }

    /**
     * The count property is a string column, not a number, so the value comes back exactly as it
     * was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$count() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.countIndex);
    }

    /**
     * Same two-path write as realmSet$area; count is stored as text, so any numeric meaning is
     * left to the caller.
     */
    @Override
    public void realmSet$count(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.countIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.countIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.countIndex);
            return;
        }
        proxyState.g().setString(columnInfo.countIndex, value);
    }

    /**
     * Returns the hotelId string from hotelIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hotelId() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.hotelIdIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at hotelIdIndex.
     */
    @Override
    public void realmSet$hotelId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.hotelIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.hotelIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.hotelIdIndex);
            return;
        }
        proxyState.g().setString(columnInfo.hotelIdIndex, value);
    }

    /**
     * Returns the hotelName string from hotelNameIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hotelName() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.hotelNameIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at hotelNameIndex.
     */
    @Override
    public void realmSet$hotelName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.hotelNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.hotelNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.hotelNameIndex);
            return;
        }
        proxyState.g().setString(columnInfo.hotelNameIndex, value);
    }

    /**
     * matchingScore is also a string column, so comparing two scores needs parsing by the caller.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matchingScore() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.matchingScoreIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at matchingScoreIndex.
     */
    @Override
    public void realmSet$matchingScore(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.matchingScoreIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.matchingScoreIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.matchingScoreIndex);
            return;
        }
        proxyState.g().setString(columnInfo.matchingScoreIndex, value);
    }

    /**
     * Returns the objectType string from objectTypeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectType() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.objectTypeIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at objectTypeIndex.
     */
    @Override
    public void realmSet$objectType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.objectTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.objectTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.objectTypeIndex);
            return;
        }
        proxyState.g().setString(columnInfo.objectTypeIndex, value);
    }

    /**
     * Returns the objectTypeDescription string from its column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectTypeDescription() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.objectTypeDescriptionIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at objectTypeDescriptionIndex.
     */
    @Override
    public void realmSet$objectTypeDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.objectTypeDescriptionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.objectTypeDescriptionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.objectTypeDescriptionIndex);
            return;
        }
        proxyState.g().setString(columnInfo.objectTypeDescriptionIndex, value);
    }

    /**
     * Returns the url string from urlIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.urlIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at urlIndex.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.urlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.urlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.urlIndex);
            return;
        }
        proxyState.g().setString(columnInfo.urlIndex, value);
    }

    /**
     * Returns the originalCode string from originalCodeIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originalCode() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.originalCodeIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at originalCodeIndex.
     */
    @Override
    public void realmSet$originalCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.originalCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.originalCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.originalCodeIndex);
            return;
        }
        proxyState.g().setString(columnInfo.originalCodeIndex, value);
    }

    /**
     * Returns the originalName string from originalNameIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$originalName() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.originalNameIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at originalNameIndex.
     */
    @Override
    public void realmSet$originalName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.originalNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.originalNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.originalNameIndex);
            return;
        }
        proxyState.g().setString(columnInfo.originalNameIndex, value);
    }

    /**
     * Unlike the string getters, this one tests for null before reading, so a null column yields a
     * null Date and getDate is only called on a stored value.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$createdDate() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.createdDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().getDate(columnInfo.createdDateIndex);
    }

    @Override
    public void realmSet$createdDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.createdDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.createdDateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.createdDateIndex);
            return;
        }
        proxyState.g().setDate(columnInfo.createdDateIndex, value);
    }

    /**
     * Returns the image string from imageIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.imageIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at imageIndex.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.imageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.imageIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.imageIndex);
            return;
        }
        proxyState.g().setString(columnInfo.imageIndex, value);
    }

    /**
     * Returns the title string from titleIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.titleIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at titleIndex.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.g().setString(columnInfo.titleIndex, value);
    }

    /**
     * Returns the subtitle string from subtitleIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.subtitleIndex);
    }

    /**
     * Same two-path write as realmSet$area, aimed at subtitleIndex.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.subtitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.subtitleIndex);
            return;
        }
        proxyState.g().setString(columnInfo.subtitleIndex, value);
    }

    /**
     * Returns a boxed Boolean so a null column can be told apart from false; the isNull test must
     * come before getBoolean for that to hold.
     */
    @Override
    public Boolean realmGet$isDefault() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isDefaultIndex)) {
            return null;
        }
        return proxyState.g().getBoolean(columnInfo.isDefaultIndex);
    }

    /**
     * Boolean version of the two-path write: a non-null value goes to the table's H method or is
     * unboxed into setBoolean, and null takes the M or setNull branch first, so unboxing never
     * meets null.
     */
    @Override
    public void realmSet$isDefault(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isDefaultIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(columnInfo.isDefaultIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.isDefaultIndex);
            return;
        }
        proxyState.g().setBoolean(columnInfo.isDefaultIndex, value);
    }

    /**
     * Builds the schema this proxy expects, adding one property per column in the same order as
     * the column-info constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 matches the number of builder.b calls below; the class name matches the one used
        // for the column lookup.
        OsObjectSchemaInfo.Builder builder
            = new OsObjectSchemaInfo.Builder("", "HotelSearchAutoCompleteData", false, 17, 0);
        RealmFieldType fieldType;
        RealmFieldType fieldType1;

        // Every property goes through fieldType and then fieldType1 before builder.b; only the
        // type chosen differs between blocks, with the three false flags the same each time.
        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "area", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "attraction", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "city", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "count", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "hotelId", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "hotelName", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "matchingScore", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "objectType", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "objectTypeDescription", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "url", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "originalCode", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "originalName", fieldType1, false, false, false);

        // createdDate is the one DATE property, which is why its getter, setter and builder call
        // differ from the string ones.
        fieldType = RealmFieldType.DATE;
        fieldType1 = fieldType;
        builder.b("", "createdDate", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "image", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "title", fieldType1, false, false, false);

        fieldType = RealmFieldType.STRING;
        fieldType1 = fieldType;
        builder.b("", "subtitle", fieldType1, false, false, false);

        // isDefault is the one BOOLEAN property, read and written as a boxed Boolean elsewhere in
        // this class.
        fieldType = RealmFieldType.BOOLEAN;
        fieldType1 = fieldType;
        builder.b("", "isDefault", fieldType1, false, false, false);

        // The built schema is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.d();
    }

    /**
     * Returns the shared static schema rather than building a new one, so every caller sees the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new column-info object on each call, resolved against the schema passed in.
     */
    public static HotelSearchAutoCompleteDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HotelSearchAutoCompleteDataColumnInfo(schemaInfo);
    }

    /**
     * Fills an object from a JSON object one key at a time; keys that are absent leave the
     * property untouched, and a JSON null sets the property to null.
     */
    public static HotelSearchAutoCompleteData createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update) throws JSONException {
        // The object comes from realm.a1 for HotelSearchAutoCompleteData with true and an empty
        // list, and all writes below go through its realmSet$ methods.
        HotelSearchAutoCompleteData obj = realm.a1(HotelSearchAutoCompleteData.class, true, Collections.emptyList());
        // has() and isNull() are checked in that order, so a present key with a JSON null value
        // takes the null branch and never reaches getString.
        if (json.has("area")) {
            if (json.isNull("area")) {
                // Passing null clears the stored value, which differs from a missing key, where
                // the earlier value stays.
                obj.realmSet$area(null);
            } else {
                obj.realmSet$area((String) json.getString("area"));
            }
        }
        if (json.has("attraction")) {
            if (json.isNull("attraction")) {
                obj.realmSet$attraction(null);
            } else {
                obj.realmSet$attraction((String) json.getString("attraction"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("count")) {
            if (json.isNull("count")) {
                obj.realmSet$count(null);
            } else {
                obj.realmSet$count((String) json.getString("count"));
            }
        }
        if (json.has("hotelId")) {
            if (json.isNull("hotelId")) {
                obj.realmSet$hotelId(null);
            } else {
                obj.realmSet$hotelId((String) json.getString("hotelId"));
            }
        }
        if (json.has("hotelName")) {
            if (json.isNull("hotelName")) {
                obj.realmSet$hotelName(null);
            } else {
                obj.realmSet$hotelName((String) json.getString("hotelName"));
            }
        }
        if (json.has("matchingScore")) {
            if (json.isNull("matchingScore")) {
                obj.realmSet$matchingScore(null);
            } else {
                obj.realmSet$matchingScore((String) json.getString("matchingScore"));
            }
        }
        if (json.has("objectType")) {
            if (json.isNull("objectType")) {
                obj.realmSet$objectType(null);
            } else {
                obj.realmSet$objectType((String) json.getString("objectType"));
            }
        }
        if (json.has("objectTypeDescription")) {
            if (json.isNull("objectTypeDescription")) {
                obj.realmSet$objectTypeDescription(null);
            } else {
                obj.realmSet$objectTypeDescription((String) json.getString("objectTypeDescription"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("originalCode")) {
            if (json.isNull("originalCode")) {
                obj.realmSet$originalCode(null);
            } else {
                obj.realmSet$originalCode((String) json.getString("originalCode"));
            }
        }
        if (json.has("originalName")) {
            if (json.isNull("originalName")) {
                obj.realmSet$originalName(null);
            } else {
                obj.realmSet$originalName((String) json.getString("originalName"));
            }
        }
        // createdDate accepts two JSON shapes: a string, handed to DateParser.parse, or anything
        // else, read as a long count of milliseconds.
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                obj.realmSet$createdDate(null);
            } else {
                // The raw value is fetched with get() so its Java type decides the branch below.
                Object timestamp = json.get("createdDate");
                // A string goes to DateParser.parse and whatever that returns is stored, so the
                // accepted text formats are decided there.
                if (timestamp instanceof String) {
                    obj.realmSet$createdDate(DateParser.parse((String) timestamp));
                } else {
                    // A number is taken as milliseconds since the epoch, so 1500 becomes a Date
                    // 1.5 seconds after it; a value getLong cannot read as a number throws
                    // JSONException and stops the import at this key.
                    obj.realmSet$createdDate(new Date(json.getLong("createdDate")));
                }
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                obj.realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                obj.realmSet$subtitle(null);
            } else {
                obj.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        // isDefault is read with getBoolean, which throws JSONException for a value it cannot read
        // as a boolean, leaving the later keys unset.
        if (json.has("isDefault")) {
            if (json.isNull("isDefault")) {
                obj.realmSet$isDefault(null);
            } else {
                // The primitive from getBoolean is boxed into the Boolean setter, so only the JSON
                // null branch above can store null.
                obj.realmSet$isDefault((boolean) json.getBoolean("isDefault"));
            }
        }
        // Properties set before an exception stay set on obj, since each key is written as soon as
        // it is read.
        return obj;
    }

    /**
     * Returns object as it is when it is already a non-frozen proxy of a realm at the same path;
     * otherwise it reuses a cached copy or makes a new one through copy.
     */
    public static HotelSearchAutoCompleteData copyOrUpdate(Realm realm,
        HotelSearchAutoCompleteDataColumnInfo columnInfo,
        HotelSearchAutoCompleteData object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and plain objects skip this block and always go on to the cache lookup
        // and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                // The b fields of the two realms are compared first; when they differ the call
                // throws IllegalArgumentException before any path comparison.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A proxy whose realm has the same path is handed back unchanged, so no second row
                // is made for it.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to proxies already made during this operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HotelSearchAutoCompleteData) cachedRealmObject;
        }
        // copy checks the same cache again before building, so calling it directly is also guarded
        // against duplicates.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every property of newObject into a new row through an OsObjectBuilder and wraps that
     * row in a new proxy.
     */
    public static HotelSearchAutoCompleteData copy(Realm realm,
        HotelSearchAutoCompleteDataColumnInfo columnInfo,
        HotelSearchAutoCompleteData newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier proxy and skips the build, so repeated references share
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HotelSearchAutoCompleteData) cachedRealmObject;
        }
        // The table comes from realm.m1 for HotelSearchAutoCompleteData, and the builder is bound
        // to it together with the import flags.
        Table table = realm.m1(HotelSearchAutoCompleteData.class);
        // Each value is added under the index held in columnInfo, so the indices must come from
        // the same schema as this table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c1(columnInfo.areaIndex, newObject.realmGet$area());
        builder.c1(columnInfo.attractionIndex, newObject.realmGet$attraction());
        builder.c1(columnInfo.cityIndex, newObject.realmGet$city());
        builder.c1(columnInfo.countIndex, newObject.realmGet$count());
        builder.c1(columnInfo.hotelIdIndex, newObject.realmGet$hotelId());
        builder.c1(columnInfo.hotelNameIndex, newObject.realmGet$hotelName());
        builder.c1(columnInfo.matchingScoreIndex, newObject.realmGet$matchingScore());
        builder.c1(columnInfo.objectTypeIndex, newObject.realmGet$objectType());
        builder.c1(columnInfo.objectTypeDescriptionIndex, newObject.realmGet$objectTypeDescription());
        builder.c1(columnInfo.urlIndex, newObject.realmGet$url());
        builder.c1(columnInfo.originalCodeIndex, newObject.realmGet$originalCode());
        builder.c1(columnInfo.originalNameIndex, newObject.realmGet$originalName());
        // The date goes through Q0 and the Boolean through O0 below, while all fifteen strings use
        // c1.
        builder.Q0(columnInfo.createdDateIndex, newObject.realmGet$createdDate());
        builder.c1(columnInfo.imageIndex, newObject.realmGet$image());
        builder.c1(columnInfo.titleIndex, newObject.realmGet$title());
        builder.c1(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
        builder.O0(columnInfo.isDefaultIndex, newObject.realmGet$isDefault());
        // builder.e1() produces the row that newProxyInstance wraps; this is the only point where
        // the new object is created.
        m5_2 realmObject = newProxyInstance(realm, builder.e1());
        // Caching after creation means a later lookup of newObject within the same operation
        // returns this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Copies a stored object into a new plain HotelSearchAutoCompleteData, using cache depths so
     * an object met again at a shallower depth is refreshed instead of skipped.
     */
    public static HotelSearchAutoCompleteData createDetachedCopy(HotelSearchAutoCompleteData realmObject,
        int currentDepth,
        int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past maxDepth or a null object gives null, so a caller can receive null even for a
        // non-null input.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keys on the stored object and keeps the plain copy with the depth it was made
        // at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HotelSearchAutoCompleteData unmanagedObject;
        // On first sight a new plain object is made and recorded at currentDepth before its fields
        // are copied.
        if (cachedObject == null) {
            unmanagedObject = new HotelSearchAutoCompleteData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at this depth or shallower is returned as it is; for example,
            // cached at depth 2 and now reached at depth 3, the copy is reused without copying
            // again.
            if (currentDepth >= cachedObject.a) {
                return (HotelSearchAutoCompleteData) cachedObject.b;
            } else {
                // Reached at a shallower depth, such as 1 after an earlier 2, the cached object is
                // reused, its depth lowered to 1 and its fields copied again below.
                unmanagedObject = (HotelSearchAutoCompleteData) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Each getter result is passed straight to the matching setter on the plain object, nulls
        // included, for all seventeen properties.
        unmanagedObject.realmSet$area(realmObject.realmGet$area());
        unmanagedObject.realmSet$attraction(realmObject.realmGet$attraction());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$count(realmObject.realmGet$count());
        unmanagedObject.realmSet$hotelId(realmObject.realmGet$hotelId());
        unmanagedObject.realmSet$hotelName(realmObject.realmGet$hotelName());
        unmanagedObject.realmSet$matchingScore(realmObject.realmGet$matchingScore());
        unmanagedObject.realmSet$objectType(realmObject.realmGet$objectType());
        unmanagedObject.realmSet$objectTypeDescription(realmObject.realmGet$objectTypeDescription());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$originalCode(realmObject.realmGet$originalCode());
        unmanagedObject.realmSet$originalName(realmObject.realmGet$originalName());
        unmanagedObject.realmSet$createdDate(realmObject.realmGet$createdDate());
        unmanagedObject.realmSet$image(realmObject.realmGet$image());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
        unmanagedObject.realmSet$isDefault(realmObject.realmGet$isDefault());
        // The result is the plain object, not a proxy, so its setters change only its own fields.
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row by loading the object context, constructing the proxy
     * and then calling a() on the context.
     */
    static m5_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The context gets the realm, the row, the column info taken through realm.b0().f for this
        // class, false and an empty list; b() reads its values back from this same context.
        objectContext.g(realm, row, realm.b0().f(HotelSearchAutoCompleteData.class), false, Collections.<String>emptyList());
        // Construction happens between g(...) and a(), so anything that reads the context during
        // construction sees the values for this row.
        m5_2 obj = new m5_2();
        // a() is called only after the proxy exists, closing the sequence begun by g(...).
        objectContext.a();
        return obj;
    }

    /**
     * Returns proxyState, which is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share a realm path, the same i0() result, the same version
     * ID, the same table name and the same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a proxy never equals a plain
        // HotelSearchAutoCompleteData, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        m5_2 aHotelSearchAutoCompleteData = (m5_2)o;

        // The other proxy's realm is read through its own proxyState, so both objects need
        // proxyState set or this throws NullPointerException.
        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aHotelSearchAutoCompleteData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths compare null-safely: two null paths count as equal, and null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Realms at the same path still differ if their i0() results differ.
        if (realm.i0() != otherRealm.i0()) return false;
        // The version IDs are compared with equals, so two objects read at different versions are
        // unequal even on the same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        // Table names compare null-safely, as the paths do.
        String tableName = proxyState.g().getTable().s();
        String otherTableName = aHotelSearchAutoCompleteData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are longs compared with !=, so the last test is on the key value and not on
        // any object identity.
        if (proxyState.g().getObjectKey() != aHotelSearchAutoCompleteData.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key, all of which equal objects share, so equal objects
     * get equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        // Starts at 17 and folds each part in with 31 * result; with a null path and table name
        // and object key 5 the steps give 527, 16337 and then 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XORs the two halves of the key before the int cast, so a key of -1 gives 0, while small
        // non-negative keys keep their own value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Prints each property as {name:value} in schema order inside "HotelSearchAutoCompleteData =
     * proxy[...]", or "Invalid object" once the object is no longer valid.
     */
    @Override
    public String toString() {
        // The validity test comes first so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With area set to North and all else null the result starts "HotelSearchAutoCompleteData
        // = proxy[{area:North},{attraction:null}," and ends "{isDefault:null}]".
        StringBuilder stringBuilder = new StringBuilder("HotelSearchAutoCompleteData = proxy[");
        stringBuilder.append("{area:");
        // Each getter runs twice, once for the null test and once for the value, so every property
        // is read from the row two times.
        stringBuilder.append(realmGet$area() != null ? realmGet$area() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attraction:");
        stringBuilder.append(realmGet$attraction() != null ? realmGet$attraction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotelId:");
        stringBuilder.append(realmGet$hotelId() != null ? realmGet$hotelId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotelName:");
        stringBuilder.append(realmGet$hotelName() != null ? realmGet$hotelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchingScore:");
        stringBuilder.append(realmGet$matchingScore() != null ? realmGet$matchingScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectType:");
        stringBuilder.append(realmGet$objectType() != null ? realmGet$objectType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectTypeDescription:");
        stringBuilder.append(realmGet$objectTypeDescription() != null ? realmGet$objectTypeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalCode:");
        stringBuilder.append(realmGet$originalCode() != null ? realmGet$originalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{originalName:");
        stringBuilder.append(realmGet$originalName() != null ? realmGet$originalName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        // The date is appended through its own toString, so its text form follows that method
        // rather than any format used on import.
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        // The Boolean is appended as true or false, with a null column printed as null.
        stringBuilder.append(realmGet$isDefault() != null ? realmGet$isDefault() : "null");
        stringBuilder.append("}");
        // No comma follows the last entry, so the closing bracket comes straight after
        // {isDefault:...}.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
