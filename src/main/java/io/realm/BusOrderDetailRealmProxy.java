/*
 * Maps a BusOrderDetailData model onto a database row. Each getter and setter reads or writes a
 * column of that row rather than a Java field, and finds the column through keys held in
 * BusOrderDetailDataColumnInfo. newProxyInstance puts the Realm, the row and the column info into
 * the thread's object context, and realm$injectObjectContext copies them into the proxy's
 * ProxyState. Setters have two modes. While the proxy is under construction they obey the
 * accept-default and excluded-field settings and write through the table as defaults; after that
 * they check the Realm and write straight to the row. The static helpers move data in and out of
 * the database: from JSON, from an unmanaged object graph by copy, and back to plain objects by
 * detached copy, passing linked objects to their own types' proxies with a shared identity cache.
 */
package io.realm;

import com.valteria.android.data.history.model.BusOrderDetailData;
import com.valteria.android.data.history.model.BusTripData;
import com.valteria.android.data.history.model.BusTripSearchData;
import com.valteria.android.data.history.model.ContactData;
import com.valteria.android.data.history.model.PassengerData;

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

public class BusOrderDetailRealmProxy extends BusOrderDetailData
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eight persisted fields in the BusOrderDetailData schema;
     * the keys are read once from the schema and then used by every accessor of the proxy.
     */
    static final class BusOrderDetailDataColumnInfo extends ColumnInfo {

        long tripSearchColKey;
        long contactColKey;
        long passengerCountColKey;
        long passengerColKey;
        long tripColKey;
        long totalPriceColKey;
        long orderDateColKey;
        long roundTripColKey;

        BusOrderDetailDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight matches the number of columns registered below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BusOrderDetailData");
            // Each call finds the property in the object schema, records the Java field name
            // against that column and returns the key kept in the field.
            this.tripSearchColKey = addColumnDetails("tripSearch", "tripSearch", objectSchemaInfo);
            this.contactColKey = addColumnDetails("contact", "contact", objectSchemaInfo);
            this.passengerCountColKey = addColumnDetails("passengerCount", "passengerCount", objectSchemaInfo);
            this.passengerColKey = addColumnDetails("passenger", "passenger", objectSchemaInfo);
            this.tripColKey = addColumnDetails("trip", "trip", objectSchemaInfo);
            this.totalPriceColKey = addColumnDetails("totalPrice", "totalPrice", objectSchemaInfo);
            this.orderDateColKey = addColumnDetails("orderDate", "orderDate", objectSchemaInfo);
            this.roundTripColKey = addColumnDetails("roundTrip", "roundTrip", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key in src; both arguments must be
         * BusOrderDetailDataColumnInfo instances or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final BusOrderDetailDataColumnInfo srcInfo = (BusOrderDetailDataColumnInfo) src;
            final BusOrderDetailDataColumnInfo dstInfo = (BusOrderDetailDataColumnInfo) dst;
            dstInfo.tripSearchColKey = srcInfo.tripSearchColKey;
            dstInfo.contactColKey = srcInfo.contactColKey;
            dstInfo.passengerCountColKey = srcInfo.passengerCountColKey;
            dstInfo.passengerColKey = srcInfo.passengerColKey;
            dstInfo.tripColKey = srcInfo.tripColKey;
            dstInfo.totalPriceColKey = srcInfo.totalPriceColKey;
            dstInfo.orderDateColKey = srcInfo.orderDateColKey;
            dstInfo.roundTripColKey = srcInfo.roundTripColKey;
        }
    }

    /**
     * Column keys for this object's table, filled in by realm$injectObjectContext from the
     * thread's object context.
     */
    private BusOrderDetailDataColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<BusOrderDetailData> proxyState;
    /**
     * Cached wrapper around the row's passenger list, built on the first read and returned by
     * later reads.
     */
    private RealmList<PassengerData> passengerList;

    /**
     * proxyState must already be set when this runs; once construction is marked finished, every
     * setter takes the direct row-write path instead of the default-value path.
     */
    BusOrderDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Builds the ProxyState from the thread's object context: Realm, row, accept-default flag and
     * excluded fields, plus the column info stored in columnInfo; newProxyInstance fills that
     * context just before construction and clears it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Only the first call has an effect, so a proxy stays bound to the row it was created for.
        if (proxyState != null) return;
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BusOrderDetailDataColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BusOrderDetailData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns null for an empty link; otherwise it fetches the linked row from the same Realm as a
     * BusTripSearchData object, with no excluded fields.
     */
    @Override
    public BusTripSearchData realmGet$tripSearch() {
        // The Realm is checked before the row is touched, so a Realm that can no longer be used
        // fails here.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tripSearchColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BusTripSearchData.class, proxyState.getRow$realm().getLink(columnInfo.tripSearchColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the tripSearch link; only the target's row key is stored, so the target has
     * to be a managed object by the time the link is written.
     */
    @Override
    public void realmSet$tripSearch(BusTripSearchData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction an incoming value is treated as a default; it is dropped when
        // defaults are not accepted (newProxyInstance passes false, so an existing row keeps its
        // link) or when this field is excluded because the caller sets it afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tripSearch")) {
                return;
            }
            // An unmanaged value is first copied into the Realm so there is a row key to link to;
            // a managed value is linked as it is.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tripSearchColKey);
            } else {
                proxyState.checkValidObject(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                // Written through the table with the trailing true flag, which marks this as a
                // default write.
                row.getTable().setLink(columnInfo.tripSearchColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.tripSearchColKey);
                return;
            }
            proxyState.checkValidObject(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.tripSearchColKey, valueRow.getObjectKey());
        }
    }

    /**
     * Same lookup as the tripSearch getter, applied to the contact column and ContactData.
     */
    @Override
    public ContactData realmGet$contact() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contactColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ContactData.class, proxyState.getRow$realm().getLink(columnInfo.contactColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two modes as the tripSearch setter: during construction an unmanaged contact is copied
     * in first, and afterwards only managed values can be linked.
     */
    @Override
    public void realmSet$contact(ContactData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contact")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.contactColKey);
            } else {
                proxyState.checkValidObject(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.contactColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.contactColKey);
                return;
            }
            proxyState.checkValidObject(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.contactColKey, valueRow.getObjectKey());
        }
    }

    /**
     * The integer column is read as a long and narrowed to int; a null column gives null, not
     * zero.
     */
    @Override
    public Integer realmGet$passengerCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.passengerCountColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.passengerCountColKey);
    }

    /**
     * Scalar setters have no excluded-field check, unlike the link setters, so during construction
     * only the accept-default flag decides whether the value is written; null clears the column
     * instead of storing zero.
     */
    @Override
    public void realmSet$passengerCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passengerCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.passengerCountColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.passengerCountColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.passengerCountColKey, value);
            }
        }
    }

    /**
     * The list is built once over the row's native list and the same instance is returned on later
     * calls; it reads through the OsList, so it keeps showing the current contents.
     */
    @Override
    public RealmList<PassengerData> realmGet$passenger() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (passengerList != null) {
            return passengerList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.passengerColKey);
            passengerList = new RealmList<PassengerData>(PassengerData.class, osList, proxyState.getRealm$realm());
            return passengerList;
        }
    }

    /**
     * Replaces the stored passenger list with the items of value, keeping their order.
     */
    @Override
    public void realmSet$passenger(RealmList<PassengerData> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("passenger")) {
                return;
            }
            // During construction an unmanaged list is rebuilt as a new list in which each
            // unmanaged item is copied into the Realm; null items and items that are already
            // managed are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<PassengerData> original = value;
                value = new RealmList<PassengerData>();
                for (PassengerData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both modes reach this point, so outside construction value must already hold managed
        // items of this Realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.passengerColKey);
        // Example: stored list of 3 and a new value of 3 means rows are overwritten at positions 0
        // to 2; a new value of 2 means the list is emptied and 2 rows are appended; a null value
        // means the list is emptied and left empty.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // Same size: replace the elements in place instead of clearing the list
            for (int i = 0; i < objects; i++) {
                PassengerData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Removal comes before the null check, so passing null empties the stored list rather
            // than leaving it untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                PassengerData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the linked BusTripData row, or null when the trip link is empty.
     */
    @Override
    public BusTripData realmGet$trip() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tripColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BusTripData.class, proxyState.getRow$realm().getLink(columnInfo.tripColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two modes as the other link setters, applied to the trip column.
     */
    @Override
    public void realmSet$trip(BusTripData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("trip")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tripColKey);
            } else {
                proxyState.checkValidObject(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.tripColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.tripColKey);
                return;
            }
            proxyState.checkValidObject(value);
            Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
            proxyState.getRow$realm().setLink(columnInfo.tripColKey, valueRow.getObjectKey());
        }
    }

    /**
     * A null column gives null rather than 0.0, since the column allows nulls.
     */
    @Override
    public Double realmGet$totalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalPriceColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.totalPriceColKey);
    }

    /**
     * Null clears the totalPrice column; during construction the write is dropped when defaults
     * are not accepted.
     */
    @Override
    public void realmSet$totalPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalPriceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.totalPriceColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.totalPriceColKey);
            } else {
                proxyState.getRow$realm().setDouble(columnInfo.totalPriceColKey, value);
            }
        }
    }

    /**
     * There is no separate null check because getString returns null for a null string column.
     */
    @Override
    public String realmGet$orderDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderDateColKey);
    }

    /**
     * Null is stored as a null string column, not as an empty string.
     */
    @Override
    public void realmSet$orderDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.orderDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderDateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.orderDateColKey, value);
            }
        }
    }

    /**
     * The column can hold true, false or null, and the getter returns all three.
     */
    @Override
    public Boolean realmGet$roundTrip() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.roundTripColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.roundTripColKey);
    }

    /**
     * Null clears the roundTrip column instead of storing false.
     */
    @Override
    public void realmSet$roundTrip(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roundTripColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.roundTripColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.roundTripColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.roundTripColKey, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: eight persisted properties and no computed ones.
     * Four of them link to other model classes (three single links and the passenger list), and
     * four are scalar columns.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BusOrderDetailData", false, 8, 0);
        builder.addPersistedLinkProperty("", "tripSearch", RealmFieldType.OBJECT, "BusTripSearchData");
        builder.addPersistedLinkProperty("", "contact", RealmFieldType.OBJECT, "ContactData");
        // The three false flags leave the scalar column with no primary key, no index and not
        // required, so it may hold null, which the getters handle.
        builder.addPersistedProperty("", "passengerCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "passenger", RealmFieldType.LIST, "PassengerData");
        builder.addPersistedLinkProperty("", "trip", RealmFieldType.OBJECT, "BusTripData");
        builder.addPersistedProperty("", "totalPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "orderDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "roundTrip", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result reaches proxies through the
     * object context that newProxyInstance sets.
     */
    public static BusOrderDetailDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BusOrderDetailDataColumnInfo(schemaInfo);
    }

    /**
     * Creates a new BusOrderDetailData row and fills it from json. A key that is absent leaves the
     * column as it was at creation, and an explicit JSON null clears it. Linked objects and list
     * items are built by the other types' proxies, and update is passed on to them.
     */
    public static BusOrderDetailData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Collects the link fields present in json so their setters skip default values while the
        // object is constructed, because the JSON value replaces them right after; the capacity of
        // 4 equals the number of link fields.
        final List<String> excludeFields = new ArrayList<String>(4);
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
        // The true argument lets construction apply default values to every field not in
        // excludeFields.
        BusOrderDetailData obj = realm.createObjectInternal(BusOrderDetailData.class, true, excludeFields);

        // A nested JSON object becomes a linked row through the BusTripSearchData proxy; JSON null
        // clears the link.
        if (json.has("tripSearch")) {
            if (json.isNull("tripSearch")) {
                obj.realmSet$tripSearch(null);
            } else {
                BusTripSearchData tripSearchObj = BusTripSearchDataRealmProxy
                    .createOrUpdateUsingJsonObject(realm, json.getJSONObject("tripSearch"), update);
                obj.realmSet$tripSearch(tripSearchObj);
            }
        }
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                obj.realmSet$contact(null);
            } else {
                ContactData contactObj = ContactDataProxy
                    .createOrUpdateUsingJsonObject(realm, json.getJSONObject("contact"), update);
                obj.realmSet$contact(contactObj);
            }
        }
        if (json.has("passengerCount")) {
            if (json.isNull("passengerCount")) {
                obj.realmSet$passengerCount(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, and that
                // exception propagates to the caller.
                obj.realmSet$passengerCount(json.getInt("passengerCount"));
            }
        }
        if (json.has("passenger")) {
            if (json.isNull("passenger")) {
                obj.realmSet$passenger(null);
            } else {
                // Existing items are removed first so the list matches the JSON array; for
                // example, an array of two objects leaves exactly two items, in array order.
                obj.realmGet$passenger().clear();
                JSONArray array = json.getJSONArray("passenger");
                for (int i = 0; i < array.length(); i++) {
                    final PassengerData item = PassengerDataRealmProxy
                        .createOrUpdateFromJson(realm, array.getJSONObject(i), update);
                    obj.realmGet$passenger().add(item);
                }
            }
        }
        // Handled like tripSearch, through the BusTripData proxy.
        if (json.has("trip")) {
            if (json.isNull("trip")) {
                obj.realmSet$trip(null);
            } else {
                BusTripData tripObj = BusTripDataRealmProxy
                    .createOrUpdateUsingJsonObject(realm, json.getJSONObject("trip"), update);
                obj.realmSet$trip(tripObj);
            }
        }
        if (json.has("totalPrice")) {
            if (json.isNull("totalPrice")) {
                obj.realmSet$totalPrice(null);
            } else {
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
        if (json.has("roundTrip")) {
            if (json.isNull("roundTrip")) {
                obj.realmSet$roundTrip(null);
            } else {
                obj.realmSet$roundTrip(json.getBoolean("roundTrip"));
            }
        }
        return obj;
    }

    /**
     * Returns object itself when it is a non-frozen managed object of a Realm at the same path.
     * Otherwise it returns the copy already in cache or makes a new one with copy. A frozen object
     * never takes the shortcut.
     */
    public static BusOrderDetailData copyOrUpdate(Realm realm, BusOrderDetailDataColumnInfo columnInfo, BusOrderDetailData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BusOrderDetailData) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes newObject's four scalar values into a new row and then wires its links, reusing
     * copies from cache when the same source object has already been copied in this operation.
     */
    public static BusOrderDetailData copy(Realm realm, BusOrderDetailDataColumnInfo columnInfo, BusOrderDetailData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BusOrderDetailData) cachedRealmObject;
        }

        Table table = realm.getTable(BusOrderDetailData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Null scalar values are passed to the builder as they are; each column allows null.
        builder.addInteger(columnInfo.passengerCountColKey, newObject.realmGet$passengerCount());
        builder.addDouble(columnInfo.totalPriceColKey, newObject.realmGet$totalPrice());
        builder.addString(columnInfo.orderDateColKey, newObject.realmGet$orderDate());
        builder.addBoolean(columnInfo.roundTripColKey, newObject.realmGet$roundTrip());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        BusOrderDetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // This entry is what ends cycles: if any object reachable from newObject refers back to
        // it, that reference finds this copy in the cache instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        BusTripSearchData tripSearchObj = newObject.realmGet$tripSearch();
        // A null source link is still written explicitly as a null link on the new row.
        if (tripSearchObj == null) {
            realmObjectCopy.realmSet$tripSearch(null);
        } else {
            BusTripSearchData cachetripSearch = (BusTripSearchData) cache.get(tripSearchObj);
            if (cachetripSearch != null) {
                realmObjectCopy.realmSet$tripSearch(cachetripSearch);
            } else {
                // An uncached target goes through its own proxy's copyOrUpdate with that type's
                // column info, sharing cache, update and flags with this call.
                realmObjectCopy.realmSet$tripSearch(BusTripSearchDataRealmProxy.copyOrUpdate(realm, (BusTripSearchDataRealmProxy.BusTripSearchDataColumnInfo) realm.getSchema().getColumnInfo(BusTripSearchData.class), tripSearchObj, update, cache, flags));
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
                realmObjectCopy.realmSet$contact(ContactDataProxy.copyOrUpdate(realm, (ContactDataProxy.ContactDataColumnInfo) realm.getSchema().getColumnInfo(ContactData.class), contactObj, update, cache, flags));
            }
        }

        RealmList<PassengerData> passengerList = newObject.realmGet$passenger();
        // The new row's list is cleared and then filled in source order; each item is looked up in
        // the cache before it is handed to the passenger proxy.
        if (passengerList != null) {
            RealmList<PassengerData> passengerRealmList = realmObjectCopy.realmGet$passenger();
            passengerRealmList.clear();
            for (int i = 0; i < passengerList.size(); i++) {
                PassengerData passengerItem = passengerList.get(i);
                PassengerData cachepassenger = (PassengerData) cache.get(passengerItem);
                if (cachepassenger != null) {
                    passengerRealmList.add(cachepassenger);
                } else {
                    passengerRealmList.add(PassengerDataRealmProxy.copyOrUpdate(realm, (PassengerDataRealmProxy.PassengerDataColumnInfo) realm.getSchema().getColumnInfo(PassengerData.class), passengerItem, update, cache, flags));
                }
            }
        }

        BusTripData tripObj = newObject.realmGet$trip();
        if (tripObj == null) {
            realmObjectCopy.realmSet$trip(null);
        } else {
            BusTripData cachetrip = (BusTripData) cache.get(tripObj);
            if (cachetrip != null) {
                realmObjectCopy.realmSet$trip(cachetrip);
            } else {
                realmObjectCopy.realmSet$trip(BusTripDataRealmProxy.copyOrUpdate(realm, (BusTripDataRealmProxy.BusTripDataColumnInfo) realm.getSchema().getColumnInfo(BusTripData.class), tripObj, update, cache, flags));
            }
        }

        // The returned proxy is backed by the new row, not by newObject.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged BusOrderDetailData from a managed one, following links down to maxDepth;
     * links past that depth come back null. The cache is keyed by the managed object and records
     * the unmanaged copy together with the smallest depth at which it was reached.
     */
    public static BusOrderDetailData createDetachedCopy(BusOrderDetailData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1 and a start at depth 0, tripSearch, contact and trip are
        // detached at depth 1, and their own links are requested at depth 2 and come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BusOrderDetailData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BusOrderDetailData();
            // The entry is stored before links are followed, so a link cycle that leads back here
            // finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate and replace the old one.
            if (currentDepth >= cachedObject.minDepth) {
                return (BusOrderDetailData) cachedObject.object;
            }
            unmanagedObject = (BusOrderDetailData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$tripSearch(BusTripSearchDataRealmProxy.createDetachedCopy(realmObject.realmGet$tripSearch(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$contact(ContactDataProxy.createDetachedCopy(realmObject.realmGet$contact(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$passengerCount(realmObject.realmGet$passengerCount());
        // At the depth limit the passenger list is set to null, not to an empty list; below the
        // limit each item is detached one level deeper.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$passenger(null);
        } else {
            RealmList<PassengerData> managedlistcopy = realmObject.realmGet$passenger();
            RealmList<PassengerData> unmanagedlistcopy = new RealmList<PassengerData>();
            // The new list is attached before it is filled, and the items are then added to that
            // same instance.
            unmanagedObject.realmSet$passenger(unmanagedlistcopy);
            int nextDepth = currentDepth + 1;
            int size = managedlistcopy.size();
            for (int i = 0; i < size; i++) {
                PassengerData item = PassengerDataRealmProxy.createDetachedCopy(managedlistcopy.get(i), nextDepth, maxDepth, cache);
                unmanagedlistcopy.add(item);
            }
        }
        unmanagedObject.realmSet$trip(BusTripDataRealmProxy.createDetachedCopy(realmObject.realmGet$trip(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$totalPrice(realmObject.realmGet$totalPrice());
        unmanagedObject.realmSet$orderDate(realmObject.realmGet$orderDate());
        unmanagedObject.realmSet$roundTrip(realmObject.realmGet$roundTrip());
        return unmanagedObject;
    }

    /**
     * Defaults are not accepted, so setter calls made during construction cannot overwrite the
     * existing row, and no fields are excluded. The context is cleared afterwards so a later
     * construction on this thread does not pick up this row.
     */
    static BusOrderDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Build the proxy without accepting default values
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BusOrderDetailData.class), false, Collections.<String>emptyList());
        BusOrderDetailRealmProxy obj = new BusOrderDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal when they share Realm path, frozen state, version, table name and
     * object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BusOrderDetailRealmProxy aBusOrderDetailData = (BusOrderDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBusOrderDetailData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, a frozen copy of a row and the live row at a later
        // version are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBusOrderDetailData.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBusOrderDetailData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines only the path, the table name and the object key. Equal objects still hash alike
     * because equals requires all three to match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into the low half; for example,
        // a key of 2^32 + 5 gives (2^32 + 5) ^ 1, which casts to 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object yields a fixed text. Otherwise each field appears in braces, linked
     * objects only by their type name or null and the passenger list by its size, so no linked
     * object's own fields are read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusOrderDetailData = proxy[");
        stringBuilder.append("{tripSearch:");
        stringBuilder.append(realmGet$tripSearch() != null ? "BusTripSearchData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        stringBuilder.append(realmGet$contact() != null ? "ContactData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passengerCount:");
        stringBuilder.append(realmGet$passengerCount() != null ? realmGet$passengerCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passenger:");
        stringBuilder.append("RealmList<PassengerData>[").append(realmGet$passenger().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trip:");
        stringBuilder.append(realmGet$trip() != null ? "BusTripData" : "null");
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
        stringBuilder.append("{roundTrip:");
        stringBuilder.append(realmGet$roundTrip() != null ? realmGet$roundTrip() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
