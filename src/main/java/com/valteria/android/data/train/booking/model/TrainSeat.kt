/*
 * Gson model for one seat assignment, nested in TrainBookingResponse.seat.
 */
package com.valteria.android.data.train.booking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The wagon number here is a String read from "wagon_no". The parent class holds it as an Int.
 */
class TrainSeat(
        @SerializedName("wagon_no") var wagonNo: String? = "",
        @SerializedName("wagon_code") var wagonCode: String? = "",
        var seat: String? = "",
        @SerializedName("adult_name") var adultName: String? = "",
) : Serializable
