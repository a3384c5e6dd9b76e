package com.valteria.android.data.train.seat.change.model

import ia.c_2
import java.io.Serializable

/**
 * Return-leg fields repeat the departure ones with a "round" prefix. There are four adult seat
 * slots per leg. Text fields default to empty strings rather than null, and numPaxAdult defaults
 * to 0. isRoundTrip is a String, not a Boolean. device is always "android" unless reassigned.
 */
class TrainSeatChangeRequest(
    @c_2("order_code")
    var orderCode: String? = "",
    @c_2("is_roundtrip")
    var isRoundTrip: String? = "",
    @c_2("seat")
    var seat: String? = "",
    @c_2("wagon_no")
    var wagonNo: String? = "",
    @c_2("wagon_code")
    var wagonCode: String? = "",
    @c_2("round_seat")
    var roundSeat: String? = "",
    @c_2("round_wagon_no")
    var roundWagonNo: String? = "",
    @c_2("round_wagon_code")
    var roundWagonCode: String? = "",
    @c_2("adult_seat_1")
    var adultSeat1: String? = "",
    @c_2("adult_seat_2")
    var adultSeat2: String? = "",
    @c_2("adult_seat_3")
    var adultSeat3: String? = "",
    @c_2("adult_seat_4")
    var adultSeat4: String? = "",
    @c_2("round_adult_seat_1")
    var roundAdultSeat1: String? = "",
    @c_2("round_adult_seat_2")
    var roundAdultSeat2: String? = "",
    @c_2("round_adult_seat_3")
    var roundAdultSeat3: String? = "",
    @c_2("round_adult_seat_4")
    var roundAdultSeat4: String? = "",
    var device: String = "android",
    @c_2("num_pax_adult")
    var numPaxAdult: Int? = 0,
    @c_2("depart_schedule_id")
    var departScheduleId: String? = "",
    @c_2("return_schedule_id")
    var returnScheduleId: String? = ""
) : Serializable
