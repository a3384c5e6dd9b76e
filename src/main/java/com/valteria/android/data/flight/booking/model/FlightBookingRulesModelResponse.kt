/*
 * Holds a booking rules reply: an error flag, a message, and the rules for each passenger type
 * under the data key.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FlightBookingRulesModelResponse : Serializable {
    val isError: Boolean? = false
    val message: String = ""
    @SerializedName("data")
    val data: FlightBookingRulesBaseModelResponse? = null
}
