/*
 * Request body for changing seats on an order, written by Gson under snake_case keys such as
 * order_code and round_wagon_no. Every field is a String except device and numPaxAdult, so flags
 * like isRoundTrip travel as text.
 */
package com.valteria.android.data.train.seat.change.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields prefixed round mirror the departure fields for the return leg. Adult seat slots run 1 to
 * 4, and unset slots default to empty strings rather than null. Device has no SerializedName, so
 * it is keyed by its own name.
 */
class TrainSeatChangeRequest(
    @SerializedName("order_code")
    var orderCode: String? = "",
    @SerializedName("is_roundtrip")
    var isRoundTrip: String? = "",
    @SerializedName("seat")
    var seat: String? = "",
    @SerializedName("wagon_no")
    var wagonNo: String? = "",
    @SerializedName("wagon_code")
    var wagonCode: String? = "",
    @SerializedName("round_seat")
    var roundSeat: String? = "",
    @SerializedName("round_wagon_no")
    var roundWagonNo: String? = "",
    @SerializedName("round_wagon_code")
    var roundWagonCode: String? = "",
    @SerializedName("adult_seat_1")
    var adultSeat1: String? = "",
    @SerializedName("adult_seat_2")
    var adultSeat2: String? = "",
    @SerializedName("adult_seat_3")
    var adultSeat3: String? = "",
    @SerializedName("adult_seat_4")
    var adultSeat4: String? = "",
    @SerializedName("round_adult_seat_1")
    var roundAdultSeat1: String? = "",
    @SerializedName("round_adult_seat_2")
    var roundAdultSeat2: String? = "",
    @SerializedName("round_adult_seat_3")
    var roundAdultSeat3: String? = "",
    @SerializedName("round_adult_seat_4")
    var roundAdultSeat4: String? = "",
    var device: String = "android",
    @SerializedName("num_pax_adult")
    var numPaxAdult: Int? = 0,
    @SerializedName("depart_schedule_id")
    var departScheduleId: String? = "",
    @SerializedName("return_schedule_id")
    var returnScheduleId: String? = ""
) : Serializable
