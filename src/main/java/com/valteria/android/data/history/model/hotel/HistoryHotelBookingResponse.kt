package com.valteria.android.data.history.model.hotel

import com.valteria.android.data.hotel.detail.model.CancellationPolicyResponse

import ia.c_2

import java.io.Serializable

/**
 * Defaults apply only when an argument is omitted; every field stays nullable, so readers must
 * handle both null and the default. Prices, rates and totals are Strings and need parsing before
 * arithmetic, while ttl is a Long. Dates and times are plain Strings with no format enforced here.
 * paymentMethodNameDesc is the only var, so it can change after construction. Java serialization
 * of this object also writes cancellationPolicy's elements, so CancellationPolicyResponse must be
 * Serializable or writing fails with NotSerializableException.
 */
class HistoryHotelBookingResponse(
    @c_2("order_code")
    val orderCode: String? = "",
    @c_2("ean_order_code")
    val eanOrderCode: String? = "",
    @c_2("plan")
    val plan: String? = "",
    @c_2("hotel_name")
    val hotelName: String? = "",
    @c_2("property_type")
    val hotelType: String? = "",
    @c_2("hotel_star")
    val hotelGrade: Int? = 0,
    @c_2("hotel_address")
    val hotelAddress: String? = "",
    @c_2("hotel_tel")
    val hotelTelepon: String? = "",
    @c_2("room_type")
    val roomType: String? = "",
    @c_2("room_name")
    val roomName: String? = "",
    @c_2("breakfast")
    val breakfast: String? = "",
    @c_2("dinner")
    val dinner: String? = "",
    @c_2("inetInRoom")
    val wifi: String? = "",
    @c_2("bed_type")
    val bedType: String? = "",
    @c_2("refundable")
    val refundable: String? = "",
    @c_2("checkin_date")
    val checkinDate: String? = "",
    @c_2("checkin_time")
    val checkinStartTime: String? = "",
    @c_2("checkin_last_time")
    val checkinLastTime: String? = "",
    @c_2("checkout_date")
    val checkoutDate: String? = "",
    @c_2("checkout_time")
    val checkoutTime: String? = "",
    @c_2("night")
    val night: Int? = 0,
    @c_2("room")
    val room: Int? = 0,
    @c_2("adult_num")
    val guestCount: Int? = 0,
    @c_2("payment_method")
    val paymentMethod: String? = "",
    @c_2("payment_method_name_desc")
    var paymentMethodNameDesc: String? = "",
    @c_2("payment_method_cd")
    val paymentMethodCode: Int? = 0,
    @c_2("currency")
    val currency: String? = "",
    @c_2("total_charge_rate")
    val totalChargeRate: String? = "",
    @c_2("taxRate")
    val taxRate: String? = "",
    @c_2("service_charge_rate")
    val serviceChargeRate: String? = "",
    @c_2("amount_usd")
    val amountUSD: String? = "",
    @c_2("itinerary_id")
    val itineraryId: String? = "",
    @c_2("itinerary_provider")
    val itineraryProvider: String? = "",
    @c_2("hotel_detail_url")
    val hotelDetailURL: String? = "",
    @c_2("long_lat")
    val longitudeLatitude: String? = "",
    @c_2("hotel_id")
    val hotelId: String? = "",
    @c_2("checkin_instruction")
    val checkinInstruction: String? = "",
    @c_2("room_capacity")
    val roomCapacity: String? = "",
    @c_2("server_time")
    val serverTime: String? = "",
    @c_2("expiry_time")
    val expiryTime: String? = "",
    @c_2("time_to_live")
    val ttl: Long? = 0L,
    @c_2("total_before_unique")
    val totalBeforeUnique: String? = "",
    @c_2("total_after_unique")
    val totalAfterUnique: String? = "",
    @c_2("thank_you_message")
    val thankYouMessage: String? = "",
    @c_2("cancellation_policy")
    val cancellationPolicy: List<CancellationPolicyResponse>? = arrayListOf(),
    @c_2("room_size")
    val roomSize: String? = "",
    @c_2("room_size_metric")
    val roomSizeMetric: String? = "",
    @c_2("favourite_hotel_flg")
    val favouriteHotelFlg: String? = "",
    @c_2("hotel_badge_url")
    val favouriteHotelBadgeUrl: String? = ""
) : Serializable
