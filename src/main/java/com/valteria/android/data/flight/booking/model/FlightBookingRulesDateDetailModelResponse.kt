/*
 * Holds one date range as start and end strings. Both are empty by default, and no date format is
 * checked here.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FlightBookingRulesDateDetailModelResponse : Serializable {
    @SerializedName("startDate")
    val startDate: String = ""

    @SerializedName("endDate")
    val endDate: String = ""
}
