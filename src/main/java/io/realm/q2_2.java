/*
 * Maps BusOrderData objects onto rows of the BusOrderData table. q2_2 subclasses the model and
 * overrides each realmGet$/realmSet$ accessor to read or write one column of the row its
 * proxyState points at, using column keys held in the nested a_2. Static helpers bring data in:
 * createOrUpdateUsingJsonObject fills a row from a JSONObject, and copyOrUpdate chooses between
 * update, which rewrites the row found by orderCode, and copy, which inserts a row and then sets
 * its two links. createDetachedCopy goes the other way and fills a plain BusOrderData up to a
 * depth limit. Each q2_2 this file constructs is created between a g call and an a call on the
 * context object from BaseRealm.k, and the copy helpers share one identity map from source object
 * to proxy.
 */
package io.realm;

import com.valteria.android.data.history.model.BusOrderData;
import com.valteria.android.data.history.model.BusOrderDetailData;
import com.valteria.android.data.history.model.PaymentMethodData;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.DateParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class q2_2 extends BusOrderData
        implements RealmObjectProxy {

    /**
     * Built once when the class is loaded, by createExpectedObjectSchemaInfo below;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Column keys of the BusOrderData table, resolved from the schema.
    static final class a_2 extends ColumnInfo {
        /**
         * Key of the primary-key column; copyOrUpdate and createOrUpdateUsingJsonObject search the
         * table by this key, and realmSet$orderCode refuses to change the value it indexes.
         */
        long orderCodeColKey;
        long confirmationIdColKey;
        long bookingStatusColKey;
        long eTicketURLColKey;
        long paymentStatusColKey;
        long totalColKey;
        /**
         * orderDetail and paymentMethod are link columns, so their keys are used with isNullLink,
         * getLink, setLink, nullifyLink and K rather than with the typed value calls.
         */
        long orderDetailColKey;
        long paymentMethodColKey;
        long bookingDateColKey;
        long runningTimeColKey;
        long serverTimeColKey;
        long expiredTimeColKey;
        long voucherCodeColKey;
        long voucherAmountColKey;
        long billingAddressColKey;
        long billingCityColKey;
        long billingZipCodeColKey;
        long billingPhoneColKey;
        long tokenIdColKey;
        long binCodeColKey;
        long thankYouMessageColKey;
        long messageColKey;
        long urlPaymentColKey;
        long cardIdColKey;
        long cardExpiredColKey;
        long isRefundableColKey;
        long bookingNoCumColKey;
        long createdAtColKey;

        /**
         * Passes 28 to the superclass, one per key field declared above, and resolves every key
         * from the BusOrderData schema taken from schemaInfo, giving each field name twice. A new
         * column needs a key field here, a line in b, a builder entry in
         * createExpectedObjectSchemaInfo and a matching count.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BusOrderData");
            this.orderCodeColKey = a("orderCode", "orderCode", objectSchemaInfo);
            this.confirmationIdColKey = a("confirmationId", "confirmationId", objectSchemaInfo);
            this.bookingStatusColKey = a("bookingStatus", "bookingStatus", objectSchemaInfo);
            this.eTicketURLColKey = a("eTicketURL", "eTicketURL", objectSchemaInfo);
            this.paymentStatusColKey = a("paymentStatus", "paymentStatus", objectSchemaInfo);
            this.totalColKey = a("total", "total", objectSchemaInfo);
            this.orderDetailColKey = a("orderDetail", "orderDetail", objectSchemaInfo);
            this.paymentMethodColKey = a("paymentMethod", "paymentMethod", objectSchemaInfo);
            this.bookingDateColKey = a("bookingDate", "bookingDate", objectSchemaInfo);
            this.runningTimeColKey = a("runningTime", "runningTime", objectSchemaInfo);
            this.serverTimeColKey = a("serverTime", "serverTime", objectSchemaInfo);
            this.expiredTimeColKey = a("expiredTime", "expiredTime", objectSchemaInfo);
            this.voucherCodeColKey = a("voucherCode", "voucherCode", objectSchemaInfo);
            this.voucherAmountColKey = a("voucherAmount", "voucherAmount", objectSchemaInfo);
            this.billingAddressColKey = a("billingAddress", "billingAddress", objectSchemaInfo);
            this.billingCityColKey = a("billingCity", "billingCity", objectSchemaInfo);
            this.billingZipCodeColKey = a("billingZipCode", "billingZipCode", objectSchemaInfo);
            this.billingPhoneColKey = a("billingPhone", "billingPhone", objectSchemaInfo);
            this.tokenIdColKey = a("tokenId", "tokenId", objectSchemaInfo);
            this.binCodeColKey = a("binCode", "binCode", objectSchemaInfo);
            this.thankYouMessageColKey = a("thankYouMessage", "thankYouMessage", objectSchemaInfo);
            this.messageColKey = a("message", "message", objectSchemaInfo);
            this.urlPaymentColKey = a("urlPayment", "urlPayment", objectSchemaInfo);
            this.cardIdColKey = a("cardId", "cardId", objectSchemaInfo);
            this.cardExpiredColKey = a("cardExpired", "cardExpired", objectSchemaInfo);
            this.isRefundableColKey = a("isRefundable", "isRefundable", objectSchemaInfo);
            this.bookingNoCumColKey = a("bookingNoCum", "bookingNoCum", objectSchemaInfo);
            this.createdAtColKey = a("createdAt", "createdAt", objectSchemaInfo);
        }

        /**
         * Copies every one of the 28 keys from the first argument into the second; both must be
         * a_2 instances or the casts throw ClassCastException. A key left out here keeps its old
         * value in the destination.
         */
        @Override
        protected final void b(ColumnInfo other, ColumnInfo otherlocal) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) otherlocal;
            dst.orderCodeColKey = src.orderCodeColKey;
            dst.confirmationIdColKey = src.confirmationIdColKey;
            dst.bookingStatusColKey = src.bookingStatusColKey;
            dst.eTicketURLColKey = src.eTicketURLColKey;
            dst.paymentStatusColKey = src.paymentStatusColKey;
            dst.totalColKey = src.totalColKey;
            dst.orderDetailColKey = src.orderDetailColKey;
            dst.paymentMethodColKey = src.paymentMethodColKey;
            dst.bookingDateColKey = src.bookingDateColKey;
            dst.runningTimeColKey = src.runningTimeColKey;
            dst.serverTimeColKey = src.serverTimeColKey;
            dst.expiredTimeColKey = src.expiredTimeColKey;
            dst.voucherCodeColKey = src.voucherCodeColKey;
            dst.voucherAmountColKey = src.voucherAmountColKey;
            dst.billingAddressColKey = src.billingAddressColKey;
            dst.billingCityColKey = src.billingCityColKey;
            dst.billingZipCodeColKey = src.billingZipCodeColKey;
            dst.billingPhoneColKey = src.billingPhoneColKey;
            dst.tokenIdColKey = src.tokenIdColKey;
            dst.binCodeColKey = src.binCodeColKey;
            dst.thankYouMessageColKey = src.thankYouMessageColKey;
            dst.messageColKey = src.messageColKey;
            dst.urlPaymentColKey = src.urlPaymentColKey;
            dst.cardIdColKey = src.cardIdColKey;
            dst.cardExpiredColKey = src.cardExpiredColKey;
            dst.isRefundableColKey = src.isRefundableColKey;
            dst.bookingNoCumColKey = src.bookingNoCumColKey;
            dst.createdAtColKey = src.createdAtColKey;
        }
    }

    /**
     * Both fields stay null until b() runs; every accessor dereferences proxyState and reads its
     * key from columnInfo.
     */
    private a_2 columnInfo;
    private ProxyState<BusOrderData> proxyState;

    q2_2() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the context object in BaseRealm.k. The early return
     * makes any later call a no-op, so the state captured the first time is kept. The context must
     * hand back an a_2 from c() or the cast throws; the values from its e, f, b and d are passed
     * to the new ProxyState's r, s, o and q in that order.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The same context object is filled by g and released by a in newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject, each around the construction of a q2_2.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<BusOrderData>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns null before b() has run. Other proxies are reached through this method too: the link
     * setters and copyOrUpdate read a linked or source object's row and realm via a().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Like every getter here, o() is called on f() before the row is read; the value comes from
     * the column whose key columnInfo holds for orderCode.
     */
    @Override
    public String realmGet$orderCode() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.orderCodeColKey);
    }

    /**
     * When i() is true the call is dropped with no change. Otherwise, after o() on f(), it always
     * throws RealmException, so orderCode can only be given when the row is created: copy and
     * update hand it to the builder, createOrUpdateUsingJsonObject hands it to Z0.
     */
    @Override
    public void realmSet$orderCode(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }
        proxyState.f().o();
        throw new RealmException("Primary key field 'orderCode' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$confirmationId() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.confirmationIdColKey);
    }

    /**
     * Two paths. When i() is true nothing is written unless d() is also true, and the write then
     * goes through the row's table with the row's object key and a true flag, M for null and N for
     * a string. Otherwise o() is called on f() first and the row itself is written, setNull for
     * null and setString for text. Every value setter below keeps this shape and changes only the
     * typed call.
     */
    @Override
    public void realmSet$confirmationId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.confirmationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.confirmationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        // Null clears the cell instead of storing a string; a value of any length, empty included,
        // is stored as given.
        if (value == null) {
            proxyState.g().setNull(columnInfo.confirmationIdColKey);
            return;
        }
        proxyState.g().setString(columnInfo.confirmationIdColKey, value);
    }

    @Override
    public String realmGet$bookingStatus() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.bookingStatusColKey);
    }

    @Override
    public void realmSet$bookingStatus(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.bookingStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.bookingStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.bookingStatusColKey);
            return;
        }
        proxyState.g().setString(columnInfo.bookingStatusColKey, value);
    }

    @Override
    public String realmGet$eTicketURL() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.eTicketURLColKey);
    }

    @Override
    public void realmSet$eTicketURL(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.eTicketURLColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.eTicketURLColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.eTicketURLColKey);
            return;
        }
        proxyState.g().setString(columnInfo.eTicketURLColKey, value);
    }

    @Override
    public String realmGet$paymentStatus() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.paymentStatusColKey);
    }

    @Override
    public void realmSet$paymentStatus(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.paymentStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.paymentStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.paymentStatusColKey);
            return;
        }
        proxyState.g().setString(columnInfo.paymentStatusColKey, value);
    }

    /**
     * isNull is checked first because getLong returns a primitive: a null cell comes back as null
     * instead of 0, while a stored 42 is boxed to Long 42.
     */
    @Override
    public Long realmGet$total() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.totalColKey)) {
            return null;
        }
        return (long) proxyState.g().getLong(columnInfo.totalColKey);
    }

    /**
     * The Long is unboxed only after the null check, so null never reaches L or setLong and never
     * throws NullPointerException.
     */
    @Override
    public void realmSet$total(Long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.totalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().L(columnInfo.totalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.totalColKey);
            return;
        }
        proxyState.g().setLong(columnInfo.totalColKey, value);
    }

    /**
     * A null link yields null. Otherwise the linked object's key from getLink is passed to O on
     * f() together with BusOrderDetailData.class, false and an empty list to produce the object
     * returned.
     */
    @Override
    public BusOrderDetailData realmGet$orderDetail() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.orderDetailColKey)) {
            return null;
        }
        return proxyState.f().O(BusOrderDetailData.class, proxyState.g().getLink(columnInfo.orderDetailColKey), false, Collections.<String>emptyList());
    }

    /**
     * f() is cast to Realm first, so this proxy must belong to a Realm instance. In the i() path
     * the write is skipped when d() is false or when e() contains the name orderDetail, and an
     * unmanaged value is first passed through realm.M0. In the direct path no such step exists, so
     * a non-null value must already be a RealmObjectProxy or the cast when its key is read throws
     * ClassCastException.
     */
    @Override
    public void realmSet$orderDetail(BusOrderDetailData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("orderDetail")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.orderDetailColKey);
                return;
            }
            // c(value) runs before the link is written, in both paths, and the link stores the key
            // of the value's own row read through its a().g().
            proxyState.c(value);
            row.getTable().K(columnInfo.orderDetailColKey, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.orderDetailColKey);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.orderDetailColKey, ((RealmObjectProxy) value).a().g().getObjectKey());
    }

    /**
     * Mirrors the orderDetail getter, producing a PaymentMethodData from the linked key.
     */
    @Override
    public PaymentMethodData realmGet$paymentMethod() {
        proxyState.f().o();
        if (proxyState.g().isNullLink(columnInfo.paymentMethodColKey)) {
            return null;
        }
        return proxyState.f().O(PaymentMethodData.class, proxyState.g().getLink(columnInfo.paymentMethodColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$orderDetail, with e() checked for the name paymentMethod and the key
     * written to the paymentMethod link column.
     */
    @Override
    public void realmSet$paymentMethod(PaymentMethodData value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("paymentMethod")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.M0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentMethodColKey);
                return;
            }
            proxyState.c(value);
            row.getTable().K(columnInfo.paymentMethodColKey, row.getObjectKey(), ((RealmObjectProxy) value).a().g().getObjectKey(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().nullifyLink(columnInfo.paymentMethodColKey);
            return;
        }
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.paymentMethodColKey, ((RealmObjectProxy) value).a().g().getObjectKey());
    }

    /**
     * bookingDate and the other time-named fields below are STRING columns, so they are stored and
     * returned as text with no parsing; only createdAt is a DATE column.
     */
    @Override
    public String realmGet$bookingDate() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.bookingDateColKey);
    }

    @Override
    public void realmSet$bookingDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.bookingDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.bookingDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.bookingDateColKey);
            return;
        }
        proxyState.g().setString(columnInfo.bookingDateColKey, value);
    }

    @Override
    public String realmGet$runningTime() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.runningTimeColKey);
    }

    @Override
    public void realmSet$runningTime(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.runningTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.runningTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.runningTimeColKey);
            return;
        }
        proxyState.g().setString(columnInfo.runningTimeColKey, value);
    }

    @Override
    public String realmGet$serverTime() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.serverTimeColKey);
    }

    @Override
    public void realmSet$serverTime(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.serverTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.serverTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.serverTimeColKey);
            return;
        }
        proxyState.g().setString(columnInfo.serverTimeColKey, value);
    }

    @Override
    public String realmGet$expiredTime() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.expiredTimeColKey);
    }

    @Override
    public void realmSet$expiredTime(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.expiredTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.expiredTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.expiredTimeColKey);
            return;
        }
        proxyState.g().setString(columnInfo.expiredTimeColKey, value);
    }

    @Override
    public String realmGet$voucherCode() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.voucherCodeColKey);
    }

    @Override
    public void realmSet$voucherCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.voucherCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.voucherCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.voucherCodeColKey);
            return;
        }
        proxyState.g().setString(columnInfo.voucherCodeColKey, value);
    }

    /**
     * Null-checked like total: a null cell returns null rather than 0.0, and a stored 12.5 comes
     * back as Double 12.5.
     */
    @Override
    public Double realmGet$voucherAmount() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.voucherAmountColKey)) {
            return null;
        }
        return (double) proxyState.g().getDouble(columnInfo.voucherAmountColKey);
    }

    /**
     * J performs the double write in the i() path, setDouble in the direct path; unboxing happens
     * only after the null check.
     */
    @Override
    public void realmSet$voucherAmount(Double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.voucherAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().J(columnInfo.voucherAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.voucherAmountColKey);
            return;
        }
        proxyState.g().setDouble(columnInfo.voucherAmountColKey, value);
    }

    @Override
    public String realmGet$billingAddress() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.billingAddressColKey);
    }

    @Override
    public void realmSet$billingAddress(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.billingAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.billingAddressColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.billingAddressColKey);
            return;
        }
        proxyState.g().setString(columnInfo.billingAddressColKey, value);
    }

    @Override
    public String realmGet$billingCity() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.billingCityColKey);
    }

    @Override
    public void realmSet$billingCity(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.billingCityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.billingCityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.billingCityColKey);
            return;
        }
        proxyState.g().setString(columnInfo.billingCityColKey, value);
    }

    @Override
    public String realmGet$billingZipCode() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.billingZipCodeColKey);
    }

    @Override
    public void realmSet$billingZipCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.billingZipCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.billingZipCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.billingZipCodeColKey);
            return;
        }
        proxyState.g().setString(columnInfo.billingZipCodeColKey, value);
    }

    @Override
    public String realmGet$billingPhone() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.billingPhoneColKey);
    }

    @Override
    public void realmSet$billingPhone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.billingPhoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.billingPhoneColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.billingPhoneColKey);
            return;
        }
        proxyState.g().setString(columnInfo.billingPhoneColKey, value);
    }

    @Override
    public String realmGet$tokenId() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.tokenIdColKey);
    }

    @Override
    public void realmSet$tokenId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.tokenIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.tokenIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.tokenIdColKey);
            return;
        }
        proxyState.g().setString(columnInfo.tokenIdColKey, value);
    }

    @Override
    public String realmGet$binCode() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.binCodeColKey);
    }

    @Override
    public void realmSet$binCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.binCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.binCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.binCodeColKey);
            return;
        }
        proxyState.g().setString(columnInfo.binCodeColKey, value);
    }

    @Override
    public String realmGet$thankYouMessage() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.thankYouMessageColKey);
    }

    @Override
    public void realmSet$thankYouMessage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.thankYouMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.thankYouMessageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.thankYouMessageColKey);
            return;
        }
        proxyState.g().setString(columnInfo.thankYouMessageColKey, value);
    }

    @Override
    public String realmGet$message() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.messageColKey);
    }

    @Override
    public void realmSet$message(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.messageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.messageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.messageColKey);
            return;
        }
        proxyState.g().setString(columnInfo.messageColKey, value);
    }

    @Override
    public String realmGet$urlPayment() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.urlPaymentColKey);
    }

    @Override
    public void realmSet$urlPayment(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.urlPaymentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.urlPaymentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.urlPaymentColKey);
            return;
        }
        proxyState.g().setString(columnInfo.urlPaymentColKey, value);
    }

    @Override
    public String realmGet$cardId() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.cardIdColKey);
    }

    @Override
    public void realmSet$cardId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.cardIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.cardIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.cardIdColKey);
            return;
        }
        proxyState.g().setString(columnInfo.cardIdColKey, value);
    }

    @Override
    public String realmGet$cardExpired() {
        proxyState.f().o();
        return proxyState.g().getString(columnInfo.cardExpiredColKey);
    }

    @Override
    public void realmSet$cardExpired(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.cardExpiredColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().N(columnInfo.cardExpiredColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.cardExpiredColKey);
            return;
        }
        proxyState.g().setString(columnInfo.cardExpiredColKey, value);
    }

    /**
     * Three-valued: a null cell gives null, otherwise the stored true or false is boxed.
     */
    @Override
    public Boolean realmGet$isRefundable() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.isRefundableColKey)) {
            return null;
        }
        return (boolean) proxyState.g().getBoolean(columnInfo.isRefundableColKey);
    }

    /**
     * H performs the boolean write in the i() path, setBoolean otherwise.
     */
    @Override
    public void realmSet$isRefundable(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.isRefundableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(columnInfo.isRefundableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.isRefundableColKey);
            return;
        }
        proxyState.g().setBoolean(columnInfo.isRefundableColKey, value);
    }

    /**
     * The INTEGER column is read as a long and narrowed with an int cast, so a stored value
     * outside int range wraps: 4294967297 comes back as 1.
     */
    @Override
    public Integer realmGet$bookingNoCum() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.bookingNoCumColKey)) {
            return null;
        }
        return (int) proxyState.g().getLong(columnInfo.bookingNoCumColKey);
    }

    /**
     * intValue() is widened to long for L and setLong, so every Integer is stored without loss.
     */
    @Override
    public void realmSet$bookingNoCum(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.bookingNoCumColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().L(columnInfo.bookingNoCumColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.bookingNoCumColKey);
            return;
        }
        proxyState.g().setLong(columnInfo.bookingNoCumColKey, value.intValue());
    }

    /**
     * isNull is checked before getDate, so an empty cell returns null.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.f().o();
        if (proxyState.g().isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return proxyState.g().getDate(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.getTable().M(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().I(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().o();
        if (value == null) {
            proxyState.g().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.g().setDate(columnInfo.createdAtColKey, value);
    }

    /**
     * Declares the BusOrderData schema with 28 properties in the same order as the a_2 keys.
     * orderCode is the one property declared with true flags and is the column every primary-key
     * lookup in this file uses. The two OBJECT properties name their target classes
     * BusOrderDetailData and PaymentMethodData; all other properties share the false, false, false
     * flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BusOrderData", false, 28, 0);
        builder.b("", "orderCode", RealmFieldType.STRING, true, false, true);
        builder.b("", "confirmationId", RealmFieldType.STRING, false, false, false);
        builder.b("", "bookingStatus", RealmFieldType.STRING, false, false, false);
        builder.b("", "eTicketURL", RealmFieldType.STRING, false, false, false);
        builder.b("", "paymentStatus", RealmFieldType.STRING, false, false, false);
        builder.b("", "total", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "orderDetail", RealmFieldType.OBJECT, "BusOrderDetailData");
        builder.a("", "paymentMethod", RealmFieldType.OBJECT, "PaymentMethodData");
        builder.b("", "bookingDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "runningTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "serverTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "expiredTime", RealmFieldType.STRING, false, false, false);
        builder.b("", "voucherCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "voucherAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.b("", "billingAddress", RealmFieldType.STRING, false, false, false);
        builder.b("", "billingCity", RealmFieldType.STRING, false, false, false);
        builder.b("", "billingZipCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "billingPhone", RealmFieldType.STRING, false, false, false);
        builder.b("", "tokenId", RealmFieldType.STRING, false, false, false);
        builder.b("", "binCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "thankYouMessage", RealmFieldType.STRING, false, false, false);
        builder.b("", "message", RealmFieldType.STRING, false, false, false);
        builder.b("", "urlPayment", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardId", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardExpired", RealmFieldType.STRING, false, false, false);
        builder.b("", "isRefundable", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "bookingNoCum", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "createdAt", RealmFieldType.DATE, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh a_2 against the given schemaInfo; nothing is cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Applies a JSONObject to a BusOrderData row. With update true it first looks for a row with
     * the same orderCode; if none is found, or update is false, Z0 creates one with that key. Only
     * keys present in the JSON are written: JSON null clears a field, and an absent key leaves it
     * as it was. Example: {"orderCode":"A1","total":5} with update true and no row A1 creates row
     * A1, sets total to 5 and touches no other field.
     */
    public static BusOrderData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists each link key present in the JSON; the list goes to Z0 when a new row is created,
        // and those links are then set from the JSON further down.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("orderDetail")) {
            excludeFields.add("orderDetail");
        }
        if (json.has("paymentMethod")) {
            excludeFields.add("paymentMethod");
        }
        q2_2 obj = null;
        if (update) {
            // The key column comes from the a_2 registered for BusOrderData, cast from
            // realm.b0().f(...); a different ColumnInfo type there would throw ClassCastException.
            Table table = realm.m1(BusOrderData.class);
            long pkColumnKey = ((a_2) realm.b0().f(BusOrderData.class)).orderCodeColKey;
            long rowIndex = -1L;
            // isNull is true both for a missing key and for JSON null, so either leaves rowIndex
            // at -1 and control falls through to creation.
            if (!json.isNull("orderCode")) {
                rowIndex = table.h(pkColumnKey, json.getString("orderCode"));
            }
            if (rowIndex != -1L) {
                // The existing row is wrapped between g and a on the shared context, and a sits in
                // finally so it runs even when construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
                try {
                    objectContext.g(realm, table.v(rowIndex), realm.b0().f(BusOrderData.class), false, Collections.<String> emptyList());
                    obj = new q2_2();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // A missing orderCode throws IllegalArgumentException; an explicit JSON null passes
            // null as the key to Z0.
            if (json.has("orderCode")) {
                if (json.isNull("orderCode")) {
                    obj = (q2_2) realm.Z0(BusOrderData.class, null, true, excludeFields);
                } else {
                    obj = (q2_2) realm.Z0(BusOrderData.class, json.getString("orderCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'orderCode'.");
            }
        }
        // Every field below follows one rule: present and null clears, present with a value sets,
        // absent is skipped.
        if (json.has("confirmationId")) {
            if (json.isNull("confirmationId")) {
                obj.realmSet$confirmationId(null);
            } else {
                obj.realmSet$confirmationId((String) json.getString("confirmationId"));
            }
        }
        if (json.has("bookingStatus")) {
            if (json.isNull("bookingStatus")) {
                obj.realmSet$bookingStatus(null);
            } else {
                obj.realmSet$bookingStatus((String) json.getString("bookingStatus"));
            }
        }
        if (json.has("eTicketURL")) {
            if (json.isNull("eTicketURL")) {
                obj.realmSet$eTicketURL(null);
            } else {
                obj.realmSet$eTicketURL((String) json.getString("eTicketURL"));
            }
        }
        if (json.has("paymentStatus")) {
            if (json.isNull("paymentStatus")) {
                obj.realmSet$paymentStatus(null);
            } else {
                obj.realmSet$paymentStatus((String) json.getString("paymentStatus"));
            }
        }
        // getLong throws JSONException when the value cannot be read as a number; fields set
        // before that point have already been written.
        if (json.has("total")) {
            if (json.isNull("total")) {
                obj.realmSet$total(null);
            } else {
                obj.realmSet$total((long) json.getLong("total"));
            }
        }
        // A nested JSON object goes to s2_2.h with the same realm and update flag, and its result
        // is stored through the link setter; a JSON null clears the link.
        if (json.has("orderDetail")) {
            if (json.isNull("orderDetail")) {
                obj.realmSet$orderDetail(null);
            } else {
                BusOrderDetailData orderDetailObj = s2_2.h(realm, json.getJSONObject("orderDetail"), update);
                obj.realmSet$orderDetail(orderDetailObj);
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                obj.realmSet$paymentMethod(null);
            } else {
                // Same handling for paymentMethod, through m4_2.h.
                PaymentMethodData paymentMethodObj = m4_2.h(realm, json.getJSONObject("paymentMethod"), update);
                obj.realmSet$paymentMethod(paymentMethodObj);
            }
        }
        if (json.has("bookingDate")) {
            if (json.isNull("bookingDate")) {
                obj.realmSet$bookingDate(null);
            } else {
                obj.realmSet$bookingDate((String) json.getString("bookingDate"));
            }
        }
        if (json.has("runningTime")) {
            if (json.isNull("runningTime")) {
                obj.realmSet$runningTime(null);
            } else {
                obj.realmSet$runningTime((String) json.getString("runningTime"));
            }
        }
        if (json.has("serverTime")) {
            if (json.isNull("serverTime")) {
                obj.realmSet$serverTime(null);
            } else {
                obj.realmSet$serverTime((String) json.getString("serverTime"));
            }
        }
        if (json.has("expiredTime")) {
            if (json.isNull("expiredTime")) {
                obj.realmSet$expiredTime(null);
            } else {
                obj.realmSet$expiredTime((String) json.getString("expiredTime"));
            }
        }
        if (json.has("voucherCode")) {
            if (json.isNull("voucherCode")) {
                obj.realmSet$voucherCode(null);
            } else {
                obj.realmSet$voucherCode((String) json.getString("voucherCode"));
            }
        }
        if (json.has("voucherAmount")) {
            if (json.isNull("voucherAmount")) {
                obj.realmSet$voucherAmount(null);
            } else {
                obj.realmSet$voucherAmount((double) json.getDouble("voucherAmount"));
            }
        }
        if (json.has("billingAddress")) {
            if (json.isNull("billingAddress")) {
                obj.realmSet$billingAddress(null);
            } else {
                obj.realmSet$billingAddress((String) json.getString("billingAddress"));
            }
        }
        if (json.has("billingCity")) {
            if (json.isNull("billingCity")) {
                obj.realmSet$billingCity(null);
            } else {
                obj.realmSet$billingCity((String) json.getString("billingCity"));
            }
        }
        if (json.has("billingZipCode")) {
            if (json.isNull("billingZipCode")) {
                obj.realmSet$billingZipCode(null);
            } else {
                obj.realmSet$billingZipCode((String) json.getString("billingZipCode"));
            }
        }
        if (json.has("billingPhone")) {
            if (json.isNull("billingPhone")) {
                obj.realmSet$billingPhone(null);
            } else {
                obj.realmSet$billingPhone((String) json.getString("billingPhone"));
            }
        }
        if (json.has("tokenId")) {
            if (json.isNull("tokenId")) {
                obj.realmSet$tokenId(null);
            } else {
                obj.realmSet$tokenId((String) json.getString("tokenId"));
            }
        }
        if (json.has("binCode")) {
            if (json.isNull("binCode")) {
                obj.realmSet$binCode(null);
            } else {
                obj.realmSet$binCode((String) json.getString("binCode"));
            }
        }
        if (json.has("thankYouMessage")) {
            if (json.isNull("thankYouMessage")) {
                obj.realmSet$thankYouMessage(null);
            } else {
                obj.realmSet$thankYouMessage((String) json.getString("thankYouMessage"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                obj.realmSet$message(null);
            } else {
                obj.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("urlPayment")) {
            if (json.isNull("urlPayment")) {
                obj.realmSet$urlPayment(null);
            } else {
                obj.realmSet$urlPayment((String) json.getString("urlPayment"));
            }
        }
        if (json.has("cardId")) {
            if (json.isNull("cardId")) {
                obj.realmSet$cardId(null);
            } else {
                obj.realmSet$cardId((String) json.getString("cardId"));
            }
        }
        if (json.has("cardExpired")) {
            if (json.isNull("cardExpired")) {
                obj.realmSet$cardExpired(null);
            } else {
                obj.realmSet$cardExpired((String) json.getString("cardExpired"));
            }
        }
        // getBoolean also accepts the strings true and false regardless of case; any other value
        // throws JSONException.
        if (json.has("isRefundable")) {
            if (json.isNull("isRefundable")) {
                obj.realmSet$isRefundable(null);
            } else {
                obj.realmSet$isRefundable((boolean) json.getBoolean("isRefundable"));
            }
        }
        if (json.has("bookingNoCum")) {
            if (json.isNull("bookingNoCum")) {
                obj.realmSet$bookingNoCum(null);
            } else {
                obj.realmSet$bookingNoCum((int) json.getInt("bookingNoCum"));
            }
        }
        // A string value is passed to DateParser.parse; anything else is read with getLong and
        // taken by new Date as milliseconds since the epoch, so 1000 gives one second after it. A
        // value getLong cannot read throws JSONException.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                Object timestamp = json.get("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(DateParser.parse((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.getLong("createdAt")));
                }
            }
        }
        // obj is never null here: it was either found, created by Z0, or the method threw.
        return obj;
    }

    /**
     * Wraps an existing row: the context is given the realm, the row and the column info for
     * BusOrderData, the proxy is constructed, and a is called on the context. copy uses this for
     * the row that e1 builds.
     */
    static q2_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.b0().f(BusOrderData.class), false, Collections.<String>emptyList());
        q2_2 proxyObject = new q2_2();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Returns object itself when it is a non-frozen proxy attached to a realm with the same path;
     * an attached proxy whose realm's b differs from this realm's throws IllegalArgumentException
     * first. Otherwise a cached result wins, then with update true the row with the same orderCode
     * is searched: found means that row's proxy is cached and rewritten by update, not found means
     * copy inserts. copy still receives the caller's update flag, so nested links are copied with
     * update true.
     */
    public static BusOrderData copyOrUpdate(Realm realm, a_2 columnInfo, BusOrderData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to their proxies for one copy call tree; a hit returns the
        // earlier result with no further writes.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (BusOrderData) realmObject;
        }

        q2_2 realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.m1(BusOrderData.class);
            long pkColumnKey = columnInfo.orderCodeColKey;
            // The source's orderCode is the search value; a result of -1 is treated as no match
            // and switches to copy.
            long rowIndex = table.h(pkColumnKey, object.realmGet$orderCode());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new q2_2();
                    // Cached before update runs, so any later lookup of this source in the same
                    // map returns this proxy rather than writing the row again.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row: the 26 value columns, orderCode included, go into one OsObjectBuilder, e1
     * produces the row and newProxyInstance wraps it, and only then are the two links set through
     * the new proxy's setters. A source already in the cache returns the cached proxy with no
     * insert.
     */
    public static BusOrderData copy(Realm realm, a_2 columnInfo, BusOrderData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (BusOrderData) realmObjectProxy;
        }

        final Table table = realm.m1(BusOrderData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c1(columnInfo.orderCodeColKey, newObject.realmGet$orderCode());
        builder.c1(columnInfo.confirmationIdColKey, newObject.realmGet$confirmationId());
        builder.c1(columnInfo.bookingStatusColKey, newObject.realmGet$bookingStatus());
        builder.c1(columnInfo.eTicketURLColKey, newObject.realmGet$eTicketURL());
        builder.c1(columnInfo.paymentStatusColKey, newObject.realmGet$paymentStatus());
        builder.X0(columnInfo.totalColKey, newObject.realmGet$total());
        builder.c1(columnInfo.bookingDateColKey, newObject.realmGet$bookingDate());
        builder.c1(columnInfo.runningTimeColKey, newObject.realmGet$runningTime());
        builder.c1(columnInfo.serverTimeColKey, newObject.realmGet$serverTime());
        builder.c1(columnInfo.expiredTimeColKey, newObject.realmGet$expiredTime());
        builder.c1(columnInfo.voucherCodeColKey, newObject.realmGet$voucherCode());
        builder.R0(columnInfo.voucherAmountColKey, newObject.realmGet$voucherAmount());
        builder.c1(columnInfo.billingAddressColKey, newObject.realmGet$billingAddress());
        builder.c1(columnInfo.billingCityColKey, newObject.realmGet$billingCity());
        builder.c1(columnInfo.billingZipCodeColKey, newObject.realmGet$billingZipCode());
        builder.c1(columnInfo.billingPhoneColKey, newObject.realmGet$billingPhone());
        builder.c1(columnInfo.tokenIdColKey, newObject.realmGet$tokenId());
        builder.c1(columnInfo.binCodeColKey, newObject.realmGet$binCode());
        builder.c1(columnInfo.thankYouMessageColKey, newObject.realmGet$thankYouMessage());
        builder.c1(columnInfo.messageColKey, newObject.realmGet$message());
        builder.c1(columnInfo.urlPaymentColKey, newObject.realmGet$urlPayment());
        builder.c1(columnInfo.cardIdColKey, newObject.realmGet$cardId());
        builder.c1(columnInfo.cardExpiredColKey, newObject.realmGet$cardExpired());
        builder.O0(columnInfo.isRefundableColKey, newObject.realmGet$isRefundable());
        builder.W0(columnInfo.bookingNoCumColKey, newObject.realmGet$bookingNoCum());
        builder.Q0(columnInfo.createdAtColKey, newObject.realmGet$createdAt());

        q2_2 realmObjectCopy = newProxyInstance(realm, builder.e1());
        // The copy is cached before its links are followed, so a link chain that leads back to
        // newObject finds this proxy at the cache check at the top of this method or of
        // copyOrUpdate instead of inserting a second row.
        cache.put(newObject, realmObjectCopy);

        BusOrderDetailData orderDetailObj = newObject.realmGet$orderDetail();
        if (orderDetailObj == null) {
            realmObjectCopy.realmSet$orderDetail(null);
        } else {
            // A linked object already handled in this call tree is reused; otherwise s2_2.d
            // receives the column info registered for BusOrderDetailData along with the same
            // update flag, cache and flags.
            BusOrderDetailData cacheorderDetail = (BusOrderDetailData) cache.get(orderDetailObj);
            if (cacheorderDetail != null) {
                realmObjectCopy.realmSet$orderDetail(cacheorderDetail);
            } else {
                s2_2.a_2 orderDetailColumnInfo = (s2_2.a_2) realm.b0().f(BusOrderDetailData.class);
                realmObjectCopy.realmSet$orderDetail(s2_2.d(realm, orderDetailColumnInfo, orderDetailObj, update, cache, flags));
            }
        }

        PaymentMethodData paymentMethodObj = newObject.realmGet$paymentMethod();
        if (paymentMethodObj == null) {
            realmObjectCopy.realmSet$paymentMethod(null);
        } else {
            // Same reuse-or-copy choice for paymentMethod, through m4_2.d.
            PaymentMethodData cachepaymentMethod = (PaymentMethodData) cache.get(paymentMethodObj);
            if (cachepaymentMethod != null) {
                realmObjectCopy.realmSet$paymentMethod(cachepaymentMethod);
            } else {
                m4_2.a_2 paymentMethodColumnInfo = (m4_2.a_2) realm.b0().f(PaymentMethodData.class);
                realmObjectCopy.realmSet$paymentMethod(m4_2.d(realm, paymentMethodColumnInfo, paymentMethodObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Fills a plain BusOrderData with the values of the managed realmObject; returns null for a
     * null object or when currentDepth exceeds maxDepth. Each link is handed on with currentDepth
     * + 1 and the same cache, so with maxDepth 0 the links are passed depth 1 against a limit of
     * 0.
     */
    public static BusOrderData createDetachedCopy(BusOrderData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BusOrderData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BusOrderData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached entry whose a is at most currentDepth returns the earlier copy as is. One
            // reached again at a smaller depth is refilled below and its a lowered: an entry with
            // a = 2 met at depth 1 is refilled and gets a = 1, while the same entry met at depth 3
            // is returned at once.
            if (currentDepth >= cachedObject.a) {
                return (BusOrderData) cachedObject.b;
            }

            unmanagedObject = (BusOrderData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The target is a plain BusOrderData, not a q2_2, so its setters are the model's own and
        // the proxy's primary-key rule does not block this copy of orderCode.
        unmanagedObject.realmSet$orderCode(realmObject.realmGet$orderCode());
        unmanagedObject.realmSet$confirmationId(realmObject.realmGet$confirmationId());
        unmanagedObject.realmSet$bookingStatus(realmObject.realmGet$bookingStatus());
        unmanagedObject.realmSet$eTicketURL(realmObject.realmGet$eTicketURL());
        unmanagedObject.realmSet$paymentStatus(realmObject.realmGet$paymentStatus());
        unmanagedObject.realmSet$total(realmObject.realmGet$total());

        // Deep copy of orderDetail
        unmanagedObject.realmSet$orderDetail(s2_2.f(realmObject.realmGet$orderDetail(), currentDepth + 1, maxDepth, cache));
        // Deep copy of paymentMethod
        unmanagedObject.realmSet$paymentMethod(m4_2.f(realmObject.realmGet$paymentMethod(), currentDepth + 1, maxDepth, cache));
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

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row from newObject in one builder, orderCode included;
     * f1 applies it and the same realmObject proxy is returned. Links go into the builder as well:
     * a null link goes to Z0, a cached one is reused, and any other is passed to s2_2.d or m4_2.d
     * with update forced to true, whatever the caller passed to copyOrUpdate.
     */
    static BusOrderData update(Realm realm, a_2 columnInfo, BusOrderData realmObject, BusOrderData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.m1(BusOrderData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c1(columnInfo.orderCodeColKey, newObject.realmGet$orderCode());
        builder.c1(columnInfo.confirmationIdColKey, newObject.realmGet$confirmationId());
        builder.c1(columnInfo.bookingStatusColKey, newObject.realmGet$bookingStatus());
        builder.c1(columnInfo.eTicketURLColKey, newObject.realmGet$eTicketURL());
        builder.c1(columnInfo.paymentStatusColKey, newObject.realmGet$paymentStatus());
        builder.X0(columnInfo.totalColKey, newObject.realmGet$total());

        BusOrderDetailData orderDetailObj = newObject.realmGet$orderDetail();
        if (orderDetailObj == null) {
            builder.Z0(columnInfo.orderDetailColKey);
        } else {
            BusOrderDetailData cacheOrderDetail = (BusOrderDetailData) cache.get(orderDetailObj);
            if (cacheOrderDetail != null) {
                builder.a1(columnInfo.orderDetailColKey, cacheOrderDetail);
            } else {
                s2_2.a_2 orderDetailColumnInfo = (s2_2.a_2) realm.b0().f(BusOrderDetailData.class);
                builder.a1(columnInfo.orderDetailColKey, s2_2.d(realm, orderDetailColumnInfo, orderDetailObj, true, cache, flags));
            }
        }

        PaymentMethodData paymentMethodObj = newObject.realmGet$paymentMethod();
        if (paymentMethodObj == null) {
            builder.Z0(columnInfo.paymentMethodColKey);
        } else {
            PaymentMethodData cachepaymentMethod = (PaymentMethodData) cache.get(paymentMethodObj);
            if (cachepaymentMethod != null) {
                builder.a1(columnInfo.paymentMethodColKey, cachepaymentMethod);
            } else {
                m4_2.a_2 paymentMethodColumnInfo = (m4_2.a_2) realm.b0().f(PaymentMethodData.class);
                builder.a1(columnInfo.paymentMethodColKey, m4_2.d(realm, paymentMethodColumnInfo, paymentMethodObj, true, cache, flags));
            }
        }
        // The remaining value columns follow the links; each is taken from newObject, so nulls in
        // newObject are passed on as nulls.
        builder.c1(columnInfo.bookingDateColKey, newObject.realmGet$bookingDate());
        builder.c1(columnInfo.runningTimeColKey, newObject.realmGet$runningTime());
        builder.c1(columnInfo.serverTimeColKey, newObject.realmGet$serverTime());
        builder.c1(columnInfo.expiredTimeColKey, newObject.realmGet$expiredTime());
        builder.c1(columnInfo.voucherCodeColKey, newObject.realmGet$voucherCode());
        builder.R0(columnInfo.voucherAmountColKey, newObject.realmGet$voucherAmount());
        builder.c1(columnInfo.billingAddressColKey, newObject.realmGet$billingAddress());
        builder.c1(columnInfo.billingCityColKey, newObject.realmGet$billingCity());
        builder.c1(columnInfo.billingZipCodeColKey, newObject.realmGet$billingZipCode());
        builder.c1(columnInfo.billingPhoneColKey, newObject.realmGet$billingPhone());
        builder.c1(columnInfo.tokenIdColKey, newObject.realmGet$tokenId());
        builder.c1(columnInfo.binCodeColKey, newObject.realmGet$binCode());
        builder.c1(columnInfo.thankYouMessageColKey, newObject.realmGet$thankYouMessage());
        builder.c1(columnInfo.messageColKey, newObject.realmGet$message());
        builder.c1(columnInfo.urlPaymentColKey, newObject.realmGet$urlPayment());
        builder.c1(columnInfo.cardIdColKey, newObject.realmGet$cardId());
        builder.c1(columnInfo.cardExpiredColKey, newObject.realmGet$cardExpired());
        builder.O0(columnInfo.isRefundableColKey, newObject.realmGet$isRefundable());
        builder.W0(columnInfo.bookingNoCumColKey, newObject.realmGet$bookingNoCum());
        builder.Q0(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.f1();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a proxy that fails isValid, without reading any column.
     * Otherwise each field is listed as {name:value} inside "BusOrderData = proxy[...]", links
     * appear only by class name, e.g. {orderDetail:BusOrderDetailData} or {orderDetail:null}, and
     * null values print as the text null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BusOrderData = proxy[");
        stringBuilder.append("{orderCode:");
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
        stringBuilder.append(realmGet$orderDetail() != null ? "BusOrderDetailData" : "null");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme, wrapping on int
     * overflow. The key is folded to 32 bits by xoring its halves, so key 5 adds 5 while key
     * 4294967297 (both halves 1) adds 0. With a null path and table name, key 5 gives 31*31*31*17
     * + 5 = 506452. The version compared in equals is left out, so equal objects always share a
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two q2_2 proxies with the same realm path (two nulls count as the same), the
     * same i0() result, the same version ID, the same table name and the same object key. Field
     * values are never compared, so two rows holding identical data under different keys are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        q2_2 aBusOrderData = (q2_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aBusOrderData.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.i0() != otherRealm.i0()) return false;
        // The same row read through realms whose e reports different version IDs is not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aBusOrderData.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aBusOrderData.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
