/*
 * Maps HotelOrderData objects onto rows of a Realm table and moves data in and out of those rows.
 * HotelOrderDataColumnInfo resolves a column key for each field from the schema, and every
 * realmGet$ and realmSet$ override reads or writes that column on the row held in proxyState,
 * following single links and one list to other model tables. A proxy is only built while
 * BaseRealm.objectContext holds a realm, a row and column info, which realm$injectObjectContext
 * copies into proxyState; callers set that context, construct, then clear it. Static helpers fill
 * rows from a JSONObject or from another object (copyOrUpdate, copy, update), both matched on
 * orderCode, while createDetachedCopy builds an unmanaged graph up to a depth limit. A shared
 * cache map is passed through the copy helpers so each source object is written once, even when
 * the graph refers to it again.
 */
package io.realm;

import com.valteria.android.data.history.model.CancellationPolicyRulesData;
import com.valteria.android.data.history.model.HotelOrderData;
import com.valteria.android.data.history.model.HotelOrderDetailData;
import com.valteria.android.data.history.model.PaymentMethodData;
import com.valteria.android.data.history.model.PepePointData;

import io.realm.exceptions.RealmException;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of HotelOrderData that replaces its fields with column access. Every getter first calls
 * checkIfValid on the owning realm, then reads the row at the column key stored in columnInfo.
 * Setters split on proxyState.isUnderConstruction(): during construction they write through the
 * Table and obey acceptDefaultValue, and afterwards they check the realm and write through the
 * Row.
 */
public class HotelOrderDataProxy extends HotelOrderData
        implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field of HotelOrderData. The proxy looks columns up only
     * through these keys, never by name at runtime, so the fields here must match the properties
     * in createExpectedObjectSchemaInfo one for one.
     */
    static final class HotelOrderDataColumnInfo extends ColumnInfo {
        /**
         * Column key of orderCode, the primary key; createOrUpdateUsingJsonObject and copyOrUpdate
         * search this column with findFirstString to find an existing row before deciding between
         * update and insert.
         */
        long orderCodeIndex;
        long confirmationIdIndex;
        long bookingStatusIndex;
        long eTicketURLIndex;
        long paymentStatusIndex;
        long totalIndex;
        long orderDetailIndex;
        long paymentMethodIndex;
        long bookingDateIndex;
        long runningTimeIndex;
        long serverTimeIndex;
        long expiredTimeIndex;
        long voucherCodeIndex;
        long voucherAmountIndex;
        long billingAddressIndex;
        long billingCityIndex;
        long billingZipCodeIndex;
        long billingPhoneIndex;
        long tokenIdIndex;
        long binCodeIndex;
        long thankYouMessageIndex;
        long messageIndex;
        long urlPaymentIndex;
        long cardIdIndex;
        long cardExpiredIndex;
        long isRefundableIndex;
        long bookingNoCumIndex;
        long createdAtIndex;
        long eanOrderCodeIndex;
        long uniqueDiscIndex;
        long markUpAmountIndex;
        long rawTotalIndex;
        long taxIndex;
        long serviceChargeIndex;
        long cancellationPolicyRulesIndex;
        /**
         * Column key of the list of PepePointData links; the proxy reads it with getModelList as
         * an OsList rather than as a single link.
         */
        long pepePointListIndex;
        long selectedPepePointIndex;
        long totalPepePointIndex;
        long discountedTotalIndex;

        /**
         * Resolves every key from the HotelOrderData entry of schemaInfo by calling
         * addColumnDetails with the same name for the Java field and the stored property, keeping
         * each returned key in its field.
         */
        HotelOrderDataColumnInfo(OsSchemaInfo schemaInfo) {
            // 39 matches the count of addColumnDetails calls that follow and the 39 fields
            // declared above.
            super(39);
            // Uses the same model name that createExpectedObjectSchemaInfo registers, so both
            // describe one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HotelOrderData");
            this.orderCodeIndex = addColumnDetails("orderCode", "orderCode", objectSchemaInfo);
            this.confirmationIdIndex = addColumnDetails("confirmationId", "confirmationId", objectSchemaInfo);
            this.bookingStatusIndex = addColumnDetails("bookingStatus", "bookingStatus", objectSchemaInfo);
            this.eTicketURLIndex = addColumnDetails("eTicketURL", "eTicketURL", objectSchemaInfo);
            this.paymentStatusIndex = addColumnDetails("paymentStatus", "paymentStatus", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", "total", objectSchemaInfo);
            this.orderDetailIndex = addColumnDetails("orderDetail", "orderDetail", objectSchemaInfo);
            this.paymentMethodIndex = addColumnDetails("paymentMethod", "paymentMethod", objectSchemaInfo);
            this.bookingDateIndex = addColumnDetails("bookingDate", "bookingDate", objectSchemaInfo);
            this.runningTimeIndex = addColumnDetails("runningTime", "runningTime", objectSchemaInfo);
            this.serverTimeIndex = addColumnDetails("serverTime", "serverTime", objectSchemaInfo);
            this.expiredTimeIndex = addColumnDetails("expiredTime", "expiredTime", objectSchemaInfo);
            this.voucherCodeIndex = addColumnDetails("voucherCode", "voucherCode", objectSchemaInfo);
            this.voucherAmountIndex = addColumnDetails("voucherAmount", "voucherAmount", objectSchemaInfo);
            this.billingAddressIndex = addColumnDetails("billingAddress", "billingAddress", objectSchemaInfo);
            this.billingCityIndex = addColumnDetails("billingCity", "billingCity", objectSchemaInfo);
            this.billingZipCodeIndex = addColumnDetails("billingZipCode", "billingZipCode", objectSchemaInfo);
            this.billingPhoneIndex = addColumnDetails("billingPhone", "billingPhone", objectSchemaInfo);
            this.tokenIdIndex = addColumnDetails("tokenId", "tokenId", objectSchemaInfo);
            this.binCodeIndex = addColumnDetails("binCode", "binCode", objectSchemaInfo);
            this.thankYouMessageIndex = addColumnDetails("thankYouMessage", "thankYouMessage", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.urlPaymentIndex = addColumnDetails("urlPayment", "urlPayment", objectSchemaInfo);
            this.cardIdIndex = addColumnDetails("cardId", "cardId", objectSchemaInfo);
            this.cardExpiredIndex = addColumnDetails("cardExpired", "cardExpired", objectSchemaInfo);
            this.isRefundableIndex = addColumnDetails("isRefundable", "isRefundable", objectSchemaInfo);
            this.bookingNoCumIndex = addColumnDetails("bookingNoCum", "bookingNoCum", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.eanOrderCodeIndex = addColumnDetails("eanOrderCode", "eanOrderCode", objectSchemaInfo);
            this.uniqueDiscIndex = addColumnDetails("uniqueDisc", "uniqueDisc", objectSchemaInfo);
            this.markUpAmountIndex = addColumnDetails("markUpAmount", "markUpAmount", objectSchemaInfo);
            this.rawTotalIndex = addColumnDetails("rawTotal", "rawTotal", objectSchemaInfo);
            this.taxIndex = addColumnDetails("tax", "tax", objectSchemaInfo);
            this.serviceChargeIndex = addColumnDetails("serviceCharge", "serviceCharge", objectSchemaInfo);
            this.cancellationPolicyRulesIndex = addColumnDetails("cancellationPolicyRules", "cancellationPolicyRules", objectSchemaInfo);
            this.pepePointListIndex = addColumnDetails("pepePointList", "pepePointList", objectSchemaInfo);
            this.selectedPepePointIndex = addColumnDetails("selectedPepePoint", "selectedPepePoint", objectSchemaInfo);
            this.totalPepePointIndex = addColumnDetails("totalPepePoint", "totalPepePoint", objectSchemaInfo);
            this.discountedTotalIndex = addColumnDetails("discountedTotal", "discountedTotal", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one in src, letting an existing info object
         * take on keys resolved elsewhere. A field added to the class but left out here would keep
         * its old key in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HotelOrderDataColumnInfo src = (HotelOrderDataColumnInfo) rawSrc;
            final HotelOrderDataColumnInfo dst = (HotelOrderDataColumnInfo) rawDst;
            dst.orderCodeIndex = src.orderCodeIndex;
            dst.confirmationIdIndex = src.confirmationIdIndex;
            dst.bookingStatusIndex = src.bookingStatusIndex;
            dst.eTicketURLIndex = src.eTicketURLIndex;
            dst.paymentStatusIndex = src.paymentStatusIndex;
            dst.totalIndex = src.totalIndex;
            dst.orderDetailIndex = src.orderDetailIndex;
            dst.paymentMethodIndex = src.paymentMethodIndex;
            dst.bookingDateIndex = src.bookingDateIndex;
            dst.runningTimeIndex = src.runningTimeIndex;
            dst.serverTimeIndex = src.serverTimeIndex;
            dst.expiredTimeIndex = src.expiredTimeIndex;
            dst.voucherCodeIndex = src.voucherCodeIndex;
            dst.voucherAmountIndex = src.voucherAmountIndex;
            dst.billingAddressIndex = src.billingAddressIndex;
            dst.billingCityIndex = src.billingCityIndex;
            dst.billingZipCodeIndex = src.billingZipCodeIndex;
            dst.billingPhoneIndex = src.billingPhoneIndex;
            dst.tokenIdIndex = src.tokenIdIndex;
            dst.binCodeIndex = src.binCodeIndex;
            dst.thankYouMessageIndex = src.thankYouMessageIndex;
            dst.messageIndex = src.messageIndex;
            dst.urlPaymentIndex = src.urlPaymentIndex;
            dst.cardIdIndex = src.cardIdIndex;
            dst.cardExpiredIndex = src.cardExpiredIndex;
            dst.isRefundableIndex = src.isRefundableIndex;
            dst.bookingNoCumIndex = src.bookingNoCumIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.eanOrderCodeIndex = src.eanOrderCodeIndex;
            dst.uniqueDiscIndex = src.uniqueDiscIndex;
            dst.markUpAmountIndex = src.markUpAmountIndex;
            dst.rawTotalIndex = src.rawTotalIndex;
            dst.taxIndex = src.taxIndex;
            dst.serviceChargeIndex = src.serviceChargeIndex;
            dst.cancellationPolicyRulesIndex = src.cancellationPolicyRulesIndex;
            dst.pepePointListIndex = src.pepePointListIndex;
            dst.selectedPepePointIndex = src.selectedPepePointIndex;
            dst.totalPepePointIndex = src.totalPepePointIndex;
            dst.discountedTotalIndex = src.discountedTotalIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed out unchanged by getExpectedObjectSchemaInfo,
     * so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the realm this proxy belongs to, taken from the thread's object context in
     * realm$injectObjectContext and read by every getter and setter.
     */
    private HotelOrderDataColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the construction flag, acceptDefaultValue and the excluded field
     * names; it is null until realm$injectObjectContext runs.
     */
    private ProxyState<HotelOrderData> proxyState;
    /**
     * Wrapper around the pepePointList column, built on the first read and reused on later reads,
     * so repeated calls return the same RealmList instance.
     */
    private RealmList<PepePointData> pepePointListCache;

    /**
     * The body needs proxyState to be set already, or it throws NullPointerException;
     * realm$injectObjectContext fills it from the context that newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject set just before calling this constructor. Once
     * setConstructionFinished has run, setters take their Row branch.
     */
    HotelOrderDataProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into this proxy: column info, realm, row,
     * acceptDefaultValue and the excluded field list. It relies on objectContext.set having been
     * called and clear not yet having been called on this thread.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns early and leaves the first state untouched, so the proxy stays
        // bound to the row it was created on.
        if (proxyState != null) {
            return;
        }
        // objectContext is per thread, so a context set on another thread is not seen here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (HotelOrderDataColumnInfo) context.getColumnInfo();

        // The new ProxyState counts as under construction until the constructor finishes it, which
        // is what routes setters to their Table branch in the meantime.
        proxyState = new ProxyState<HotelOrderData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Exposes the row binding to other code, which reads the realm and the object key from it when
     * linking to this object or when checking that it belongs to a realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary key column; checkIfValid runs first, so a closed or invalid realm throws
     * instead of returning a stale value.
     */
    @Override
    public String realmGet$orderCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderCodeIndex);
    }

    /**
     * Never writes the column. During construction the row already holds the key passed to
     * createObjectInternal or OsObjectBuilder, so the call does nothing. After construction any
     * value, even the current one, raises RealmException.
     */
    @Override
    public void realmSet$orderCode(String value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.isUnderConstruction()) {
            // The realm is checked before the exception is thrown, so a closed realm is reported
            // ahead of the primary key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'orderCode' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the column is null, because every string column of this model except
     * orderCode is registered as nullable.
     */
    @Override
    public String realmGet$confirmationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.confirmationIdIndex);
    }

    /**
     * Shows the pattern shared by the scalar setters below. During construction the write goes
     * through the Table with the row's object key and is dropped when acceptDefaultValue is false.
     * Once constructed, the realm is checked and the Row is written directly. A null value becomes
     * setNull rather than a typed write on both paths.
     */
    @Override
    public void realmSet$confirmationId(String value) {
        // True from the proxy's creation until its constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When the context asked for no default values, writes made in this window are ignored
            // and the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched per call from proxyState rather than stored in a field.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Passes the row's object key to the Table because the Row write methods are used
                // only after construction; the trailing true marks this as a default-value write.
                row.getTable().setNull(columnInfo.confirmationIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.confirmationIdIndex, row.getObjectKey(), value, true);
        } else {
            // Outside construction every write checks the realm first, so a setter on a closed
            // realm throws before touching the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // null takes setNull and returns at once, so setString below only ever receives
                // non-null text.
                proxyState.getRow$realm().setNull(columnInfo.confirmationIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.confirmationIdIndex, value);
        }
    }

    /**
     * Returns the stored text as it was written; no trimming or case change is applied on read.
     */
    @Override
    public String realmGet$bookingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bookingStatusIndex);
    }

    /**
     * An empty string is stored as written and stays distinct from null, which takes the setNull
     * branch instead.
     */
    @Override
    public void realmSet$bookingStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingStatusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bookingStatusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bookingStatusIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.bookingStatusIndex, value);
        }
    }

    /**
     * A null column comes back as null and is printed as the text null by toString.
     */
    @Override
    public String realmGet$eTicketURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eTicketURLIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this with null only when the JSON holds an explicit null
     * for eTicketURL; an absent key never reaches this setter.
     */
    @Override
    public void realmSet$eTicketURL(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eTicketURLIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eTicketURLIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eTicketURLIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.eTicketURLIndex, value);
        }
    }

    /**
     * Read straight from the row on each call; nothing is cached, so a change written elsewhere in
     * the same realm version is seen on the next read.
     */
    @Override
    public String realmGet$paymentStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentStatusIndex);
    }

    /**
     * No check of allowed status values is done here; any string, including an empty one, is
     * stored.
     */
    @Override
    public void realmSet$paymentStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentStatusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentStatusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.paymentStatusIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.paymentStatusIndex, value);
        }
    }

    /**
     * isNull is tested first, so a null column returns null instead of a number.
     */
    @Override
    public Long realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalIndex)) {
            return null;
        }
        // The long from the row is boxed into the Long return type.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.totalIndex);
    }

    /**
     * Long column: null clears it, otherwise setLong stores the unboxed value. The JSON loader
     * fills it with getLong, and the copy helpers write it through OsObjectBuilder.addInteger
     * instead of this setter.
     */
    @Override
    public void realmSet$total(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.totalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.totalIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.totalIndex, value);
        }
    }

    /**
     * Follows the link column: a null link returns null, otherwise realm.get builds a proxy for
     * the target row with acceptDefaultValue false and no excluded fields. Unlike pepePointList,
     * the result is not cached, so each call asks the realm again.
     */
    @Override
    public HotelOrderDetailData realmGet$orderDetail() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderDetailIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HotelOrderDetailData.class, proxyState.getRow$realm().getLink(columnInfo.orderDetailIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter shared in form by paymentMethod, cancellationPolicyRules and selectedPepePoint.
     * During construction it also honours the excluded field list and accepts unmanaged values,
     * while afterwards it only accepts objects that pass checkValidObject.
     */
    @Override
    public void realmSet$orderDetail(HotelOrderDetailData value) {
        // The cast runs before any branch, even for a null value, and is needed to reach realm.M0
        // below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists each link field its JSON carries, so a
            // construction-time value is skipped and the JSON value written afterwards stands.
            if (proxyState.getExcludeFields$realm().contains("orderDetail")) {
                return;
            }
            // A non-null unmanaged value is replaced by what realm.M0 returns before linking; a
            // managed value passes through unchanged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link rather than writing a null object key.
                row.nullifyLink(columnInfo.orderDetailIndex);
                return;
            }
            // Throws if the value is not a valid managed object of this realm, before its object
            // key is read.
            proxyState.checkValidObject(value);
            // The link stores the target's object key, taken from the target proxy's own row
            // binding.
            row.getTable().setLink(columnInfo.orderDetailIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // Outside construction unmanaged values are not replaced, so an unmanaged value fails
            // checkValidObject below.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.orderDetailIndex);
                return;
            }
            // A managed object from another realm is rejected here rather than linked.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.orderDetailIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same link read as orderDetail, returning a PaymentMethodData proxy or null.
     */
    @Override
    public PaymentMethodData realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentMethodIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PaymentMethodData.class, proxyState.getRow$realm().getLink(columnInfo.paymentMethodIndex), false, Collections.<String>emptyList());
    }

    /**
     * Applies the same construction and exclusion rules as realmSet$orderDetail to the
     * paymentMethod link; a null value leaves the row with no payment method.
     */
    @Override
    public void realmSet$paymentMethod(PaymentMethodData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paymentMethod")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentMethodIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.paymentMethodIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.paymentMethodIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.paymentMethodIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Kept as text; nothing here parses it, unlike createdAt, which is a DATE column.
     */
    @Override
    public String realmGet$bookingDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bookingDateIndex);
    }

    /**
     * Stores the booking date string exactly as given, with no format check.
     */
    @Override
    public void realmSet$bookingDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bookingDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bookingDateIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.bookingDateIndex, value);
        }
    }

    @Override
    public String realmGet$runningTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.runningTimeIndex);
    }

    /**
     * runningTime is a plain string column; any text is accepted and null clears it.
     */
    @Override
    public void realmSet$runningTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.runningTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.runningTimeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.runningTimeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.runningTimeIndex, value);
        }
    }

    @Override
    public String realmGet$serverTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serverTimeIndex);
    }

    /**
     * serverTime is stored as text; no comparison with runningTime or expiredTime is made anywhere
     * in this proxy.
     */
    @Override
    public void realmSet$serverTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serverTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serverTimeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serverTimeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.serverTimeIndex, value);
        }
    }

    @Override
    public String realmGet$expiredTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiredTimeIndex);
    }

    /**
     * expiredTime is a string column, so an expiry check would have to parse it; this setter only
     * stores it.
     */
    @Override
    public void realmSet$expiredTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiredTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiredTimeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expiredTimeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.expiredTimeIndex, value);
        }
    }

    @Override
    public String realmGet$voucherCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.voucherCodeIndex);
    }

    /**
     * No lookup or validation of the voucher code happens here, and voucherAmount is set
     * separately, so the two can disagree.
     */
    @Override
    public void realmSet$voucherCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voucherCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.voucherCodeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.voucherCodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.voucherCodeIndex, value);
        }
    }

    /**
     * Nullable double: isNull is checked first so an unset amount returns null rather than a
     * number.
     */
    @Override
    public Double realmGet$voucherAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.voucherAmountIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.voucherAmountIndex);
    }

    /**
     * Double column; null clears it and any other value, negative or zero included, is stored
     * unchanged.
     */
    @Override
    public void realmSet$voucherAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voucherAmountIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.voucherAmountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.voucherAmountIndex);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.voucherAmountIndex, value);
        }
    }

    @Override
    public String realmGet$billingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingAddressIndex);
    }

    /**
     * The billing fields are four independent nullable strings; setting one never touches the
     * others.
     */
    @Override
    public void realmSet$billingAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingAddressIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.billingAddressIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.billingAddressIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.billingAddressIndex, value);
        }
    }

    @Override
    public String realmGet$billingCity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingCityIndex);
    }

    /**
     * Same nullable string write, on billingCity.
     */
    @Override
    public void realmSet$billingCity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingCityIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.billingCityIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.billingCityIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.billingCityIndex, value);
        }
    }

    @Override
    public String realmGet$billingZipCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingZipCodeIndex);
    }

    /**
     * Kept as a string, so leading zeros in a code survive storage.
     */
    @Override
    public void realmSet$billingZipCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingZipCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.billingZipCodeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.billingZipCodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.billingZipCodeIndex, value);
        }
    }

    @Override
    public String realmGet$billingPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.billingPhoneIndex);
    }

    /**
     * Kept as a string with no format check; null clears it.
     */
    @Override
    public void realmSet$billingPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingPhoneIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.billingPhoneIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.billingPhoneIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.billingPhoneIndex, value);
        }
    }

    @Override
    public String realmGet$tokenId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenIdIndex);
    }

    /**
     * Stored as given; toString prints this value in full.
     */
    @Override
    public void realmSet$tokenId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tokenIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.tokenIdIndex, value);
        }
    }

    @Override
    public String realmGet$binCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.binCodeIndex);
    }

    /**
     * Stored as given; toString prints this value in full as well.
     */
    @Override
    public void realmSet$binCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.binCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.binCodeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.binCodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.binCodeIndex, value);
        }
    }

    @Override
    public String realmGet$thankYouMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thankYouMessageIndex);
    }

    /**
     * Nullable text; the JSON loader writes it only when the key is present.
     */
    @Override
    public void realmSet$thankYouMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thankYouMessageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thankYouMessageIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.thankYouMessageIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.thankYouMessageIndex, value);
        }
    }

    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    /**
     * Same nullable string write, on the message column.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.messageIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.messageIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
        }
    }

    @Override
    public String realmGet$urlPayment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlPaymentIndex);
    }

    /**
     * Stored as text; nothing here checks that it is a well-formed address.
     */
    @Override
    public void realmSet$urlPayment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlPaymentIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlPaymentIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlPaymentIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.urlPaymentIndex, value);
        }
    }

    @Override
    public String realmGet$cardId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardIdIndex);
    }

    /**
     * Nullable string column; an empty string and null are kept apart.
     */
    @Override
    public void realmSet$cardId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cardIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.cardIdIndex, value);
        }
    }

    @Override
    public String realmGet$cardExpired() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardExpiredIndex);
    }

    /**
     * A string, not a Date; any text is stored.
     */
    @Override
    public void realmSet$cardExpired(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cardExpiredIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cardExpiredIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cardExpiredIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.cardExpiredIndex, value);
        }
    }

    /**
     * Returns a nullable Boolean: isNull is tested first, so an unset column yields null rather
     * than false.
     */
    @Override
    public Boolean realmGet$isRefundable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isRefundableIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRefundableIndex);
    }

    /**
     * Keeps three states, true, false and null, because the column is nullable and null takes
     * setNull.
     */
    @Override
    public void realmSet$isRefundable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRefundableIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isRefundableIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isRefundableIndex);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.isRefundableIndex, value);
        }
    }

    /**
     * Stored in an INTEGER column, which holds a long, and handed out as an Integer.
     */
    @Override
    public Integer realmGet$bookingNoCum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bookingNoCumIndex)) {
            return null;
        }
        // The cast keeps only the low 32 bits, so a stored 2147483648 would come back as
        // -2147483648; values written through the Integer setter always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.bookingNoCumIndex);
    }

    /**
     * The Integer is unboxed with intValue and widened to long for the column; null clears it.
     */
    @Override
    public void realmSet$bookingNoCum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingNoCumIndex, row.getObjectKey(), true);
                return;
            }
            // intValue on a null Integer would throw, which the null branch above rules out.
            row.getTable().setLong(columnInfo.bookingNoCumIndex, row.getObjectKey(), value.intValue(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bookingNoCumIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.bookingNoCumIndex, value.intValue());
        }
    }

    /**
     * Nullable Date read; an unset column returns null before getDate is called.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtIndex);
    }

    /**
     * Stores the Date as given. createOrUpdateUsingJsonObject supplies it from a parsed string or
     * from epoch milliseconds.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.createdAtIndex, value);
        }
    }

    /**
     * Same nullable string read, on eanOrderCode.
     */
    @Override
    public String realmGet$eanOrderCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eanOrderCodeIndex);
    }

    /**
     * Separate from orderCode; this is an ordinary nullable string that can be changed at any
     * time, unlike the primary key.
     */
    @Override
    public void realmSet$eanOrderCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eanOrderCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eanOrderCodeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.eanOrderCodeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.eanOrderCodeIndex, value);
        }
    }

    /**
     * Nullable double read, on uniqueDisc.
     */
    @Override
    public Double realmGet$uniqueDisc() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.uniqueDiscIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.uniqueDiscIndex);
    }

    /**
     * No rounding is applied; the double is stored exactly as passed.
     */
    @Override
    public void realmSet$uniqueDisc(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uniqueDiscIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.uniqueDiscIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uniqueDiscIndex);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.uniqueDiscIndex, value);
        }
    }

    /**
     * Nullable double read, on markUpAmount.
     */
    @Override
    public Double realmGet$markUpAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.markUpAmountIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.markUpAmountIndex);
    }

    /**
     * Stored independently; nothing in this proxy derives it from rawTotal or total.
     */
    @Override
    public void realmSet$markUpAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markUpAmountIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.markUpAmountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.markUpAmountIndex);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.markUpAmountIndex, value);
        }
    }

    /**
     * Nullable double read, on rawTotal.
     */
    @Override
    public Double realmGet$rawTotal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rawTotalIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.rawTotalIndex);
    }

    /**
     * rawTotal is a double column while total and discountedTotal are INTEGER columns; this setter
     * converts nothing between them.
     */
    @Override
    public void realmSet$rawTotal(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rawTotalIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.rawTotalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rawTotalIndex);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.rawTotalIndex, value);
        }
    }

    /**
     * Nullable double read, on tax.
     */
    @Override
    public Double realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taxIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.taxIndex);
    }

    /**
     * No sum of rawTotal, tax and serviceCharge is computed or checked here; each column is set on
     * its own.
     */
    @Override
    public void realmSet$tax(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.taxIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.taxIndex);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.taxIndex, value);
        }
    }

    /**
     * Nullable double read, on serviceCharge.
     */
    @Override
    public Double realmGet$serviceCharge() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.serviceChargeIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.serviceChargeIndex);
    }

    /**
     * Null clears the column; any double, including zero, is written as a value.
     */
    @Override
    public void realmSet$serviceCharge(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceChargeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.serviceChargeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serviceChargeIndex);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.serviceChargeIndex, value);
        }
    }

    /**
     * Follows the cancellationPolicyRules link, returning null when it is unset or a fresh proxy
     * of the linked row.
     */
    @Override
    public CancellationPolicyRulesData realmGet$cancellationPolicyRules() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cancellationPolicyRulesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CancellationPolicyRulesData.class, proxyState.getRow$realm().getLink(columnInfo.cancellationPolicyRulesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as realmSet$orderDetail, for the cancellationPolicyRules link.
     */
    @Override
    public void realmSet$cancellationPolicyRules(CancellationPolicyRulesData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cancellationPolicyRules")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cancellationPolicyRulesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.cancellationPolicyRulesIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.cancellationPolicyRulesIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.cancellationPolicyRulesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Unlike the single links, this getter never returns null: it always hands back a list
     * wrapper, empty when the column has no entries.
     */
    @Override
    public RealmList<PepePointData> realmGet$pepePointList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pepePointListCache != null) {
            // The cached wrapper was built for this row, so reusing it is valid for the proxy's
            // lifetime.
            return pepePointListCache;
        } else {
            // getModelList gives the native list for this row's column; the RealmList built around
            // it reads and writes that list directly.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pepePointListIndex);
            pepePointListCache = new RealmList<PepePointData>(PepePointData.class, osList, proxyState.getRealm$realm());
            return pepePointListCache;
        }
    }

    /**
     * Replaces the contents of the list column. Unlike the other setters, the construction branch
     * has no else, so after any replacement of unmanaged items both paths share the list write
     * that follows.
     */
    @Override
    public void realmSet$pepePointList(RealmList<PepePointData> value) {
        // The early returns below apply only during construction; afterwards control goes straight
        // to the list write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pepePointList")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first.
            if (value != null && !value.isManaged()) {
                // The cast is needed for realm.M0 and is only made when a replacement list must be
                // built.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PepePointData> original = value;
                // A new list is built so the caller's list is not modified; it keeps the original
                // order and size.
                value = new RealmList<PepePointData>();
                for (PepePointData item : original) {
                    // Managed items and null items are added as they are; null items then fail
                    // checkValidObject below.
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.M0(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }
        // Both paths check the realm here, so a closed realm throws before the list is touched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pepePointListIndex);
        // Example: if the column holds 3 links and value has 3 items, positions 0 to 2 are
        // overwritten in place; with 2 or 4 items the list is emptied and rebuilt; a null value
        // only empties it.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal length, each element is set directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PepePointData linkedObject = value.get(i);
                // Outside construction an unmanaged item was never replaced, so it fails this
                // check. A failure partway leaves the earlier positions already rewritten.
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link at position i with the item's object key without
                // changing the list length.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Cleared before the null check so that a null value leaves an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PepePointData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in the order of value, so the stored list matches it position
                // for position.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Single link into the same PepePointData table that pepePointList uses; the linked row need
     * not be a member of that list.
     */
    @Override
    public PepePointData realmGet$selectedPepePoint() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.selectedPepePointIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PepePointData.class, proxyState.getRow$realm().getLink(columnInfo.selectedPepePointIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as realmSet$orderDetail. Nothing here checks that the selected point is also
     * in pepePointList.
     */
    @Override
    public void realmSet$selectedPepePoint(PepePointData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("selectedPepePoint")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.selectedPepePointIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.selectedPepePointIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.selectedPepePointIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.selectedPepePointIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Stored as a string column, not a number, unlike total and discountedTotal.
     */
    @Override
    public String realmGet$totalPepePoint() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.totalPepePointIndex);
    }

    /**
     * Any text, numeric or not, is stored; null clears it.
     */
    @Override
    public void realmSet$totalPepePoint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalPepePointIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.totalPepePointIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.totalPepePointIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.totalPepePointIndex, value);
        }
    }

    /**
     * Nullable Long read; an unset column returns null rather than 0.
     */
    @Override
    public Long realmGet$discountedTotal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.discountedTotalIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.discountedTotalIndex);
    }

    /**
     * Long column written with setLong; the JSON loader fills it through getLong.
     */
    @Override
    public void realmSet$discountedTotal(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountedTotalIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.discountedTotalIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.discountedTotalIndex);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.discountedTotalIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: 39 properties in a fixed order, with orderCode as
     * the only primary key, plain nullable scalars, four single links and one list of
     * PepePointData.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 39 matches the number of add calls below; a new field needs a call here as well as a
        // column key in HotelOrderDataColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HotelOrderData", false, 39, 0);
        // orderCode is the only property with the primary key flag, the first flag after the type,
        // set to true.
        builder.addPersistedProperty("", "orderCode", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "confirmationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bookingStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "eTicketURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "paymentStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "total", RealmFieldType.INTEGER, false, false, false);
        // Link properties name their target table; orderDetail points at HotelOrderDetailData
        // rows.
        builder.addPersistedLinkProperty("", "orderDetail", RealmFieldType.OBJECT, "HotelOrderDetailData");
        builder.addPersistedLinkProperty("", "paymentMethod", RealmFieldType.OBJECT, "PaymentMethodData");
        builder.addPersistedProperty("", "bookingDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "runningTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serverTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expiredTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "voucherCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "voucherAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "billingAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billingCity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billingZipCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billingPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tokenId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "binCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thankYouMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "urlPayment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cardExpired", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isRefundable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "bookingNoCum", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "eanOrderCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uniqueDisc", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "markUpAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "rawTotal", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "tax", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "serviceCharge", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty("", "cancellationPolicyRules", RealmFieldType.OBJECT, "CancellationPolicyRulesData");
        // RealmFieldType.LIST marks pepePointList as a list of links to PepePointData, while
        // selectedPepePoint below is a single OBJECT link to the same table.
        builder.addPersistedLinkProperty("", "pepePointList", RealmFieldType.LIST, "PepePointData");
        builder.addPersistedLinkProperty("", "selectedPepePoint", RealmFieldType.OBJECT, "PepePointData");
        builder.addPersistedProperty("", "totalPepePoint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "discountedTotal", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once in the static field; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh HotelOrderDataColumnInfo on each call, resolving keys from the given schema.
     */
    public static HotelOrderDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HotelOrderDataColumnInfo(schemaInfo);
    }

    /**
     * Reads one JSONObject into a managed HotelOrderData. With update true and a non-null
     * orderCode that matches a row, that row's proxy is reused; otherwise a new row is created
     * with orderCode as its key. Each key present in the JSON is then written through the setters:
     * a JSON null clears the field, an absent key leaves it untouched, and linked objects recurse
     * into their own loaders with the same update flag.
     */
    public static HotelOrderData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 5 matches the five link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        HotelOrderDataProxy obj;
        if (update) {
            Table table = realm.getTable(HotelOrderData.class);
            // Key of the primary key column as resolved in this realm's schema.
            long pkColumnIndex = ((HotelOrderDataColumnInfo) realm.getSchema().getColumnInfo(HotelOrderData.class)).orderCodeIndex;
            // -1 is the not-found result of findFirstString; it stays -1 when orderCode is null or
            // missing, since isNull is also true for an absent key.
            long objKey = -1L;
            if (!json.isNull("orderCode")) {
                objKey = table.findFirstString(pkColumnIndex, json.getString("orderCode"));
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false and no excluded fields, so constructing the proxy
                    // cannot overwrite the found row's values with defaults.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(HotelOrderData.class), false, Collections.<String>emptyList());
                    obj = new HotelOrderDataProxy();
                } finally {
                    // Clearing in finally means a failed construction still leaves no stale row in
                    // the thread's context for the next proxy.
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Link fields present in the JSON are excluded from construction-time defaults because
            // the JSON value is written below in any case.
            if (json.has("orderDetail")) {
                excludeFields.add("orderDetail");
            }
            if (json.has("paymentMethod")) {
                excludeFields.add("paymentMethod");
            }
            if (json.has("cancellationPolicyRules")) {
                excludeFields.add("cancellationPolicyRules");
            }
            if (json.has("pepePointList")) {
                excludeFields.add("pepePointList");
            }
            if (json.has("selectedPepePoint")) {
                excludeFields.add("selectedPepePoint");
            }
            // Checked after the lookup, so an update call without orderCode also ends here.
            // Example: an object with only total throws IllegalArgumentException, while one with
            // orderCode set to JSON null passes.
            if (!json.has("orderCode")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderCode'.");
            }
            // An explicit JSON null creates the row with a null primary key.
            if (json.isNull("orderCode")) {
                obj = (HotelOrderDataProxy) realm.createObjectInternal(HotelOrderData.class, null, true, excludeFields);
            } else {
                obj = (HotelOrderDataProxy) realm.createObjectInternal(HotelOrderData.class, json.getString("orderCode"), true, excludeFields);
            }
        }
        // From here the same proxy is filled whether it is new or found; a found row's proxy has
        // already finished construction, so each setter takes its Row branch.
        if (json.has("confirmationId")) {
            if (json.isNull("confirmationId")) {
                obj.realmSet$confirmationId(null);
            } else {
                obj.realmSet$confirmationId(json.getString("confirmationId"));
            }
        }
        if (json.has("bookingStatus")) {
            if (json.isNull("bookingStatus")) {
                obj.realmSet$bookingStatus(null);
            } else {
                obj.realmSet$bookingStatus(json.getString("bookingStatus"));
            }
        }
        if (json.has("eTicketURL")) {
            if (json.isNull("eTicketURL")) {
                obj.realmSet$eTicketURL(null);
            } else {
                obj.realmSet$eTicketURL(json.getString("eTicketURL"));
            }
        }
        if (json.has("paymentStatus")) {
            if (json.isNull("paymentStatus")) {
                obj.realmSet$paymentStatus(null);
            } else {
                obj.realmSet$paymentStatus(json.getString("paymentStatus"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                obj.realmSet$total(null);
            } else {
                // getLong throws JSONException for a non-numeric value; fields written earlier in
                // this method stay written.
                obj.realmSet$total(json.getLong("total"));
            }
        }
        if (json.has("orderDetail")) {
            if (json.isNull("orderDetail")) {
                obj.realmSet$orderDetail(null);
            } else {
                // The nested object is loaded by its own proxy class with the same update flag,
                // and the managed object it returns is linked.
                obj.realmSet$orderDetail(HotelOrderDetailDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderDetail"), update));
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                obj.realmSet$paymentMethod(null);
            } else {
                // Same nested load for paymentMethod, through PaymentMethodProxy.
                obj.realmSet$paymentMethod(PaymentMethodProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentMethod"), update));
            }
        }
        if (json.has("bookingDate")) {
            if (json.isNull("bookingDate")) {
                obj.realmSet$bookingDate(null);
            } else {
                obj.realmSet$bookingDate(json.getString("bookingDate"));
            }
        }
        if (json.has("runningTime")) {
            if (json.isNull("runningTime")) {
                obj.realmSet$runningTime(null);
            } else {
                obj.realmSet$runningTime(json.getString("runningTime"));
            }
        }
        if (json.has("serverTime")) {
            if (json.isNull("serverTime")) {
                obj.realmSet$serverTime(null);
            } else {
                obj.realmSet$serverTime(json.getString("serverTime"));
            }
        }
        if (json.has("expiredTime")) {
            if (json.isNull("expiredTime")) {
                obj.realmSet$expiredTime(null);
            } else {
                obj.realmSet$expiredTime(json.getString("expiredTime"));
            }
        }
        if (json.has("voucherCode")) {
            if (json.isNull("voucherCode")) {
                obj.realmSet$voucherCode(null);
            } else {
                obj.realmSet$voucherCode(json.getString("voucherCode"));
            }
        }
        if (json.has("voucherAmount")) {
            if (json.isNull("voucherAmount")) {
                obj.realmSet$voucherAmount(null);
            } else {
                // getDouble accepts a JSON number and hands it to the Double setter.
                obj.realmSet$voucherAmount(json.getDouble("voucherAmount"));
            }
        }
        if (json.has("billingAddress")) {
            if (json.isNull("billingAddress")) {
                obj.realmSet$billingAddress(null);
            } else {
                obj.realmSet$billingAddress(json.getString("billingAddress"));
            }
        }
        if (json.has("billingCity")) {
            if (json.isNull("billingCity")) {
                obj.realmSet$billingCity(null);
            } else {
                obj.realmSet$billingCity(json.getString("billingCity"));
            }
        }
        if (json.has("billingZipCode")) {
            if (json.isNull("billingZipCode")) {
                obj.realmSet$billingZipCode(null);
            } else {
                obj.realmSet$billingZipCode(json.getString("billingZipCode"));
            }
        }
        if (json.has("billingPhone")) {
            if (json.isNull("billingPhone")) {
                obj.realmSet$billingPhone(null);
            } else {
                obj.realmSet$billingPhone(json.getString("billingPhone"));
            }
        }
        if (json.has("tokenId")) {
            if (json.isNull("tokenId")) {
                obj.realmSet$tokenId(null);
            } else {
                obj.realmSet$tokenId(json.getString("tokenId"));
            }
        }
        if (json.has("binCode")) {
            if (json.isNull("binCode")) {
                obj.realmSet$binCode(null);
            } else {
                obj.realmSet$binCode(json.getString("binCode"));
            }
        }
        if (json.has("thankYouMessage")) {
            if (json.isNull("thankYouMessage")) {
                obj.realmSet$thankYouMessage(null);
            } else {
                obj.realmSet$thankYouMessage(json.getString("thankYouMessage"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message(json.getString("message"));
            }
        }
        if (json.has("urlPayment")) {
            if (json.isNull("urlPayment")) {
                obj.realmSet$urlPayment(null);
            } else {
                obj.realmSet$urlPayment(json.getString("urlPayment"));
            }
        }
        if (json.has("cardId")) {
            if (json.isNull("cardId")) {
                obj.realmSet$cardId(null);
            } else {
                obj.realmSet$cardId(json.getString("cardId"));
            }
        }
        if (json.has("cardExpired")) {
            if (json.isNull("cardExpired")) {
                obj.realmSet$cardExpired(null);
            } else {
                obj.realmSet$cardExpired(json.getString("cardExpired"));
            }
        }
        if (json.has("isRefundable")) {
            if (json.isNull("isRefundable")) {
                obj.realmSet$isRefundable(null);
            } else {
                // getBoolean throws JSONException for a value it cannot read as a boolean.
                obj.realmSet$isRefundable(json.getBoolean("isRefundable"));
            }
        }
        if (json.has("bookingNoCum")) {
            if (json.isNull("bookingNoCum")) {
                obj.realmSet$bookingNoCum(null);
            } else {
                // getInt yields an int to match the Integer setter; the column itself stores it as
                // a long.
                obj.realmSet$bookingNoCum(json.getInt("bookingNoCum"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                // createdAt accepts two JSON forms: a string goes to JsonDateParser.parseDate, and
                // anything else is read as milliseconds since the epoch, so 1000 becomes one
                // second after it.
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(jsonparsing.JsonDateParser.parseDate((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        if (json.has("eanOrderCode")) {
            if (json.isNull("eanOrderCode")) {
                obj.realmSet$eanOrderCode(null);
            } else {
                obj.realmSet$eanOrderCode(json.getString("eanOrderCode"));
            }
        }
        if (json.has("uniqueDisc")) {
            if (json.isNull("uniqueDisc")) {
                obj.realmSet$uniqueDisc(null);
            } else {
                obj.realmSet$uniqueDisc(json.getDouble("uniqueDisc"));
            }
        }
        if (json.has("markUpAmount")) {
            if (json.isNull("markUpAmount")) {
                obj.realmSet$markUpAmount(null);
            } else {
                obj.realmSet$markUpAmount(json.getDouble("markUpAmount"));
            }
        }
        if (json.has("rawTotal")) {
            if (json.isNull("rawTotal")) {
                obj.realmSet$rawTotal(null);
            } else {
                obj.realmSet$rawTotal(json.getDouble("rawTotal"));
            }
        }
        if (json.has("tax")) {
            if (json.isNull("tax")) {
                obj.realmSet$tax(null);
            } else {
                obj.realmSet$tax(json.getDouble("tax"));
            }
        }
        if (json.has("serviceCharge")) {
            if (json.isNull("serviceCharge")) {
                obj.realmSet$serviceCharge(null);
            } else {
                obj.realmSet$serviceCharge(json.getDouble("serviceCharge"));
            }
        }
        if (json.has("cancellationPolicyRules")) {
            if (json.isNull("cancellationPolicyRules")) {
                obj.realmSet$cancellationPolicyRules(null);
            } else {
                // Nested load through CancellationPolicyRulesDataRealmProxy with the same update
                // flag.
                obj.realmSet$cancellationPolicyRules(CancellationPolicyRulesDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cancellationPolicyRules"), update));
            }
        }
        if (json.has("pepePointList")) {
            if (json.isNull("pepePointList")) {
                // A JSON null goes through the setter, which empties the list.
                obj.realmSet$pepePointList(null);
            } else {
                // The list is emptied first so the result holds exactly the array's items in
                // order; an empty array leaves it empty.
                obj.realmGet$pepePointList().clear();
                JSONArray array = json.getJSONArray("pepePointList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // otherwise, leaving the items added so far in the list.
                    PepePointData item = PepePointDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter returns the cached wrapper, so each add lands in the same managed
                    // list.
                    obj.realmGet$pepePointList().add(item);
                }
            }
        }
        if (json.has("selectedPepePoint")) {
            if (json.isNull("selectedPepePoint")) {
                obj.realmSet$selectedPepePoint(null);
            } else {
                // Loaded on its own, apart from any copy of the same point in pepePointList.
                obj.realmSet$selectedPepePoint(PepePointDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("selectedPepePoint"), update));
            }
        }
        if (json.has("totalPepePoint")) {
            if (json.isNull("totalPepePoint")) {
                obj.realmSet$totalPepePoint(null);
            } else {
                obj.realmSet$totalPepePoint(json.getString("totalPepePoint"));
            }
        }
        if (json.has("discountedTotal")) {
            if (json.isNull("discountedTotal")) {
                obj.realmSet$discountedTotal(null);
            } else {
                obj.realmSet$discountedTotal(json.getLong("discountedTotal"));
            }
        }
        // Returns the proxy itself, bound to the new or found row.
        return obj;
    }

    /**
     * Wraps an existing row in a proxy: sets the thread context with acceptDefaultValue false and
     * no exclusions, constructs, then clears. copy uses it right after OsObjectBuilder has created
     * the row.
     */
    static HotelOrderDataProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HotelOrderData.class), false, Collections.<String>emptyList());
        HotelOrderDataProxy obj = new HotelOrderDataProxy();
        // Clearing right after construction keeps the row from being picked up by an unrelated
        // proxy built later on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for putting an object into this realm. A live proxy of this realm is returned as
     * is; a cached one is reused; with update true and a row matching orderCode, update overwrites
     * that row; otherwise copy inserts a new one.
     */
    public static HotelOrderData copyOrUpdate(Realm realm, HotelOrderDataColumnInfo columnInfo, HotelOrderData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies can take the shortcut; frozen objects are handled like unmanaged
        // ones and copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm falls through to the copy path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so an object from another thread is rejected
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object already lives here and is returned without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already made for it in this
        // pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HotelOrderData) cachedRealmObject;
        }

        HotelOrderDataProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(HotelOrderData.class);
            // Looks for an existing row by the source's orderCode; -1 means none.
            long objKey = table.findFirstString(columnInfo.orderCodeIndex, object.realmGet$orderCode());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new HotelOrderDataProxy();
                    // Cached before update runs, so links leading back to this object during the
                    // update reuse it instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // canUpdate is true only when update was requested and a row was found.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // A found row is overwritten by update. Otherwise copy inserts a new row, still passing
        // the update flag on so linked objects may update their own rows.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts newObject as a new row: scalar columns go through one OsObjectBuilder write, then
     * the links and the list are set on the new proxy, each linked object going through the cache
     * or its own copyOrUpdate.
     */
    public static HotelOrderData copy(Realm realm, HotelOrderDataColumnInfo columnInfo, HotelOrderData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made in this pass, so an object met twice becomes one row.
        RealmObjectProxy cached = cache.get(newObject);
        if (cached != null) {
            return (HotelOrderData) cached;
        }

        Table table = realm.getTable(HotelOrderData.class);
        // The caller's import flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Every scalar column, primary key included, goes into the builder; links and the list are
        // set afterwards because their targets may need copying first.
        builder.addString(columnInfo.orderCodeIndex, newObject.realmGet$orderCode());
        builder.addString(columnInfo.confirmationIdIndex, newObject.realmGet$confirmationId());
        builder.addString(columnInfo.bookingStatusIndex, newObject.realmGet$bookingStatus());
        builder.addString(columnInfo.eTicketURLIndex, newObject.realmGet$eTicketURL());
        builder.addString(columnInfo.paymentStatusIndex, newObject.realmGet$paymentStatus());
        // The boxed Long is passed as it is, null included.
        builder.addInteger(columnInfo.totalIndex, newObject.realmGet$total());
        builder.addString(columnInfo.bookingDateIndex, newObject.realmGet$bookingDate());
        builder.addString(columnInfo.runningTimeIndex, newObject.realmGet$runningTime());
        builder.addString(columnInfo.serverTimeIndex, newObject.realmGet$serverTime());
        builder.addString(columnInfo.expiredTimeIndex, newObject.realmGet$expiredTime());
        builder.addString(columnInfo.voucherCodeIndex, newObject.realmGet$voucherCode());
        builder.addDouble(columnInfo.voucherAmountIndex, newObject.realmGet$voucherAmount());
        builder.addString(columnInfo.billingAddressIndex, newObject.realmGet$billingAddress());
        builder.addString(columnInfo.billingCityIndex, newObject.realmGet$billingCity());
        builder.addString(columnInfo.billingZipCodeIndex, newObject.realmGet$billingZipCode());
        builder.addString(columnInfo.billingPhoneIndex, newObject.realmGet$billingPhone());
        builder.addString(columnInfo.tokenIdIndex, newObject.realmGet$tokenId());
        builder.addString(columnInfo.binCodeIndex, newObject.realmGet$binCode());
        builder.addString(columnInfo.thankYouMessageIndex, newObject.realmGet$thankYouMessage());
        builder.addString(columnInfo.messageIndex, newObject.realmGet$message());
        builder.addString(columnInfo.urlPaymentIndex, newObject.realmGet$urlPayment());
        builder.addString(columnInfo.cardIdIndex, newObject.realmGet$cardId());
        builder.addString(columnInfo.cardExpiredIndex, newObject.realmGet$cardExpired());
        builder.addBoolean(columnInfo.isRefundableIndex, newObject.realmGet$isRefundable());
        // bookingNoCum is an Integer but goes into the same INTEGER column type as total.
        builder.addInteger(columnInfo.bookingNoCumIndex, newObject.realmGet$bookingNoCum());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addString(columnInfo.eanOrderCodeIndex, newObject.realmGet$eanOrderCode());
        builder.addDouble(columnInfo.uniqueDiscIndex, newObject.realmGet$uniqueDisc());
        builder.addDouble(columnInfo.markUpAmountIndex, newObject.realmGet$markUpAmount());
        builder.addDouble(columnInfo.rawTotalIndex, newObject.realmGet$rawTotal());
        builder.addDouble(columnInfo.taxIndex, newObject.realmGet$tax());
        builder.addDouble(columnInfo.serviceChargeIndex, newObject.realmGet$serviceCharge());
        builder.addString(columnInfo.totalPepePointIndex, newObject.realmGet$totalPepePoint());
        builder.addInteger(columnInfo.discountedTotalIndex, newObject.realmGet$discountedTotal());

        // createNewObject inserts the row; newProxyInstance then binds a proxy that has already
        // finished construction, so the link setters below take their Row branch.
        HotelOrderDataProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before any link is followed, so a cycle leading back to newObject finds this
        // copy in the cache instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        HotelOrderDetailData orderDetailObj = newObject.realmGet$orderDetail();
        if (orderDetailObj == null) {
            realmObjectCopy.realmSet$orderDetail(null);
        } else {
            // A linked object already copied in this pass is linked directly.
            HotelOrderDetailData cacheorderDetailData = (HotelOrderDetailData) cache.get(orderDetailObj);
            if (cacheorderDetailData != null) {
                realmObjectCopy.realmSet$orderDetail(cacheorderDetailData);
            } else {
                // Otherwise the linked object goes through its own copyOrUpdate, which may return
                // it unchanged when it already lives in this realm.
                realmObjectCopy.realmSet$orderDetail(HotelOrderDetailDataRealmProxy.copyOrUpdate(realm, (HotelOrderDetailDataRealmProxy.HotelOrderDetailDataColumnInfo) realm.getSchema().getColumnInfo(HotelOrderDetailData.class), orderDetailObj, update, cache, flags));
            }
        }

        PaymentMethodData paymentMethodObj = newObject.realmGet$paymentMethod();
        if (paymentMethodObj == null) {
            realmObjectCopy.realmSet$paymentMethod(null);
        } else {
            PaymentMethodData cachepaymentMethodData = (PaymentMethodData) cache.get(paymentMethodObj);
            if (cachepaymentMethodData != null) {
                realmObjectCopy.realmSet$paymentMethod(cachepaymentMethodData);
            } else {
                realmObjectCopy.realmSet$paymentMethod(PaymentMethodProxy.copyOrUpdate(realm, (PaymentMethodProxy.PaymentMethodDataColumnInfo) realm.getSchema().getColumnInfo(PaymentMethodData.class), paymentMethodObj, update, cache, flags));
            }
        }

        CancellationPolicyRulesData cancellationPolicyRulesObj = newObject.realmGet$cancellationPolicyRules();
        if (cancellationPolicyRulesObj == null) {
            realmObjectCopy.realmSet$cancellationPolicyRules(null);
        } else {
            CancellationPolicyRulesData cachecancellationPolicyRulesData = (CancellationPolicyRulesData) cache.get(cancellationPolicyRulesObj);
            if (cachecancellationPolicyRulesData != null) {
                realmObjectCopy.realmSet$cancellationPolicyRules(cachecancellationPolicyRulesData);
            } else {
                realmObjectCopy.realmSet$cancellationPolicyRules(CancellationPolicyRulesDataRealmProxy.copyOrUpdate(realm, (CancellationPolicyRulesDataRealmProxy.CancellationPolicyRulesDataColumnInfo) realm.getSchema().getColumnInfo(CancellationPolicyRulesData.class), cancellationPolicyRulesObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created; a non-null one is copied item
        // by item in order.
        RealmList<PepePointData> pepePointListList = newObject.realmGet$pepePointList();
        if (pepePointListList != null) {
            RealmList<PepePointData> pepePointListRealmList = realmObjectCopy.realmGet$pepePointList();
            // Cleared first so the copy holds only the source's items.
            pepePointListRealmList.clear();
            for (int i = 0; i < pepePointListList.size(); i++) {
                PepePointData pepePointListItem = pepePointListList.get(i);
                // Items already copied in this pass are reused, so two entries that are the same
                // source object become links to one row.
                PepePointData cachepepePointListData = (PepePointData) cache.get(pepePointListItem);
                if (cachepepePointListData != null) {
                    pepePointListRealmList.add(cachepepePointListData);
                } else {
                    pepePointListRealmList.add(PepePointDataRealmProxy.copyOrUpdate(realm, (PepePointDataRealmProxy.PepePointDataColumnInfo) realm.getSchema().getColumnInfo(PepePointData.class), pepePointListItem, update, cache, flags));
                }
            }
        }

        // selectedPepePoint is copied after the list, so if it is also a list item the cache hands
        // back the row made for the list.
        PepePointData selectedPepePointObj = newObject.realmGet$selectedPepePoint();
        if (selectedPepePointObj == null) {
            realmObjectCopy.realmSet$selectedPepePoint(null);
        } else {
            PepePointData cacheselectedPepePointData = (PepePointData) cache.get(selectedPepePointObj);
            if (cacheselectedPepePointData != null) {
                realmObjectCopy.realmSet$selectedPepePoint(cacheselectedPepePointData);
            } else {
                realmObjectCopy.realmSet$selectedPepePoint(PepePointDataRealmProxy.copyOrUpdate(realm, (PepePointDataRealmProxy.PepePointDataColumnInfo) realm.getSchema().getColumnInfo(PepePointData.class), selectedPepePointObj, update, cache, flags));
            }
        }
        // Returns the new managed copy, not newObject.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged HotelOrderData from a managed one, following links and the list down to
     * maxDepth. The cache maps each managed object to its unmanaged copy and the smallest depth it
     * was filled at.
     */
    public static HotelOrderData createDetachedCopy(HotelOrderData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top object is copied at depth 0, while every link is
        // requested at depth 1, which is past the limit, so it comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HotelOrderData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HotelOrderData();
            // Cached with its depth before any field is filled, so a cycle back to realmObject
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HotelOrderData) cachedObject.object;
            }
            // Example: first met at depth 3 and now at depth 1, the same instance is refilled and
            // minDepth becomes 1, so its links can reach two levels deeper than before.
            unmanagedObject = (HotelOrderData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedObject.realmSet$orderCode(realmObject.realmGet$orderCode());
        unmanagedObject.realmSet$confirmationId(realmObject.realmGet$confirmationId());
        unmanagedObject.realmSet$bookingStatus(realmObject.realmGet$bookingStatus());
        unmanagedObject.realmSet$eTicketURL(realmObject.realmGet$eTicketURL());
        unmanagedObject.realmSet$paymentStatus(realmObject.realmGet$paymentStatus());
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        HotelOrderDetailData orderDetailObj = realmObject.realmGet$orderDetail();
        // nextDepth is the depth for every link and list item; with maxDepth 1 and currentDepth 1,
        // nextDepth 2 exceeds it, so the links come back null.
        int nextDepth = currentDepth + 1;
        // A null orderDetail comes back null from the nested call without a separate check here.
        unmanagedObject.realmSet$orderDetail(HotelOrderDetailDataRealmProxy.createDetachedCopy(orderDetailObj, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$paymentMethod(PaymentMethodProxy.createDetachedCopy(realmObject.realmGet$paymentMethod(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$bookingDate(realmObject.realmGet$bookingDate());
        unmanagedObject.realmSet$runningTime(realmObject.realmGet$runningTime());
        unmanagedObject.realmSet$serverTime(realmObject.realmGet$serverTime());
        unmanagedObject.realmSet$expiredTime(realmObject.realmGet$expiredTime());
        unmanagedObject.realmSet$voucherCode(realmObject.realmGet$voucherCode());
        unmanagedObject.realmSet$voucherAmount(realmObject.realmGet$voucherAmount());
        unmanagedObject.realmSet$billingAddress(realmObject.realmGet$billingAddress());
        unmanagedObject.realmSet$billingCity(realmObject.realmGet$billingCity());
        unmanagedObject.realmSet$billingZipCode(realmObject.realmGet$billingZipCode());
        unmanagedObject.realmSet$billingPhone(realmObject.realmGet$billingPhone());
        unmanagedObject.realmSet$tokenId(realmObject.realmGet$tokenId());
        unmanagedObject.realmSet$binCode(realmObject.realmGet$binCode());
        unmanagedObject.realmSet$thankYouMessage(realmObject.realmGet$thankYouMessage());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$urlPayment(realmObject.realmGet$urlPayment());
        unmanagedObject.realmSet$cardId(realmObject.realmGet$cardId());
        unmanagedObject.realmSet$cardExpired(realmObject.realmGet$cardExpired());
        unmanagedObject.realmSet$isRefundable(realmObject.realmGet$isRefundable());
        unmanagedObject.realmSet$bookingNoCum(realmObject.realmGet$bookingNoCum());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$eanOrderCode(realmObject.realmGet$eanOrderCode());
        unmanagedObject.realmSet$uniqueDisc(realmObject.realmGet$uniqueDisc());
        unmanagedObject.realmSet$markUpAmount(realmObject.realmGet$markUpAmount());
        unmanagedObject.realmSet$rawTotal(realmObject.realmGet$rawTotal());
        unmanagedObject.realmSet$tax(realmObject.realmGet$tax());
        unmanagedObject.realmSet$serviceCharge(realmObject.realmGet$serviceCharge());
        unmanagedObject.realmSet$cancellationPolicyRules(CancellationPolicyRulesDataRealmProxy.createDetachedCopy(realmObject.realmGet$cancellationPolicyRules(), nextDepth, maxDepth, cache));

        // At the limit the list is set to null rather than to an empty list, because its items
        // would lie past maxDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$pepePointList(null);
        } else {
            RealmList<PepePointData> realmListTemp = realmObject.realmGet$pepePointList();
            RealmList<PepePointData> listTempCopy = new RealmList<PepePointData>();
            // Attached to the unmanaged object before it is filled; the loop then adds to the same
            // instance.
            unmanagedObject.realmSet$pepePointList(listTempCopy);

            int size = realmListTemp.size();
            for (int i = 0; i < size; i++) {
                // This branch runs only when currentDepth is below maxDepth, so each item is
                // copied at a depth no greater than maxDepth.
                PepePointData item = PepePointDataRealmProxy.createDetachedCopy(realmListTemp.get(i), nextDepth, maxDepth, cache);
                listTempCopy.add(item);
            }
        }

        // The selected point is copied through the same cache, so when it also appears in the list
        // both fields refer to one unmanaged instance.
        unmanagedObject.realmSet$selectedPepePoint(PepePointDataRealmProxy.createDetachedCopy(realmObject.realmGet$selectedPepePoint(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$totalPepePoint(realmObject.realmGet$totalPepePoint());
        unmanagedObject.realmSet$discountedTotal(realmObject.realmGet$discountedTotal());

        // The result holds no row binding and can be read after the realm closes.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, links and list
     * included, in one builder write, and returns the existing proxy rather than a new one.
     */
    static HotelOrderData update(Realm realm, HotelOrderDataColumnInfo columnInfo, HotelOrderData realmObject, HotelOrderData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(HotelOrderData.class);
        // One builder collects every column, so the row is changed by a single write at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Writes orderCode again with the same value the row was found by.
        builder.addString(columnInfo.orderCodeIndex, newObject.realmGet$orderCode());
        builder.addString(columnInfo.confirmationIdIndex, newObject.realmGet$confirmationId());
        builder.addString(columnInfo.bookingStatusIndex, newObject.realmGet$bookingStatus());
        builder.addString(columnInfo.eTicketURLIndex, newObject.realmGet$eTicketURL());
        builder.addString(columnInfo.paymentStatusIndex, newObject.realmGet$paymentStatus());
        builder.addInteger(columnInfo.totalIndex, newObject.realmGet$total());

        HotelOrderDetailData orderDetailObj = newObject.realmGet$orderDetail();
        if (orderDetailObj == null) {
            // A null link is written as null, clearing any link the row had.
            builder.addNull(columnInfo.orderDetailIndex);
        } else {
            HotelOrderDetailData cacheorderDetailData = (HotelOrderDetailData) cache.get(orderDetailObj);
            if (cacheorderDetailData != null) {
                builder.addObject(columnInfo.orderDetailIndex, cacheorderDetailData);
            } else {
                // Linked objects are always passed true for update here, since this path only runs
                // for updates.
                builder.addObject(columnInfo.orderDetailIndex, HotelOrderDetailDataRealmProxy.copyOrUpdate(realm, (HotelOrderDetailDataRealmProxy.HotelOrderDetailDataColumnInfo) realm.getSchema().getColumnInfo(HotelOrderDetailData.class), orderDetailObj, true, cache, flags));
            }
        }

        PaymentMethodData paymentMethodObj = newObject.realmGet$paymentMethod();
        if (paymentMethodObj == null) {
            builder.addNull(columnInfo.paymentMethodIndex);
        } else {
            PaymentMethodData cachepaymentMethodData = (PaymentMethodData) cache.get(paymentMethodObj);
            if (cachepaymentMethodData != null) {
                builder.addObject(columnInfo.paymentMethodIndex, cachepaymentMethodData);
            } else {
                builder.addObject(columnInfo.paymentMethodIndex, PaymentMethodProxy.copyOrUpdate(realm, (PaymentMethodProxy.PaymentMethodDataColumnInfo) realm.getSchema().getColumnInfo(PaymentMethodData.class), paymentMethodObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.bookingDateIndex, newObject.realmGet$bookingDate());
        builder.addString(columnInfo.runningTimeIndex, newObject.realmGet$runningTime());
        builder.addString(columnInfo.serverTimeIndex, newObject.realmGet$serverTime());
        builder.addString(columnInfo.expiredTimeIndex, newObject.realmGet$expiredTime());
        builder.addString(columnInfo.voucherCodeIndex, newObject.realmGet$voucherCode());
        builder.addDouble(columnInfo.voucherAmountIndex, newObject.realmGet$voucherAmount());
        builder.addString(columnInfo.billingAddressIndex, newObject.realmGet$billingAddress());
        builder.addString(columnInfo.billingCityIndex, newObject.realmGet$billingCity());
        builder.addString(columnInfo.billingZipCodeIndex, newObject.realmGet$billingZipCode());
        builder.addString(columnInfo.billingPhoneIndex, newObject.realmGet$billingPhone());
        builder.addString(columnInfo.tokenIdIndex, newObject.realmGet$tokenId());
        builder.addString(columnInfo.binCodeIndex, newObject.realmGet$binCode());
        builder.addString(columnInfo.thankYouMessageIndex, newObject.realmGet$thankYouMessage());
        builder.addString(columnInfo.messageIndex, newObject.realmGet$message());
        builder.addString(columnInfo.urlPaymentIndex, newObject.realmGet$urlPayment());
        builder.addString(columnInfo.cardIdIndex, newObject.realmGet$cardId());
        builder.addString(columnInfo.cardExpiredIndex, newObject.realmGet$cardExpired());
        builder.addBoolean(columnInfo.isRefundableIndex, newObject.realmGet$isRefundable());
        builder.addInteger(columnInfo.bookingNoCumIndex, newObject.realmGet$bookingNoCum());
        builder.addDate(columnInfo.createdAtIndex, newObject.realmGet$createdAt());
        builder.addString(columnInfo.eanOrderCodeIndex, newObject.realmGet$eanOrderCode());
        builder.addDouble(columnInfo.uniqueDiscIndex, newObject.realmGet$uniqueDisc());
        builder.addDouble(columnInfo.markUpAmountIndex, newObject.realmGet$markUpAmount());
        builder.addDouble(columnInfo.rawTotalIndex, newObject.realmGet$rawTotal());
        builder.addDouble(columnInfo.taxIndex, newObject.realmGet$tax());
        builder.addDouble(columnInfo.serviceChargeIndex, newObject.realmGet$serviceCharge());

        CancellationPolicyRulesData cancellationPolicyRulesObj = newObject.realmGet$cancellationPolicyRules();
        if (cancellationPolicyRulesObj == null) {
            builder.addNull(columnInfo.cancellationPolicyRulesIndex);
        } else {
            CancellationPolicyRulesData cachecancellationPolicyRulesData = (CancellationPolicyRulesData) cache.get(cancellationPolicyRulesObj);
            if (cachecancellationPolicyRulesData != null) {
                builder.addObject(columnInfo.cancellationPolicyRulesIndex, cachecancellationPolicyRulesData);
            } else {
                builder.addObject(columnInfo.cancellationPolicyRulesIndex, CancellationPolicyRulesDataRealmProxy.copyOrUpdate(realm, (CancellationPolicyRulesDataRealmProxy.CancellationPolicyRulesDataColumnInfo) realm.getSchema().getColumnInfo(CancellationPolicyRulesData.class), cancellationPolicyRulesObj, true, cache, flags));
            }
        }

        RealmList<PepePointData> pepePointListList = newObject.realmGet$pepePointList();
        // A null list becomes an empty one below, so update clears the row's list where copy would
        // leave it as created.
        if (pepePointListList != null) {
            RealmList<PepePointData> pepePointListManagedCopy = new RealmList<PepePointData>();
            for (int i = 0; i < pepePointListList.size(); i++) {
                PepePointData pepePointListItem = pepePointListList.get(i);
                // Items already handled in this pass are reused from the cache.
                PepePointData cachepepePointListData = (PepePointData) cache.get(pepePointListItem);
                if (cachepepePointListData != null) {
                    pepePointListManagedCopy.add(cachepepePointListData);
                } else {
                    pepePointListManagedCopy.add(PepePointDataRealmProxy.copyOrUpdate(realm, (PepePointDataRealmProxy.PepePointDataColumnInfo) realm.getSchema().getColumnInfo(PepePointData.class), pepePointListItem, true, cache, flags));
                }
            }
            // The whole list is replaced by the collected items in source order.
            builder.addObjectList(columnInfo.pepePointListIndex, pepePointListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.pepePointListIndex, new RealmList<PepePointData>());
        }

        PepePointData selectedPepePointObj = newObject.realmGet$selectedPepePoint();
        if (selectedPepePointObj == null) {
            builder.addNull(columnInfo.selectedPepePointIndex);
        } else {
            PepePointData cacheselectedPepePointData = (PepePointData) cache.get(selectedPepePointObj);
            if (cacheselectedPepePointData != null) {
                builder.addObject(columnInfo.selectedPepePointIndex, cacheselectedPepePointData);
            } else {
                builder.addObject(columnInfo.selectedPepePointIndex, PepePointDataRealmProxy.copyOrUpdate(realm, (PepePointDataRealmProxy.PepePointDataColumnInfo) realm.getSchema().getColumnInfo(PepePointData.class), selectedPepePointObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.totalPepePointIndex, newObject.realmGet$totalPepePoint());
        builder.addInteger(columnInfo.discountedTotalIndex, newObject.realmGet$discountedTotal());

        // Nothing reaches the row until this call, which writes all collected values onto the
        // existing row.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built for the found row; newObject stays unmanaged.
        return realmObject;
    }

    /**
     * Lists every field in order as {name:value} pairs inside HotelOrderData = proxy[...]; links
     * show only their type name and the list shows its size.
     */
    @Override
    public String toString() {
        // A deleted row or closed realm yields Invalid object instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HotelOrderData = proxy[");
        stringBuilder.append("{orderCode:");
        // orderCode is appended without a null check; StringBuilder prints null as the text null
        // anyway.
        stringBuilder.append(realmGet$orderCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmationId:");
        stringBuilder.append(realmGet$confirmationId() != null ? realmGet$confirmationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookingStatus:");
        stringBuilder.append(realmGet$bookingStatus() != null ? realmGet$bookingStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eTicketURL:");
        stringBuilder.append(realmGet$eTicketURL() != null ? realmGet$eTicketURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentStatus:");
        stringBuilder.append(realmGet$paymentStatus() != null ? realmGet$paymentStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(realmGet$total() != null ? realmGet$total() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDetail:");
        // Links print their type name, not their contents, which keeps the output to this object's
        // fields.
        stringBuilder.append(realmGet$orderDetail() != null ? "HotelOrderDetailData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMethod:");
        stringBuilder.append(realmGet$paymentMethod() != null ? "PaymentMethodData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookingDate:");
        stringBuilder.append(realmGet$bookingDate() != null ? realmGet$bookingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{runningTime:");
        stringBuilder.append(realmGet$runningTime() != null ? realmGet$runningTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverTime:");
        stringBuilder.append(realmGet$serverTime() != null ? realmGet$serverTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredTime:");
        stringBuilder.append(realmGet$expiredTime() != null ? realmGet$expiredTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherCode:");
        stringBuilder.append(realmGet$voucherCode() != null ? realmGet$voucherCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherAmount:");
        stringBuilder.append(realmGet$voucherAmount() != null ? realmGet$voucherAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingAddress:");
        stringBuilder.append(realmGet$billingAddress() != null ? realmGet$billingAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingCity:");
        stringBuilder.append(realmGet$billingCity() != null ? realmGet$billingCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingZipCode:");
        stringBuilder.append(realmGet$billingZipCode() != null ? realmGet$billingZipCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingPhone:");
        stringBuilder.append(realmGet$billingPhone() != null ? realmGet$billingPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenId:");
        stringBuilder.append(realmGet$tokenId() != null ? realmGet$tokenId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{binCode:");
        stringBuilder.append(realmGet$binCode() != null ? realmGet$binCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thankYouMessage:");
        stringBuilder.append(realmGet$thankYouMessage() != null ? realmGet$thankYouMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlPayment:");
        stringBuilder.append(realmGet$urlPayment() != null ? realmGet$urlPayment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardId:");
        stringBuilder.append(realmGet$cardId() != null ? realmGet$cardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardExpired:");
        stringBuilder.append(realmGet$cardExpired() != null ? realmGet$cardExpired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRefundable:");
        stringBuilder.append(realmGet$isRefundable() != null ? realmGet$isRefundable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bookingNoCum:");
        stringBuilder.append(realmGet$bookingNoCum() != null ? realmGet$bookingNoCum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eanOrderCode:");
        stringBuilder.append(realmGet$eanOrderCode() != null ? realmGet$eanOrderCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueDisc:");
        stringBuilder.append(realmGet$uniqueDisc() != null ? realmGet$uniqueDisc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markUpAmount:");
        stringBuilder.append(realmGet$markUpAmount() != null ? realmGet$markUpAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rawTotal:");
        stringBuilder.append(realmGet$rawTotal() != null ? realmGet$rawTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax() != null ? realmGet$tax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCharge:");
        stringBuilder.append(realmGet$serviceCharge() != null ? realmGet$serviceCharge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancellationPolicyRules:");
        stringBuilder.append(realmGet$cancellationPolicyRules() != null ? "CancellationPolicyRulesData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pepePointList:");
        // The getter always returns a wrapper, so size() is called directly; three items print as
        // RealmList<PepePointData>[3].
        stringBuilder.append("RealmList<PepePointData>[").append(realmGet$pepePointList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedPepePoint:");
        stringBuilder.append(realmGet$selectedPepePoint() != null ? "PepePointData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPepePoint:");
        stringBuilder.append(realmGet$totalPepePoint() != null ? realmGet$totalPepePoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountedTotal:");
        stringBuilder.append(realmGet$discountedTotal() != null ? realmGet$discountedTotal() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the constructor of the StringBuilder.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm path, the value the row's table gives from s(), and the object key.
     * equals compares those same three and more, so equal proxies always produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().s();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the usual seed and multiplier for combining field hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: a key of 5 gives 5, while a key of 4294967299, which
        // is 2 to the 32 plus 3, gives 3 XOR 1, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, realm version,
     * table value from s() and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so an unmanaged HotelOrderData is never equal to a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        HotelOrderDataProxy aHotelOrderData = (HotelOrderDataProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHotelOrderData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two realms with null paths match here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match, so one row read at two different realm versions gives two unequal
        // proxies.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().s();
        String otherTableName = aHotelOrderData.proxyState.getRow$realm().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table: the object key alone decides.
        if (proxyState.getRow$realm().getObjectKey() != aHotelOrderData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
