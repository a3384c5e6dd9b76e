/*
 * Maps one hotel booking entry of the history list from JSON through Gson. Each entry carries
 * identifiers, guest and stay details, price parts and status text. Dates and times arrive as raw
 * strings and are not parsed here. A field whose key is absent keeps its default of an empty
 * string or zero.
 */
package com.valteria.android.data.history.model.hotel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * room and night are Int, so a fractional JSON number such as 2.5 in either field fails the parse,
 * while price and its parts are Double. favouriteHotelFlg is a String, so Gson reads a JSON true
 * as the text "true". Java serialization of this object also needs every field type to be
 * serializable, which holds here because all fields are strings or boxed numbers.
 */
class HistoryHotelResponse(
    @SerializedName("inventory")
    val inventory: String? = "",

    @SerializedName("order_code")
    val orderCode: String? = "",

    @SerializedName("ean_order_code")
    val eanOrderCode: String? = "",

    @SerializedName("contact_name")
    val contactName: String? = "",

    @SerializedName("guest_name")
    val guestName: String? = "",

    @SerializedName("booking_date_time")
    val bookingDateTime: String? = "",

    @SerializedName("checkin_date")
    val checkinDate: String? = "",

    @SerializedName("checkout_date")
    val checkoutDate: String? = "",

    @SerializedName("room_type")
    val roomType: String? = "",

    @SerializedName("plan")
    val plan: String? = "",

    @SerializedName("room")
    val room: Int? = 0,

    @SerializedName("night")
    val night: Int? = 0,

    @SerializedName("price")
    val price: Double? = 0.0,

    @SerializedName("tax")
    val tax: Double? = 0.0,

    @SerializedName("service_charge")
    val serviceCharge: Double? = 0.0,

    @SerializedName("discount_amount")
    val discountAmount: Double? = 0.0,

    @SerializedName("reservation_status")
    val reservationStatus: String? = "",

    @SerializedName("reservation_status_message")
    val reservationStatusMessage: String? = "",

    @SerializedName("unique_disc")
    val uniqueDisc: Double? = 0.0,

    @SerializedName("mark_up_amount")
    val markUpAmount: Double? = 0.0,

    @SerializedName("payUSD")
    val payUSD: Double? = 0.0,

    @SerializedName("room_type_name")
    val roomTypeName: String? = "",

    @SerializedName("plan_name")
    val planName: String? = "",

    @SerializedName("hotel_id")
    val hotelId: String? = "",

    @SerializedName("hotel_name")
    val hotelName: String? = "",

    @SerializedName("server_time")
    val serverTime: String? = "",

    @SerializedName("expiry_time")
    val expiryTime: String? = "",

    @SerializedName("favourite_hotel_flg")
    val favouriteHotelFlg: String? = ""

) : Serializable
