/*
 * Models a booking-rules detail response whose "data" payload is untyped, so Gson fills it with
 * generic maps, lists or primitives matching the JSON.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FlightBookingRulesNationalityDetailModelResponse : FlightBookingRulesBaseDetailModelResponse() {
    @SerializedName("data")
    var data: Any? = null
}
