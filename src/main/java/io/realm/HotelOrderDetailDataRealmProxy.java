/*
 * Stores a HotelOrderDetailData as one row of 14 columns: five links to other model objects, a
 * list of PassengerData links, a list of strings and seven scalar fields. Each realmGet$/realmSet$
 * pair reads or writes one column through the Row returned by proxyState.g(), using the column
 * keys kept in a HotelOrderDetailDataColumnInfo. b() pulls that column info from the context
 * newProxy fills in before it runs the constructor. The static copy, copyOrUpdate and
 * createOrUpdateUsingJsonObject methods turn an unmanaged object or a JSON object into a stored
 * row, recursing into the proxies of the linked types and passing one identity cache through the
 * whole call. createDetachedCopy goes the other way, building unmanaged objects down to a depth
 * limit, and equals, hashCode and toString work from the realm path, table name and object key of
 * the row.
 */
package io.realm;

import com.valteria.android.data.history.model.ContactData;
import com.valteria.android.data.history.model.HotelOrderDetailData;
import com.valteria.android.data.history.model.HotelSearchData;
import com.valteria.android.data.history.model.PassengerData;
import com.valteria.android.data.history.model.TripData;
import com.valteria.android.data.history.model.TripSearchData;
import com.valteria.android.data.hotel.recentsearch.model.data.RoomData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose realmGet$/realmSet$ overrides route every field through the stored
 * row rather than the superclass fields; in this file, instances are created only by newProxy.
 */
@SuppressWarnings("all")
public class HotelOrderDetailDataRealmProxy extends HotelOrderDetailData
    implements RealmObjectProxy {

    /**
     * Holds one long column key per field of the model, looked up by property name in the
     * "HotelOrderDetailData" object schema; every getter and setter below passes these longs to
     * Row or Table calls.
     */
    static final class HotelOrderDetailDataColumnInfo extends ColumnInfo {
        /**
         * Fourteen keys, one per property, matching the count passed to super(14) and the fourteen
         * builder calls in createExpectedObjectSchemaInfo; adding a property means adding a field
         * here, a line in the constructor and a line in b.
         */
        long tripSearchIndex;
        long contactIndex;
        long passengerCountIndex;
        long passengerIndex;
        long tripIndex;
        long totalPriceIndex;
        long orderDateIndex;
        long roomIndex;
        long accountHolderNameIndex;
        long guestNameIndex;
        long specialRequestsIndex;
        long checkInIndex;
        long checkOutIndex;
        long hotelSearchIndex;

        /**
         * Resolves every key up front from the given schema, so the instance is only usable with a
         * schema that contains all fourteen property names.
         */
        HotelOrderDetailDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("HotelOrderDetailData");
            this.tripSearchIndex = a("tripSearch", "tripSearch", objectSchemaInfo);
            this.contactIndex = a("contact", "contact", objectSchemaInfo);
            this.passengerCountIndex = a("passengerCount", "passengerCount", objectSchemaInfo);
            this.passengerIndex = a("passenger", "passenger", objectSchemaInfo);
            this.tripIndex = a("trip", "trip", objectSchemaInfo);
            this.totalPriceIndex = a("totalPrice", "totalPrice", objectSchemaInfo);
            this.orderDateIndex = a("orderDate", "orderDate", objectSchemaInfo);
            this.roomIndex = a("room", "room", objectSchemaInfo);
            this.accountHolderNameIndex = a("accountHolderName", "accountHolderName", objectSchemaInfo);
            this.guestNameIndex = a("guestName", "guestName", objectSchemaInfo);
            this.specialRequestsIndex = a("specialRequests", "specialRequests", objectSchemaInfo);
            this.checkInIndex = a("checkIn", "checkIn", objectSchemaInfo);
            this.checkOutIndex = a("checkOut", "checkOut", objectSchemaInfo);
            this.hotelSearchIndex = a("hotelSearch", "hotelSearch", objectSchemaInfo);
        }

        /**
         * Copies each key from src to dst; both arguments are cast to this class, so passing
         * column info of another model type fails with a ClassCastException, and a field left out
         * here would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final HotelOrderDetailDataColumnInfo srcInfo = (HotelOrderDetailDataColumnInfo) src;
            final HotelOrderDetailDataColumnInfo dstInfo = (HotelOrderDetailDataColumnInfo) dst;
            dstInfo.tripSearchIndex = srcInfo.tripSearchIndex;
            dstInfo.contactIndex = srcInfo.contactIndex;
            dstInfo.passengerCountIndex = srcInfo.passengerCountIndex;
            dstInfo.passengerIndex = srcInfo.passengerIndex;
            dstInfo.tripIndex = srcInfo.tripIndex;
            dstInfo.totalPriceIndex = srcInfo.totalPriceIndex;
            dstInfo.orderDateIndex = srcInfo.orderDateIndex;
            dstInfo.roomIndex = srcInfo.roomIndex;
            dstInfo.accountHolderNameIndex = srcInfo.accountHolderNameIndex;
            dstInfo.guestNameIndex = srcInfo.guestNameIndex;
            dstInfo.specialRequestsIndex = srcInfo.specialRequestsIndex;
            dstInfo.checkInIndex = srcInfo.checkInIndex;
            dstInfo.checkOutIndex = srcInfo.checkOutIndex;
            dstInfo.hotelSearchIndex = srcInfo.hotelSearchIndex;
        }
    }

    /**
     * Built once when the class is loaded and shared by all instances, since
     * getExpectedObjectSchemaInfo hands out this same object on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until b() runs; every accessor reads column keys from it, so accessors must not run
     * before b().
     */
    private HotelOrderDetailDataColumnInfo columnInfo;
    /**
     * Assigned only in b(); the constructor, a(), equals and hashCode all dereference it.
     */
    private ProxyState<HotelOrderDetailData> proxyState;
    /**
     * Created on the first realmGet$passenger and reused afterwards, so repeated calls return the
     * same RealmList instance over the same passenger column.
     */
    private RealmList<PassengerData> passengerRealmList;
    /**
     * Same lazy caching as passengerRealmList, for the specialRequests string list.
     */
    private RealmList<String> specialRequestsRealmList;

    /**
     * newProxy fills BaseRealm.k with this row's context before calling this constructor and calls
     * a() on that context afterwards, so the proxy is only built inside that bracket.
     */
    HotelOrderDetailDataRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body at most once: when proxyState is already set it returns at once, so a second
     * call never replaces the column info or state.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // Reads the context newProxy stored; c() is cast to this class's column info, so the
        // context must have been filled for HotelOrderDetailData, as newProxy does with
        // realm.b0().f(HotelOrderDetailData.class).
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (HotelOrderDetailDataColumnInfo) context.c();
        proxyState = new ProxyState<HotelOrderDetailData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns null when the tripSearch link is empty; otherwise passes the linked row's key from
     * getLink to proxyState.f().O together with the target class and an empty exclude list.
     */
    @Override
    @SuppressWarnings("cast")
    public TripSearchData realmGet$tripSearch() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.tripSearchIndex)) {
            return null;
        }
        // Each call builds its result anew from the link, so callers should not rely on getting
        // the same instance twice.
        return proxyState.f().O(TripSearchData.class, proxyState.g().getLink(columnInfo.tripSearchIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the tripSearch link, handling null and unmanaged values; the other four link setters
     * in this class follow the same two-branch shape.
     */
    @Override
    public void realmSet$tripSearch(TripSearchData value) {
        Realm realm = (Realm) proxyState.f();
        // First branch: when proxyState.i() holds, the method writes only if d() is true and
        // "tripSearch" is not listed in e(), and it writes through the Table with a trailing true
        // flag instead of through Row.setLink.
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("tripSearch")) {
                return;
            }
            // An object that RealmObject.isManaged reports as unmanaged has no row key yet, so it
            // is first passed to realm.M0 and the result is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.tripSearchIndex);
            } else {
                // The linked object goes through proxyState.c before its key is read, in both
                // branches, and its key comes from the row that its own a().g() returns.
                proxyState.c(value);
                row.getTable().K(columnInfo.tripSearchIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
        } else {
            // Second branch: writes straight to the Row, with null clearing the link via
            // nullifyLink and any other value stored by its object key through setLink.
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.tripSearchIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.tripSearchIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
            }
        }
    }

    /**
     * Same null check and lookup as realmGet$tripSearch, applied to the contact column and
     * ContactData.
     */
    @Override
    @SuppressWarnings("cast")
    public ContactData realmGet$contact() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.contactIndex)) {
            return null;
        }
        return proxyState.f().O(ContactData.class, proxyState.g().getLink(columnInfo.contactIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch pattern as realmSet$tripSearch, using the contact column key and skipping
     * the write when "contact" is in e().
     */
    @Override
    public void realmSet$contact(ContactData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("contact")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.contactIndex);
            } else {
                proxyState.c(value);
                row.getTable().K(columnInfo.contactIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.contactIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.contactIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty column rather than zero, matching the nullable Integer type of the
     * property.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$passengerCount() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.passengerCountIndex)) {
            return null;
        }
        // The stored long is narrowed with an (int) cast, which keeps only the low 32 bits: a
        // stored 7 reads as 7, while 4294967297 (2^32 + 1) would read as 1; the setter only ever
        // stores int values.
        return (int) proxyState.g().getLong(columnInfo.passengerCountIndex);
    }

    /**
     * Scalar setters have no exclude-list check: in the proxyState.i() branch they return only
     * when d() is false, then write through the Table with a trailing true flag.
     */
    @Override
    public void realmSet$passengerCount(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                // A null Integer is written through M to the row's key, and a non-null one is
                // unboxed with intValue and written through L.
                row.getTable().M(columnInfo.passengerCountIndex, row.getObjectKey(), true);
            } else {
                row.getTable().L(columnInfo.passengerCountIndex, row.getObjectKey(), value.intValue(), true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.passengerCountIndex);
            } else {
                proxyState.g().setLong(columnInfo.passengerCountIndex, value.intValue());
            }
        }
    }

    /**
     * Wraps the column's model list in a RealmList typed to PassengerData on first use and caches
     * it in passengerRealmList.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<PassengerData> realmGet$passenger() {
        proxyState.f().o();
        if (passengerRealmList != null) {
            return passengerRealmList;
        } else {
            OsList osList = proxyState.g().getModelList(columnInfo.passengerIndex);
            passengerRealmList = new RealmList<PassengerData>(PassengerData.class, osList, proxyState.f());
            return passengerRealmList;
        }
    }

    /**
     * Replaces the whole contents of the passenger link list with the given list; null leaves the
     * stored list with nothing added after H().
     */
    @Override
    public void realmSet$passenger(RealmList<PassengerData> value) {
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("passenger")) {
                return;
            }
            // In the first branch a list for which value.p() is false is rebuilt: null items and
            // managed items are kept as they are, unmanaged items are replaced by realm.M0(item),
            // and the original list is left untouched.
            if (value != null && !value.p()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<PassengerData> original = value;
                value = new RealmList<PassengerData>();
                for (PassengerData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.M0(item));
                    }
                }
            }
        }

        // Both branches fall through to here; the first branch only prepares value, and the actual
        // write into the OsList happens below for every caller that was not returned early.
        proxyState.f().o();
        OsList links = proxyState.g().getModelList(columnInfo.passengerIndex);
        // When the new list has the same length as links.V(), each position i is overwritten with
        // S(i, key) in place; for example, three stored passengers and three new ones give three S
        // calls and no H call.
        if (value != null && value.size() == links.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PassengerData linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // A null element reaching this point would fail on the RealmObjectProxy cast, so
                // every element must be a stored object or have been turned into one above.
                links.S(i, ((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        } else {
            // For a different length, H() runs first and each key is then appended with k, so two
            // stored passengers replaced by five new ones end with five k calls.
            links.H();
            // A null value returns only after H(), so passing null still acts on the list before
            // returning.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PassengerData linkedObject = value.get(i);
                proxyState.c(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).a().g().getObjectKey());
            }
        }
    }

    /**
     * Same link lookup as realmGet$tripSearch, for the trip column and TripData.
     */
    @Override
    @SuppressWarnings("cast")
    public TripData realmGet$trip() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.tripIndex)) {
            return null;
        }
        return proxyState.f().O(TripData.class, proxyState.g().getLink(columnInfo.tripIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link write as realmSet$tripSearch, for trip; "trip" in e() skips the write
     * in the first branch.
     */
    @Override
    public void realmSet$trip(TripData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("trip")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.tripIndex);
            } else {
                proxyState.c(value);
                row.getTable().K(columnInfo.tripIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.tripIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.tripIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty column; otherwise the stored double is boxed as a Double.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$totalPrice() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.totalPriceIndex)) {
            return null;
        }
        return (double) proxyState.g().getDouble(columnInfo.totalPriceIndex);
    }

    /**
     * Same structure as realmSet$passengerCount, writing a Double through J in the first branch
     * and setDouble in the second.
     */
    @Override
    public void realmSet$totalPrice(Double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.totalPriceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().J(columnInfo.totalPriceIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.totalPriceIndex);
            } else {
                proxyState.g().setDouble(columnInfo.totalPriceIndex, value);
            }
        }
    }

    /**
     * No null check is made here: whatever getString returns for the column, including null, is
     * passed straight back.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$orderDate() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.orderDateIndex);
    }

    /**
     * Same scalar pattern as the other setters: a null string goes through M or setNull, any other
     * string through N or setString.
     */
    @Override
    public void realmSet$orderDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.orderDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.orderDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.orderDateIndex);
            } else {
                proxyState.g().setString(columnInfo.orderDateIndex, value);
            }
        }
    }

    /**
     * Same link lookup as realmGet$tripSearch, for the room column and RoomData.
     */
    @Override
    @SuppressWarnings("cast")
    public RoomData realmGet$room() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.roomIndex)) {
            return null;
        }
        return proxyState.f().O(RoomData.class, proxyState.g().getLink(columnInfo.roomIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link write as realmSet$tripSearch, for room; "room" in e() skips the write
     * in the first branch.
     */
    @Override
    public void realmSet$room(RoomData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("room")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.roomIndex);
            } else {
                proxyState.c(value);
                row.getTable().K(columnInfo.roomIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.roomIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.roomIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
            }
        }
    }

    /**
     * Reads accountHolderName with no null check, like realmGet$orderDate.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountHolderName() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.accountHolderNameIndex);
    }

    /**
     * Same null and non-null handling as realmSet$orderDate, on the accountHolderName column.
     */
    @Override
    public void realmSet$accountHolderName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.accountHolderNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.accountHolderNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.accountHolderNameIndex);
            } else {
                proxyState.g().setString(columnInfo.accountHolderNameIndex, value);
            }
        }
    }

    /**
     * Reads guestName with no null check, like realmGet$orderDate.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$guestName() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.guestNameIndex);
    }

    /**
     * Same null and non-null handling as realmSet$orderDate, on the guestName column.
     */
    @Override
    public void realmSet$guestName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.guestNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.guestNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.guestNameIndex);
            } else {
                proxyState.g().setString(columnInfo.guestNameIndex, value);
            }
        }
    }

    /**
     * Unlike the passenger list, this one is read with getValueList and the STRING_LIST type,
     * since it stores plain strings instead of links.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$specialRequests() {
        proxyState.f().o();
        if (specialRequestsRealmList != null) {
            return specialRequestsRealmList;
        } else {
            // The field type passed here must match the STRING_LIST type given for specialRequests
            // in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.g().getValueList(columnInfo.specialRequestsIndex, RealmFieldType.STRING_LIST);
            specialRequestsRealmList = new RealmList<String>(String.class, osList, proxyState.f());
            return specialRequestsRealmList;
        }
    }

    /**
     * Replaces all stored strings with the given ones, keeping their order and any null entries.
     */
    @Override
    public void realmSet$specialRequests(RealmList<String> value) {
        if (proxyState.i()) {
            // The first branch only decides whether to skip; unlike realmSet$passenger it converts
            // nothing, since strings need no conversion.
            if (!proxyState.d() || proxyState.e().contains("specialRequests")) {
                return;
            }
        }
        proxyState.f().o();
        OsList links = proxyState.g().getValueList(columnInfo.specialRequestsIndex, RealmFieldType.STRING_LIST);
        // H() runs before the null check, so both a null list and an empty list reach the return
        // or the loop only after it.
        links.H();
        if (value == null) {
            return;
        }
        // Null items are written with h() and the rest with l(item); for example ["late", null]
        // makes one l call and then one h call, in that order.
        for (String item : value) {
            if (item == null) {
                links.h();
            } else {
                links.l(item);
            }
        }
    }

    /**
     * Reads checkIn with no null check, like realmGet$orderDate.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$checkIn() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.checkInIndex);
    }

    /**
     * Same null and non-null handling as realmSet$orderDate, on the checkIn column.
     */
    @Override
    public void realmSet$checkIn(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.checkInIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.checkInIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.checkInIndex);
            } else {
                proxyState.g().setString(columnInfo.checkInIndex, value);
            }
        }
    }

    /**
     * Reads checkOut with no null check, like realmGet$orderDate.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$checkOut() {
        proxyState.f().o();
        return (java.lang.String) proxyState.g().getString(columnInfo.checkOutIndex);
    }

    /**
     * Same null and non-null handling as realmSet$orderDate, on the checkOut column.
     */
    @Override
    public void realmSet$checkOut(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.checkOutIndex, row.getObjectKey(), true);
            } else {
                row.getTable().N(columnInfo.checkOutIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().setNull(columnInfo.checkOutIndex);
            } else {
                proxyState.g().setString(columnInfo.checkOutIndex, value);
            }
        }
    }

    /**
     * Same link lookup as realmGet$tripSearch, for the hotelSearch column and HotelSearchData.
     */
    @Override
    @SuppressWarnings("cast")
    public HotelSearchData realmGet$hotelSearch() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.hotelSearchIndex)) {
            return null;
        }
        return proxyState.f().O(HotelSearchData.class, proxyState.g().getLink(columnInfo.hotelSearchIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link write as realmSet$tripSearch, for hotelSearch; "hotelSearch" in e()
     * skips the write in the first branch.
     */
    @Override
    public void realmSet$hotelSearch(HotelSearchData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d() || proxyState.e().contains("hotelSearch")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.hotelSearchIndex);
            } else {
                proxyState.c(value);
                row.getTable().K(columnInfo.hotelSearchIndex, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            }
        } else {
            proxyState.f().o();
            if (value == null) {
                proxyState.g().nullifyLink(columnInfo.hotelSearchIndex);
            } else {
                proxyState.c(value);
                proxyState.g().setLink(columnInfo.hotelSearchIndex, ((RealmObjectProxy) value).a().g().getObjectKey());
            }
        }
    }

    /**
     * Builds the schema this class expects: the builder is given the class name and a count of 14,
     * then one call per property in the same order as the column info fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HotelOrderDetailData", false, 14, 0);
        // Link properties name their target class, here "TripSearchData"; the other link calls
        // below follow the same form and must name classes that exist in the schema.
        builder.a("", "tripSearch", RealmFieldType.OBJECT, "TripSearchData");
        builder.a("", "contact", RealmFieldType.OBJECT, "ContactData");
        builder.b("", "passengerCount", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "passenger", RealmFieldType.LIST, "PassengerData");
        builder.a("", "trip", RealmFieldType.OBJECT, "TripData");
        builder.b("", "totalPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "orderDate", RealmFieldType.STRING, false, false, false);
        builder.a("", "room", RealmFieldType.OBJECT, "RoomData");
        builder.b("", "accountHolderName", RealmFieldType.STRING, false, false, false);
        builder.b("", "guestName", RealmFieldType.STRING, false, false, false);
        // specialRequests is the only property declared with builder.c and the STRING_LIST type.
        builder.c("", "specialRequests", RealmFieldType.STRING_LIST, false);
        builder.b("", "checkIn", RealmFieldType.STRING, false, false, false);
        builder.b("", "checkOut", RealmFieldType.STRING, false, false, false);
        builder.a("", "hotelSearch", RealmFieldType.OBJECT, "HotelSearchData");
        return builder.d();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info for the given schema on each call; callers keep whichever
     * instance they need.
     */
    public static HotelOrderDetailDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HotelOrderDetailDataColumnInfo(schemaInfo);
    }

    /**
     * Creates a proxy bound to an existing row: the context is filled, the constructor runs and
     * reads it through b(), and then the context is handed to a().
     */
    static HotelOrderDetailDataRealmProxy newProxy(
            BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from Realm.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The column info comes from realm.b0().f(...) for this model class, which is the value
        // b() later casts to HotelOrderDetailDataColumnInfo.
        objectContext.g(realm, row, realm.b0().f(HotelOrderDetailData.class), false, Collections.<String>emptyList());
        HotelOrderDetailDataRealmProxy obj = new HotelOrderDetailDataRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns object unchanged when it is already a non-frozen proxy whose realm path equals the
     * target's; returns the cached copy when the cache has one; otherwise copies through copy.
     */
    public static HotelOrderDetailData copyOrUpdate(Realm realm, HotelOrderDetailDataColumnInfo columnInfo, HotelOrderDetailData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this check and go on to the cache lookup
        // and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // When field b differs between the object's realm and the target realm the call
                // throws an IllegalArgumentException rather than copying.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only a matching path returns the object as is; a proxy from another path falls
                // through and is copied as if it were unmanaged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache is keyed by the source object, so a source object already copied during this
        // same operation maps back to its first copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HotelOrderDetailData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * No existing row is looked up by any key here, so every call that gets past the cache check
     * adds a new row, whatever the value of update.
     */
    public static HotelOrderDetailData copy(Realm realm, HotelOrderDetailDataColumnInfo columnInfo, HotelOrderDetailData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The check is repeated here because copy is also public and can be called without
        // copyOrUpdate in front of it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HotelOrderDetailData) cachedRealmObject;
        }

        // Scalar and string-list values go into the builder before the row exists, so they are
        // written when the row is created rather than set afterwards.
        Table table = realm.m1(HotelOrderDetailData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.W0(columnInfo.passengerCountIndex, newObject.realmGet$passengerCount());
        builder.R0(columnInfo.totalPriceIndex, newObject.realmGet$totalPrice());
        builder.c1(columnInfo.orderDateIndex, newObject.realmGet$orderDate());
        builder.c1(columnInfo.accountHolderNameIndex, newObject.realmGet$accountHolderName());
        builder.c1(columnInfo.guestNameIndex, newObject.realmGet$guestName());
        builder.d1(columnInfo.specialRequestsIndex, newObject.realmGet$specialRequests());
        builder.c1(columnInfo.checkInIndex, newObject.realmGet$checkIn());
        builder.c1(columnInfo.checkOutIndex, newObject.realmGet$checkOut());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.e1();
        // The row is wrapped in a proxy at once so links can be set through its realmSet$ methods,
        // which take the proxyState.i() false branch for this newly built proxy.
        HotelOrderDetailDataRealmProxy realmObjectCopy = newProxy(realm, row);
        // The cache maps the source object to the new proxy; a nested copyOrUpdate that reaches
        // the same source object through a link returns this proxy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        TripSearchData tripSearchObj = newObject.realmGet$tripSearch();
        // A null link on the source clears the link on the copy; otherwise a cached copy is
        // reused, or the linked object is copied through its own proxy with the same update, cache
        // and flags.
        if (tripSearchObj == null) {
            realmObjectCopy.realmSet$tripSearch(null);
        } else {
            TripSearchData cachetripSearch = (TripSearchData) cache.get(tripSearchObj);
            if (cachetripSearch != null) {
                realmObjectCopy.realmSet$tripSearch(cachetripSearch);
            } else {
                realmObjectCopy.realmSet$tripSearch(TripSearchDataRealmProxy.copyOrUpdate(realm, (TripSearchDataRealmProxy.TripSearchDataColumnInfo) realm.b0().f(TripSearchData.class), tripSearchObj, update, cache, flags));
            }
        }

        ContactData contactObj = newObject.realmGet$contact();
        if (contactObj == null) {
            realmObjectCopy.realmSet$contact(null);
        } else {
            ContactData cachecontact = (ContactData) cache.get(contactObj);
            if (cachecontact != null) {
                realmObjectCopy.realmSet$contact(cachecontact);
            } else {
                realmObjectCopy.realmSet$contact(ContactDataRealmProxy.copyOrUpdate(realm, (ContactDataRealmProxy.ContactDataColumnInfo) realm.b0().f(ContactData.class), contactObj, update, cache, flags));
            }
        }

        // A null passenger list on the source leaves the copy's list untouched; a non-empty one is
        // copied item by item, keeping order.
        RealmList<PassengerData> passengerList = newObject.realmGet$passenger();
        if (passengerList != null) {
            RealmList<PassengerData> passengerRealmList = realmObjectCopy.realmGet$passenger();
            // The copy's list is cleared first so its contents match the source exactly, for
            // example two source passengers give a two-item list.
            passengerRealmList.clear();
            // Each item gets the same cache-then-copy treatment as the single links, so a
            // passenger listed twice maps to one copied row.
            for (int i = 0; i < passengerList.size(); i++) {
                PassengerData passengerItem = passengerList.get(i);
                PassengerData cachepassenger = (PassengerData) cache.get(passengerItem);
                if (cachepassenger != null) {
                    passengerRealmList.add(cachepassenger);
                } else {
                    passengerRealmList.add(PassengerDataRealmProxy.copyOrUpdate(realm, (PassengerDataRealmProxy.PassengerDataColumnInfo) realm.b0().f(PassengerData.class), passengerItem, update, cache, flags));
                }
            }
        }

        TripData tripObj = newObject.realmGet$trip();
        if (tripObj == null) {
            realmObjectCopy.realmSet$trip(null);
        } else {
            TripData cachetrip = (TripData) cache.get(tripObj);
            if (cachetrip != null) {
                realmObjectCopy.realmSet$trip(cachetrip);
            } else {
                realmObjectCopy.realmSet$trip(TripDataRealmProxy.copyOrUpdate(realm, (TripDataRealmProxy.TripDataColumnInfo) realm.b0().f(TripData.class), tripObj, update, cache, flags));
            }
        }

        RoomData roomObj = newObject.realmGet$room();
        if (roomObj == null) {
            realmObjectCopy.realmSet$room(null);
        } else {
            RoomData cacheroom = (RoomData) cache.get(roomObj);
            if (cacheroom != null) {
                realmObjectCopy.realmSet$room(cacheroom);
            } else {
                realmObjectCopy.realmSet$room(RoomDataRealmProxy.copyOrUpdate(realm, (RoomDataRealmProxy.RoomDataColumnInfo) realm.b0().f(RoomData.class), roomObj, update, cache, flags));
            }
        }

        HotelSearchData hotelSearchObj = newObject.realmGet$hotelSearch();
        if (hotelSearchObj == null) {
            realmObjectCopy.realmSet$hotelSearch(null);
        } else {
            HotelSearchData cachehotelSearch = (HotelSearchData) cache.get(hotelSearchObj);
            if (cachehotelSearch != null) {
                realmObjectCopy.realmSet$hotelSearch(cachehotelSearch);
            } else {
                realmObjectCopy.realmSet$hotelSearch(HotelSearchDataRealmProxy.copyOrUpdate(realm, (HotelSearchDataRealmProxy.HotelSearchDataColumnInfo) realm.b0().f(HotelSearchData.class), hotelSearchObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds a new stored object from a JSON object; properties absent from the JSON are left
     * alone and explicit JSON nulls are written as null.
     */
    public static HotelOrderDetailData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Link and list fields present in the JSON are excluded from defaults and set below
        final List<String> excludeFields = new ArrayList<String>(7);
        if (json.has("tripSearch")) {
            excludeFields.add("tripSearch");
        }
        if (json.has("contact")) {
            excludeFields.add("contact");
        }
        if (json.has("passenger")) {
            excludeFields.add("passenger");
        }
        if (json.has("trip")) {
            excludeFields.add("trip");
        }
        if (json.has("room")) {
            excludeFields.add("room");
        }
        if (json.has("specialRequests")) {
            excludeFields.add("specialRequests");
        }
        if (json.has("hotelSearch")) {
            excludeFields.add("hotelSearch");
        }
        // The exclude list is passed to realm.a1 together with true; the seven link and list names
        // collected above match the seven properties set from JSON below.
        HotelOrderDetailData obj = realm.a1(HotelOrderDetailData.class, true, excludeFields);

        // Nested JSON objects are handed to the linked type's own proxy with the same update flag,
        // and its result becomes the link.
        if (json.has("tripSearch")) {
            if (json.isNull("tripSearch")) {
                obj.realmSet$tripSearch(null);
            } else {
                obj.realmSet$tripSearch(TripSearchDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tripSearch"), update));
            }
        }
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                obj.realmSet$contact(null);
            } else {
                obj.realmSet$contact(ContactDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contact"), update));
            }
        }
        if (json.has("passengerCount")) {
            if (json.isNull("passengerCount")) {
                obj.realmSet$passengerCount(null);
            } else {
                // org.json's getInt converts numeric strings too and throws a JSONException when
                // the value cannot be read as an int, which aborts the whole call.
                obj.realmSet$passengerCount(json.getInt("passengerCount"));
            }
        }
        // A JSON null writes null through realmSet$passenger; otherwise the stored list is cleared
        // and filled in array order, for example an array of three objects gives three new
        // passengers.
        if (json.has("passenger")) {
            if (json.isNull("passenger")) {
                obj.realmSet$passenger(null);
            } else {
                // realmGet$passenger is called again on each step but returns the same cached
                // RealmList after the first call.
                obj.realmGet$passenger().clear();
                JSONArray array = json.getJSONArray("passenger");
                for (int i = 0; i < array.length(); i++) {
                    PassengerData item = PassengerDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$passenger().add(item);
                }
            }
        }
        if (json.has("trip")) {
            if (json.isNull("trip")) {
                obj.realmSet$trip(null);
            } else {
                obj.realmSet$trip(TripDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("trip"), update));
            }
        }
        if (json.has("totalPrice")) {
            if (json.isNull("totalPrice")) {
                obj.realmSet$totalPrice(null);
            } else {
                // getDouble follows the same org.json conversion rules as getInt above and throws
                // JSONException on a value it cannot read as a number.
                obj.realmSet$totalPrice(json.getDouble("totalPrice"));
            }
        }
        if (json.has("orderDate")) {
            if (json.isNull("orderDate")) {
                obj.realmSet$orderDate(null);
            } else {
                obj.realmSet$orderDate(json.getString("orderDate"));
            }
        }
        if (json.has("room")) {
            if (json.isNull("room")) {
                obj.realmSet$room(null);
            } else {
                obj.realmSet$room(RoomDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("room"), update));
            }
        }
        if (json.has("accountHolderName")) {
            if (json.isNull("accountHolderName")) {
                obj.realmSet$accountHolderName(null);
            } else {
                obj.realmSet$accountHolderName(json.getString("accountHolderName"));
            }
        }
        if (json.has("guestName")) {
            if (json.isNull("guestName")) {
                obj.realmSet$guestName(null);
            } else {
                obj.realmSet$guestName(json.getString("guestName"));
            }
        }
        // The string list is handled entirely by ProxyUtils.b, which gets the list, the JSON
        // object and the key name rather than a pre-read value.
        ProxyUtils.b(realm, obj.realmGet$specialRequests(), json, "specialRequests", update);
        if (json.has("checkIn")) {
            if (json.isNull("checkIn")) {
                obj.realmSet$checkIn(null);
            } else {
                obj.realmSet$checkIn(json.getString("checkIn"));
            }
        }
        if (json.has("checkOut")) {
            if (json.isNull("checkOut")) {
                obj.realmSet$checkOut(null);
            } else {
                obj.realmSet$checkOut(json.getString("checkOut"));
            }
        }
        if (json.has("hotelSearch")) {
            if (json.isNull("hotelSearch")) {
                obj.realmSet$hotelSearch(null);
            } else {
                obj.realmSet$hotelSearch(HotelSearchDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hotelSearch"), update));
            }
        }
        // Every change above is made through the realmSet$ methods of obj, so obj already holds
        // all values when it is returned.
        return obj;
    }

    /**
     * Builds an unmanaged copy of a stored object, recursing into links and lists while
     * currentDepth stays within maxDepth; a null input or a depth past the limit gives null.
     */
    public static HotelOrderDetailData createDetachedCopy(HotelOrderDetailData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 1 the top object is copied at depth 0, its direct links at depth 1, and
        // their own links are asked for at depth 2 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy together with the depth at which it was made, so a shared
        // object gets one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HotelOrderDetailData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HotelOrderDetailData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Meeting an object again at the same or a greater depth reuses the earlier copy
                // without filling it again, since that copy already reaches at least as deep.
                return (HotelOrderDetailData) cachedObject.b;
            } else {
                // Meeting it at a smaller depth reuses the same instance but records the new depth
                // and refills all fields below, which can reach one level further down.
                unmanagedObject = (HotelOrderDetailData) cachedObject.b;
            // Reset the RealmObjectProxy#CacheData
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All linked objects are copied at nextDepth, so each level of links costs one step of the
        // budget between currentDepth and maxDepth.
        int nextDepth = currentDepth + 1;

        // Deep copy of tripSearch
        unmanagedObject.realmSet$tripSearch(TripSearchDataRealmProxy.createDetachedCopy(realmObject.realmGet$tripSearch(), nextDepth, maxDepth, cache));

        // Deep copy of contact
        unmanagedObject.realmSet$contact(ContactDataRealmProxy.createDetachedCopy(realmObject.realmGet$contact(), nextDepth, maxDepth, cache));

        // Deep copy of passengerCount
        unmanagedObject.realmSet$passengerCount(realmObject.realmGet$passengerCount());

        // Deep copy of passenger
        if (currentDepth == maxDepth) {
            // At the last allowed depth the passenger list is set to null rather than to an empty
            // list, whereas string and scalar fields are still copied.
            unmanagedObject.realmSet$passenger(null);
        } else {
            RealmList<PassengerData> managedpassengerList = realmObject.realmGet$passenger();
            RealmList<PassengerData> unmanagedpassengerList = new RealmList<PassengerData>();
            unmanagedObject.realmSet$passenger(unmanagedpassengerList);
            // The unmanaged list is attached before it is filled; items beyond the depth limit
            // come back null and are added as null entries.
            int size = managedpassengerList.size();
            for (int i = 0; i < size; i++) {
                PassengerData item = PassengerDataRealmProxy.createDetachedCopy(managedpassengerList.get(i), nextDepth, maxDepth, cache);
                unmanagedpassengerList.add(item);
            }
        }

        // Deep copy of trip
        unmanagedObject.realmSet$trip(TripDataRealmProxy.createDetachedCopy(realmObject.realmGet$trip(), nextDepth, maxDepth, cache));

        // Deep copy of totalPrice
        unmanagedObject.realmSet$totalPrice(realmObject.realmGet$totalPrice());

        // Deep copy of orderDate
        unmanagedObject.realmSet$orderDate(realmObject.realmGet$orderDate());

        // Deep copy of room
        unmanagedObject.realmSet$room(RoomDataRealmProxy.createDetachedCopy(realmObject.realmGet$room(), nextDepth, maxDepth, cache));

        // Deep copy of accountHolderName
        unmanagedObject.realmSet$accountHolderName(realmObject.realmGet$accountHolderName());

        // Deep copy of guestName
        unmanagedObject.realmSet$guestName(realmObject.realmGet$guestName());

        // Deep copy of specialRequests
        unmanagedObject.realmSet$specialRequests(new RealmList<String>());
        // Strings need no depth handling, so the whole string list is copied at every depth,
        // including the last one.
        unmanagedObject.realmGet$specialRequests().addAll(realmObject.realmGet$specialRequests());

        // Deep copy of checkIn
        unmanagedObject.realmSet$checkIn(realmObject.realmGet$checkIn());

        // Deep copy of checkOut
        unmanagedObject.realmSet$checkOut(realmObject.realmGet$checkOut());

        // Deep copy of hotelSearch
        unmanagedObject.realmSet$hotelSearch(HotelSearchDataRealmProxy.createDetachedCopy(realmObject.realmGet$hotelSearch(), nextDepth, maxDepth, cache));

        // Returns the copy from the cache entry, which other paths in the same graph may already
        // point at.
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary: links print only their class name or null, lists print only their
     * size, and scalars print their value, for example {passenger:RealmList<PassengerData>[2]}.
     */
    @Override
    public String toString() {
        // An object that is not valid returns the fixed text "Invalid object" before any getter
        // runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HotelOrderDetailData = proxy[");
        stringBuilder.append("{tripSearch:");
        // The linked object itself is not printed, so toString on this object never calls toString
        // on linked objects.
        stringBuilder.append(realmGet$tripSearch() != null ? "TripSearchData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        stringBuilder.append(realmGet$contact() != null ? "ContactData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengerCount:");
        // The getter is called twice, once for the null test and once for the value, so the
        // printed value is read from the row each time.
        stringBuilder.append(realmGet$passengerCount() != null ? realmGet$passengerCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passenger:");
        // The list size is read with no null check, relying on realmGet$passenger always returning
        // a RealmList.
        stringBuilder.append("RealmList<PassengerData>[").append(realmGet$passenger().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trip:");
        stringBuilder.append(realmGet$trip() != null ? "TripData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPrice:");
        stringBuilder.append(realmGet$totalPrice() != null ? realmGet$totalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDate:");
        stringBuilder.append(realmGet$orderDate() != null ? realmGet$orderDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{room:");
        stringBuilder.append(realmGet$room() != null ? "RoomData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountHolderName:");
        stringBuilder.append(realmGet$accountHolderName() != null ? realmGet$accountHolderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestName:");
        stringBuilder.append(realmGet$guestName() != null ? realmGet$guestName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialRequests:");
        stringBuilder.append("RealmList<String>[").append(realmGet$specialRequests().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkIn:");
        stringBuilder.append(realmGet$checkIn() != null ? realmGet$checkIn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkOut:");
        stringBuilder.append(realmGet$checkOut() != null ? realmGet$checkOut() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hotelSearch:");
        stringBuilder.append(realmGet$hotelSearch() != null ? "HotelSearchData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state; other proxies call a().g().getObjectKey() on this object to read
     * its row key when they link to it.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, all of which equals also compares,
     * so two proxies that are equal always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        // Starting at 17 and multiplying by 31 before each addition makes the order of path, table
        // and key count; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR-ing its two halves: key 5 gives 5, and key
        // 4294967299 (2^32 + 3) gives 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in realms with
     * the same path, the same i0() value and the same version ID.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes with getClass rather than instanceof means a plain unmanaged
        // HotelOrderDetailData is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        HotelOrderDetailDataRealmProxy aHotelOrderDetailData = (HotelOrderDetailDataRealmProxy)o;

        BaseRealm otherRealm = aHotelOrderDetailData.proxyState.f();
        BaseRealm currentRealm = proxyState.f();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and a null and a non-null path
        // do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Proxies that differ in i0() are unequal even when path, table and key match.
        if (currentRealm.i0() != otherRealm.i0()) return false;
        // Version IDs are compared too, so the same row read through realms at two different
        // versions is reported as not equal.
        if (!currentRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName1 = proxyState.g().getTable().s();
        String tableName2 = aHotelOrderDetailData.proxyState.g().getTable().s();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // The object key is the last check: for the same table and realm state, equal keys mean
        // the same stored row.
        if (proxyState.g().getObjectKey() != aHotelOrderDetailData.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
