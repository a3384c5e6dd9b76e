/*
 * Extends the base field rule with a list of allowed date ranges, read from the data key.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FlightBookingRulesBirthDateDetailModelResponse : FlightBookingRulesBaseDetailModelResponse() {
    @SerializedName("data")
    val data: List<FlightBookingRulesDateDetailModelResponse>? = null
}
