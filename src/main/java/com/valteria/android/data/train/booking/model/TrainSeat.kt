package com.valteria.android.data.train.booking.model

import ia.c_2
import java.io.Serializable

/**
 * Fields default to empty strings but can be null. wagonNo is a String here, while
 * TrainBookingResponse keeps it as an Int.
 */
class TrainSeat(
        @c_2("wagon_no") var wagonNo: String? = "",
        @c_2("wagon_code") var wagonCode: String? = "",
        var seat: String? = "",
        @c_2("adult_name") var adultName: String? = "",
) : Serializable
