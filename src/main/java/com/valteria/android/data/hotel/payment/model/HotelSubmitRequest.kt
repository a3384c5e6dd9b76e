package com.valteria.android.data.hotel.payment.model

import com.valteria.android.data.payment.method.model.CancelPolicyWordingResponse

import ia.c_2

import java.io.Serializable
import java.util.Date

/**
 * Java serialization of this object fails unless any non-null cancelPolicyWording is also
 * Serializable; Date already is.
 */
class HotelSubmitRequest: Serializable {
    /**
     * The strings given to c_2 mix snake_case and camelCase, so keep each exactly as written when
     * renaming properties.
     */
    @c_2("token_id")
    var tokenId: String? = null
    @c_2("payment_method_id")
    var paymentMethodId: Int = 0
    @c_2("voucher_cd")
    var voucherCode: String? = null
    @c_2("voucher")
    var voucher: Long = 0
    @c_2("payment_method_cd")
    var paymentMethodCode: Int = 0
    @c_2("payment_method_name")
    var paymentMethodName: String? = null
    @c_2("guest_name")
    var guestName: String? = null
    @c_2("first_name")
    var firstName: String? = null
    @c_2("last_name")
    var lastName: String? = null
    @c_2("email")
    var email: String? = null
    @c_2("contact_name")
    var contactName: String? = null
    @c_2("phone")
    var phone: String? = null
    @c_2("pepe_point")
    var pepePoint: String? = null
    @c_2("pepe_point_value")
    var pepePointValue: Long = 0
    /**
     * Preset value; it stays unless a caller overwrites it.
     */
    @c_2("aff_cd")
    var affCode = "PGI"
    @c_2("room_capa")
    var roomCapacity = 2
    @c_2("klikbca_user_id")
    var klikBCAUserId: String? = null
    @c_2("card_id")
    var cardId: String? = null
    @c_2("card_expire")
    var cardExpired: String? = null
    @c_2("country_cd")
    var countryCode: String? = null
    @c_2("acc_holder_name")
    var accHolderName: String? = null
    @c_2("acc_first_name")
    var accFirstName: String? = null
    @c_2("acc_last_name")
    var accLastName: String? = null
    @c_2("acc_address")
    var accAddress: String? = null
    @c_2("acc_city")
    var accCity: String? = null
    @c_2("acc_zip_code")
    var accZipCode: String? = null
    @c_2("acc_email")
    var accEmail: String? = null
    @c_2("checkin_date")
    var checkinDate: String? = null
    @c_2("checkout_date")
    var checkoutDate: String? = null
    @c_2("hotel_id")
    var hotelId: String? = null
    @c_2("room_type_cd")
    var roomTypeCode: String? = null
    @c_2("plan_cd")
    var planCode: String? = null
    @c_2("bed_type")
    var bedType: String? = null
    @c_2("travel_type")
    var travelType: String? = null
    @c_2("adultNum")
    var adultNum: String? = null
    @c_2("promo")
    var promo: String? = null
    @c_2("room")
    var room: Int = 0
    @c_2("night")
    var night: Int = 0

    @c_2("total_amount")
    var totalAmount: String? = null

    @c_2("device_id")
    var deviceId: String? = null
    @c_2("app_cd")
    var appCode: String? = null
    @c_2("app_version")
    var appVersion: String? = null
    @c_2("device_model")
    var deviceModel: String? = null
    @c_2("os_version")
    var osVersion: String? = null
    @c_2("push_token")
    var pushToken: String? = null
    @c_2("pegi_pegi_fee_flg")
    var valteRiaFeeFlg: String? = null
    @c_2("star_rating")
    var starRating: Int = 0
    @c_2("multiprovider")
    var multiProvider: String? = null


    /**
     * memberCd and memberCode carry different c_2 strings and are set independently, so keep both.
     */
    @c_2("memberCd")
    var memberCd: String? = null
    @c_2("member_cd")
    var memberCode: String? = null
    @c_2("req_airport_transfer")
    var reqAirportTransfer: String? = null
    @c_2("req_airport_note")
    var reqAirportNote: String? = null
    @c_2("req_late_checkin")
    var reqLateCheckin: String? = null
    @c_2("req_early_checkin")
    var reqEarlyCheckin: String? = null
    @c_2("req_large_bed")
    var reqLargeBed: String? = null
    @c_2("req_twin_bed")
    var reqTwinBed: String? = null
    @c_2("req_no_smoking")
    var reqNoSmoking: String? = null
    @c_2("req_extra_bed")
    var reqExtraBed: String? = null
    @c_2("req_high_floor")
    var reqHighFloor: String? = null
    @c_2("req_etc_note")
    var reqEtcNote: String? = null

    @c_2("bank_cd")
    var bankCode: String? = null
    @c_2("bin_code")
    var binCode: String? = null
    @c_2("unique_code")
    var uniqueCode: Int = 0
    @c_2("retry")
    var retry: Int = 0
    @c_2("af_hotel_id")
    var afHotelId: String? = null
    @c_2("af_room_type_cd")
    var afRoomTypeCode: String? = null
    @c_2("af_plan_cd")
    var affPlanCode: String? = null
    @c_2("affProvider")
    var affProvider: String? = null
    @c_2("orderCode")
    var orderCode: String? = null

    /**
     * Non-null with a default, unlike most fields, so it can never be null.
     */
    @c_2("requestID")
    var requestID: String = ""
    @c_2("transportDepartureDate")
    var crossSaleTransportDepartureDate: Date? = null
    @c_2("netPrice")
    var netPrice: Int = 0
    @c_2("appsflyerId")
    var appsflyerId: String = ""
    @c_2("bundleIdentifier")
    var bundleIdentifier: String = "com.valteria.android"
    @c_2("customerIpAddress")
    var customerIpAddress: String? = null

    @c_2("cancel_policy_wording")
    var cancelPolicyWording: CancelPolicyWordingResponse? = null
    /**
     * Nullable, unlike the other numbers here, so an absent coordinate stays null rather than 0.
     */
    @c_2("pricingLat")
    var pricingLat: Double? = null
    @c_2("pricingLong")
    var pricingLong: Double? = null
}
