/*
 * Models one salutation option with a numeric id and display text, read by Gson and Serializable
 * so it can be passed as a whole.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FlightBookingRulesSalutationDataModelResponse : Serializable {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("text")
    val text: String = ""
}
