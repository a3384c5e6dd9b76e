/*
 * Declares getter and setter pairs for a stored flight order record, one pair per field with
 * matching types. It carries the same billing, card, booking, payment and voucher fields as the
 * bus order contract r2_2. It adds deviceId, orderNumber and a price-change group of
 * isPriceChange, priceChangeMessage, priceOld and priceNew, and types orderDetail as
 * FlightOrderDetailData instead of BusOrderDetailData. Every field uses a reference type and can
 * therefore hold null.
 */
package io.realm;

import com.valteria.android.data.history.model.FlightOrderDetailData;
import com.valteria.android.data.history.model.PaymentMethodData;

import java.util.Date;

public interface r3_2 {
    String realmGet$billingAddress();

    String realmGet$billingCity();

    String realmGet$billingPhone();

    String realmGet$billingZipCode();

    String realmGet$binCode();

    /**
     * As in the bus contract, bookingDate is text rather than a Date; createdAt is the only Date
     * field here.
     */
    String realmGet$bookingDate();

    Integer realmGet$bookingNoCum();

    String realmGet$bookingStatus();

    String realmGet$cardExpired();

    String realmGet$cardId();

    String realmGet$confirmationId();

    Date realmGet$createdAt();

    String realmGet$deviceId();

    String realmGet$eTicketURL();

    String realmGet$expiredTime();

    Boolean realmGet$isPriceChange();

    Boolean realmGet$isRefundable();

    String realmGet$message();

    String realmGet$orderCode();

    /**
     * orderDetail has a different type here than in r2_2, and the two interfaces are unrelated, so
     * code serving both order kinds cannot reach this accessor through one shared signature.
     */
    FlightOrderDetailData realmGet$orderDetail();

    String realmGet$orderNumber();

    PaymentMethodData realmGet$paymentMethod();

    String realmGet$paymentStatus();

    String realmGet$priceChangeMessage();

    /**
     * priceNew and priceOld are Double values, whereas total is a Long, so comparing a changed
     * price with the total means converting one of them.
     */
    Double realmGet$priceNew();

    Double realmGet$priceOld();

    String realmGet$runningTime();

    String realmGet$serverTime();

    String realmGet$thankYouMessage();

    String realmGet$tokenId();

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

    void realmSet$deviceId(String value);

    void realmSet$eTicketURL(String value);

    void realmSet$expiredTime(String value);

    void realmSet$isPriceChange(Boolean value);

    void realmSet$isRefundable(Boolean value);

    void realmSet$message(String value);

    void realmSet$orderCode(String value);

    void realmSet$orderDetail(FlightOrderDetailData value);

    void realmSet$orderNumber(String value);

    void realmSet$paymentMethod(PaymentMethodData value);

    void realmSet$paymentStatus(String value);

    void realmSet$priceChangeMessage(String value);

    void realmSet$priceNew(Double value);

    void realmSet$priceOld(Double value);

    void realmSet$runningTime(String value);

    void realmSet$serverTime(String value);

    void realmSet$thankYouMessage(String value);

    void realmSet$tokenId(String value);

    void realmSet$total(Long value);

    void realmSet$urlPayment(String value);

    void realmSet$voucherAmount(Double value);

    void realmSet$voucherCode(String value);
}
