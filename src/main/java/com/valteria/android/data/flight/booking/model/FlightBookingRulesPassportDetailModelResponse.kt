/*
 * Models a booking-rules detail response whose "data" key holds a list of date detail entries,
 * parsed by Gson.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FlightBookingRulesPassportDetailModelResponse : FlightBookingRulesBaseDetailModelResponse() {
    @SerializedName("data")
    val data: MutableList<FlightBookingRulesDateDetailModelResponse>? = null
}
