/*
 * Adds a data value typed Any to the base field rule, so the parsed JSON decides its shape.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FlightBookingRulesFullNameDetailModelResponse : FlightBookingRulesBaseDetailModelResponse() {
    @SerializedName("data")
    var data: Any? = null
}
