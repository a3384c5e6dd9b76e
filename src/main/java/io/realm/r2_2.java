/*
 * Declares getter and setter pairs for a stored bus order record, one pair per field with matching
 * types. Besides scalar fields for billing, card, booking, payment and voucher data, it refers to
 * two nested objects, a BusOrderDetailData and a PaymentMethodData. Every field uses a reference
 * type, so numeric and boolean fields can hold null as well.
 */
package io.realm;

import com.valteria.android.data.history.model.BusOrderDetailData;
import com.valteria.android.data.history.model.PaymentMethodData;

import java.util.Date;

public interface r2_2 {
    String realmGet$billingAddress();

    String realmGet$billingCity();

    String realmGet$billingPhone();

    String realmGet$billingZipCode();

    String realmGet$binCode();

    /**
     * bookingDate is held as a String, as are expiredTime, runningTime and serverTime, so callers
     * parse them themselves; createdAt is the only Date field in this contract.
     */
    String realmGet$bookingDate();

    Integer realmGet$bookingNoCum();

    String realmGet$bookingStatus();

    String realmGet$cardExpired();

    String realmGet$cardId();

    String realmGet$confirmationId();

    Date realmGet$createdAt();

    String realmGet$eTicketURL();

    String realmGet$expiredTime();

    Boolean realmGet$isRefundable();

    String realmGet$message();

    String realmGet$orderCode();

    /**
     * orderDetail and the following paymentMethod are the only accessors whose values are model
     * objects rather than String, number, Boolean or Date.
     */
    BusOrderDetailData realmGet$orderDetail();

    PaymentMethodData realmGet$paymentMethod();

    String realmGet$paymentStatus();

    String realmGet$runningTime();

    String realmGet$serverTime();

    String realmGet$thankYouMessage();

    String realmGet$tokenId();

    /**
     * total is a whole-number Long, while voucherAmount below is a Double, so arithmetic combining
     * the two amounts needs a conversion.
     */
    Long realmGet$total();

    String realmGet$urlPayment();

    Double realmGet$voucherAmount();

    String realmGet$voucherCode();

    void realmSet$billingAddress(String value);

    void realmSet$billingCity(String value);

    void realmSet$billingPhone(String value);

    void realmSet$billingZipCode(String value);

    void realmSet$binCode(String value);

    void realmSet$bookingDate(String value);

    void realmSet$bookingNoCum(Integer value);

    void realmSet$bookingStatus(String value);

    void realmSet$cardExpired(String value);

    void realmSet$cardId(String value);

    void realmSet$confirmationId(String value);

    void realmSet$createdAt(Date value);

    void realmSet$eTicketURL(String value);

    void realmSet$expiredTime(String value);

    void realmSet$isRefundable(Boolean value);

    void realmSet$message(String value);

    void realmSet$orderCode(String value);

    void realmSet$orderDetail(BusOrderDetailData value);

    void realmSet$paymentMethod(PaymentMethodData value);

    void realmSet$paymentStatus(String value);

    void realmSet$runningTime(String value);

    void realmSet$serverTime(String value);

    void realmSet$thankYouMessage(String value);

    void realmSet$tokenId(String value);

    void realmSet$total(Long value);

    void realmSet$urlPayment(String value);

    void realmSet$voucherAmount(Double value);

    void realmSet$voucherCode(String value);
}
