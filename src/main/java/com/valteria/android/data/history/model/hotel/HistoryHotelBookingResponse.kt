/*
 * Holds one hotel booking from history as Gson parses it: order codes, hotel and room details,
 * stay dates and times, payment and price strings, timing values and cancellation policies. Each
 * property reads the JSON key named in its @SerializedName, so a Kotlin property can be renamed
 * freely, but changing an annotation string changes which key is read. Several names differ from
 * their keys, such as wifi for inetInRoom, guestCount for adult_num and ttl for time_to_live.
 */
package com.valteria.android.data.history.model.hotel

import com.valteria.android.data.hotel.detail.model.CancellationPolicyResponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson uses. Keys
 * missing from the JSON keep these empty strings, zeros or the empty list, while a JSON null sets
 * the property to null, so readers must handle both. Charges, rates, amounts and times are held as
 * strings and are not parsed here, while ttl is a Long. paymentMethodNameDesc is the only var, so
 * it alone can be replaced after parsing. Java serialization of an instance succeeds only if
 * CancellationPolicyResponse is itself Serializable, since the list is written along with it.
 */
class HistoryHotelBookingResponse(
    @SerializedName("order_code")
    val orderCode: String? = "",
    @SerializedName("ean_order_code")
    val eanOrderCode: String? = "",
    @SerializedName("plan")
    val plan: String? = "",
    @SerializedName("hotel_name")
    val hotelName: String? = "",
    @SerializedName("property_type")
    val hotelType: String? = "",
    @SerializedName("hotel_star")
    val hotelGrade: Int? = 0,
    @SerializedName("hotel_address")
    val hotelAddress: String? = "",
    @SerializedName("hotel_tel")
    val hotelTelepon: String? = "",
    @SerializedName("room_type")
    val roomType: String? = "",
    @SerializedName("room_name")
    val roomName: String? = "",
    @SerializedName("breakfast")
    val breakfast: String? = "",
    @SerializedName("dinner")
    val dinner: String? = "",
    @SerializedName("inetInRoom")
    val wifi: String? = "",
    @SerializedName("bed_type")
    val bedType: String? = "",
    @SerializedName("refundable")
    val refundable: String? = "",
    @SerializedName("checkin_date")
    val checkinDate: String? = "",
    @SerializedName("checkin_time")
    val checkinStartTime: String? = "",
    @SerializedName("checkin_last_time")
    val checkinLastTime: String? = "",
    @SerializedName("checkout_date")
    val checkoutDate: String? = "",
    @SerializedName("checkout_time")
    val checkoutTime: String? = "",
    @SerializedName("night")
    val night: Int? = 0,
    @SerializedName("room")
    val room: Int? = 0,
    @SerializedName("adult_num")
    val guestCount: Int? = 0,
    @SerializedName("payment_method")
    val paymentMethod: String? = "",
    @SerializedName("payment_method_name_desc")
    var paymentMethodNameDesc: String? = "",
    @SerializedName("payment_method_cd")
    val paymentMethodCode: Int? = 0,
    @SerializedName("currency")
    val currency: String? = "",
    @SerializedName("total_charge_rate")
    val totalChargeRate: String? = "",
    @SerializedName("taxRate")
    val taxRate: String? = "",
    @SerializedName("service_charge_rate")
    val serviceChargeRate: String? = "",
    @SerializedName("amount_usd")
    val amountUSD: String? = "",
    @SerializedName("itinerary_id")
    val itineraryId: String? = "",
    @SerializedName("itinerary_provider")
    val itineraryProvider: String? = "",
    @SerializedName("hotel_detail_url")
    val hotelDetailURL: String? = "",
    @SerializedName("long_lat")
    val longitudeLatitude: String? = "",
    @SerializedName("hotel_id")
    val hotelId: String? = "",
    @SerializedName("checkin_instruction")
    val checkinInstruction: String? = "",
    @SerializedName("room_capacity")
    val roomCapacity: String? = "",
    @SerializedName("server_time")
    val serverTime: String? = "",
    @SerializedName("expiry_time")
    val expiryTime: String? = "",
    @SerializedName("time_to_live")
    val ttl: Long? = 0L,
    @SerializedName("total_before_unique")
    val totalBeforeUnique: String? = "",
    @SerializedName("total_after_unique")
    val totalAfterUnique: String? = "",
    @SerializedName("thank_you_message")
    val thankYouMessage: String? = "",
    @SerializedName("cancellation_policy")
    val cancellationPolicy: List<CancellationPolicyResponse>? = arrayListOf(),
    @SerializedName("room_size")
    val roomSize: String? = "",
    @SerializedName("room_size_metric")
    val roomSizeMetric: String? = "",
    @SerializedName("favourite_hotel_flg")
    val favouriteHotelFlg: String? = "",
    @SerializedName("hotel_badge_url")
    val favouriteHotelBadgeUrl: String? = ""
) : Serializable
