/*
 * Gathers the hotel, stay, guest and pricing inputs for a payment-method options request in one
 * mutable object that callers fill field by field. It has no @SerializedName annotations and is
 * not Serializable.
 */
package com.valteria.android.data.payment.method.model

import java.util.Date

class HotelPaymentMethodOptionRequest {

    var affCode: String? = ""
    var appCode: String? = ""

    var hotelId: String? = ""
    var afHotelId: String? = ""
    var planCode: String? = ""
    var affPlanCode: String? = ""
    var afRoomTypeCode: String? = ""
    var affProvider: String? = ""
    var multiProvider: String? = ""
    var roomTypeCode: String? = ""
    var roomCapacity: String? = ""

    var ipAddress: String? = ""
    var checkInDate: String? = ""
    /**
     * Night and room counts are held as strings, not numbers.
     */
    var nightCount: String? = ""
    var roomCount: String? = ""
    var voucherCode: String? = ""
    var promo: String? = ""
    var deviceId: String? = ""
    var email: String? = ""
    var travelType: String? = ""

    var paymentMethodId: Int? = 0
    var cardId: String? = ""
    var cardExpired: String? = ""
    var starRating: Int? = 0
    var totalAmount: Long? = 0
    var memberCd: String? = ""
    var netPrice: Int? = 0
    var pushToken: String? = ""
    var guessCount: Int? = 0
    var htlDtlTotalPrice: Long? = 0
    var htlDtlBreakfastFlg: String? = ""
    var htlDtlRefundableFlg: String? = ""
    /**
     * requestID is the only non-nullable field and defaults to an empty string.
     */
    var requestID: String = ""

    /**
     * The coordinates and the departure date default to null rather than to empty values.
     */
    var pricingLat: Double? = null
    var pricingLong: Double? = null

    var crossSaleTransportDepartureDate: Date? = null
}
