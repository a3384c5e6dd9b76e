/*
 * A mutable request body that Gson turns into the JSON for submitting a hotel booking payment,
 * with each property bound to its JSON key by SerializedName. It covers guest, payer account,
 * stay, room, device and special-request data. Callers build it empty, set only the properties
 * they need, then serialize it. Under Gson's default settings a property left at null is left out
 * of the JSON, while numeric and non-null String properties are always sent, even as 0 or "".
 */
package com.valteria.android.data.hotel.payment.model

import com.valteria.android.data.payment.method.model.CancelPolicyWordingResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * The class has no constructor parameters, so every value arrives through property assignment
 * after construction.
 */
class HotelSubmitRequest: Serializable {
    /**
     * The strings given to SerializedName mix snake_case and camelCase, so keep each exactly as written when
     * renaming properties.
     */
    @SerializedName("token_id")
    var tokenId: String? = null
    /**
     * paymentMethodId and paymentMethodCode are both non-null Ints, so an unset one is sent as 0
     * rather than being left out.
     */
    @SerializedName("payment_method_id")
    var paymentMethodId: Int = 0
    @SerializedName("voucher_cd")
    var voucherCode: String? = null
    /**
     * voucher is a Long and voucherCode is a separate nullable String, so each can be sent without
     * the other.
     */
    @SerializedName("voucher")
    var voucher: Long = 0
    @SerializedName("payment_method_cd")
    var paymentMethodCode: Int = 0
    @SerializedName("payment_method_name")
    var paymentMethodName: String? = null
    @SerializedName("guest_name")
    var guestName: String? = null
    @SerializedName("first_name")
    var firstName: String? = null
    @SerializedName("last_name")
    var lastName: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("contact_name")
    var contactName: String? = null
    @SerializedName("phone")
    var phone: String? = null
    @SerializedName("pepe_point")
    var pepePoint: String? = null
    /**
     * pepePointValue is a numeric Long, while pepePoint above is a String; they are separate keys
     * and are never derived from each other here.
     */
    @SerializedName("pepe_point_value")
    var pepePointValue: Long = 0
    /**
     * Starts as "PGI" and is sent with that value unless a caller overwrites it.
     */
    @SerializedName("aff_cd")
    var affCode = "PGI"
    /**
     * Its type is inferred as Int from the literal, so it defaults to 2 rather than 0.
     */
    @SerializedName("room_capa")
    var roomCapacity = 2
    @SerializedName("klikbca_user_id")
    var klikBCAUserId: String? = null
    @SerializedName("card_id")
    var cardId: String? = null
    @SerializedName("card_expire")
    var cardExpired: String? = null
    @SerializedName("country_cd")
    var countryCode: String? = null
    @SerializedName("acc_holder_name")
    var accHolderName: String? = null
    @SerializedName("acc_first_name")
    var accFirstName: String? = null
    @SerializedName("acc_last_name")
    var accLastName: String? = null
    @SerializedName("acc_address")
    var accAddress: String? = null
    @SerializedName("acc_city")
    var accCity: String? = null
    @SerializedName("acc_zip_code")
    var accZipCode: String? = null
    @SerializedName("acc_email")
    var accEmail: String? = null
    @SerializedName("checkin_date")
    var checkinDate: String? = null
    @SerializedName("checkout_date")
    var checkoutDate: String? = null
    @SerializedName("hotel_id")
    var hotelId: String? = null
    @SerializedName("room_type_cd")
    var roomTypeCode: String? = null
    @SerializedName("plan_cd")
    var planCode: String? = null
    @SerializedName("bed_type")
    var bedType: String? = null
    @SerializedName("travel_type")
    var travelType: String? = null
    /**
     * adultNum is a String under a camelCase key, while room and night below are Ints, so callers
     * must convert the adult count to text.
     */
    @SerializedName("adultNum")
    var adultNum: String? = null
    @SerializedName("promo")
    var promo: String? = null
    @SerializedName("room")
    var room: Int = 0
    @SerializedName("night")
    var night: Int = 0

    /**
     * totalAmount is a String, so its number format is whatever the caller writes.
     */
    @SerializedName("total_amount")
    var totalAmount: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null
    @SerializedName("app_cd")
    var appCode: String? = null
    @SerializedName("app_version")
    var appVersion: String? = null
    @SerializedName("device_model")
    var deviceModel: String? = null
    @SerializedName("os_version")
    var osVersion: String? = null
    @SerializedName("push_token")
    var pushToken: String? = null
    @SerializedName("pegi_pegi_fee_flg")
    var valteRiaFeeFlg: String? = null
    @SerializedName("star_rating")
    var starRating: Int = 0
    @SerializedName("multiprovider")
    var multiProvider: String? = null


    /**
     * memberCd and memberCode carry different SerializedName strings and are set independently, so keep both.
     */
    @SerializedName("memberCd")
    var memberCd: String? = null
    @SerializedName("member_cd")
    var memberCode: String? = null
    @SerializedName("req_airport_transfer")
    var reqAirportTransfer: String? = null
    @SerializedName("req_airport_note")
    var reqAirportNote: String? = null
    @SerializedName("req_late_checkin")
    var reqLateCheckin: String? = null
    @SerializedName("req_early_checkin")
    var reqEarlyCheckin: String? = null
    @SerializedName("req_large_bed")
    var reqLargeBed: String? = null
    @SerializedName("req_twin_bed")
    var reqTwinBed: String? = null
    @SerializedName("req_no_smoking")
    var reqNoSmoking: String? = null
    @SerializedName("req_extra_bed")
    var reqExtraBed: String? = null
    @SerializedName("req_high_floor")
    var reqHighFloor: String? = null
    @SerializedName("req_etc_note")
    var reqEtcNote: String? = null

    @SerializedName("bank_cd")
    var bankCode: String? = null
    @SerializedName("bin_code")
    var binCode: String? = null
    @SerializedName("unique_code")
    var uniqueCode: Int = 0
    @SerializedName("retry")
    var retry: Int = 0
    @SerializedName("af_hotel_id")
    var afHotelId: String? = null
    @SerializedName("af_room_type_cd")
    var afRoomTypeCode: String? = null
    @SerializedName("af_plan_cd")
    var affPlanCode: String? = null
    @SerializedName("affProvider")
    var affProvider: String? = null
    @SerializedName("orderCode")
    var orderCode: String? = null

    /**
     * requestID is non-null and defaults to "", so the key is sent as an empty string when unset.
     */
    @SerializedName("requestID")
    var requestID: String = ""
    /**
     * Unlike checkinDate and checkoutDate, which are preformatted Strings, this is a Date, so its
     * JSON text depends on the date format set on the Gson instance.
     */
    @SerializedName("transportDepartureDate")
    var crossSaleTransportDepartureDate: Date? = null
    @SerializedName("netPrice")
    var netPrice: Int = 0
    /**
     * Like requestID, appsflyerId is non-null and is sent as "" when unset.
     */
    @SerializedName("appsflyerId")
    var appsflyerId: String = ""
    /**
     * Defaults to the app's package name and is sent with that value unless a caller overwrites
     * it.
     */
    @SerializedName("bundleIdentifier")
    var bundleIdentifier: String = "com.valteria.android"
    @SerializedName("customerIpAddress")
    var customerIpAddress: String? = null

    /**
     * Serialized as a nested JSON object with its own field mapping, not as a flat string.
     */
    @SerializedName("cancel_policy_wording")
    var cancelPolicyWording: CancelPolicyWordingResponse? = null
    /**
     * pricingLat and pricingLong are nullable Doubles, so under Gson's default settings they are
     * left out of the JSON until set.
     */
    @SerializedName("pricingLat")
    var pricingLat: Double? = null
    @SerializedName("pricingLong")
    var pricingLong: Double? = null
}
