/*
 * Models a booking-rules detail response whose "data" key holds the list of salutation options.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FlightBookingRulesSalutationDetailModelResponse : FlightBookingRulesBaseDetailModelResponse() {
    @SerializedName("data")
    val data: MutableList<FlightBookingRulesSalutationDataModelResponse>? = null
}
