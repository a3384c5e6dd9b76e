/*
 * Groups the booking rules by passenger type, read from the adult, child and infant JSON keys.
 * Each group stays null when its key is missing from the reply.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FlightBookingRulesBaseModelResponse : Serializable {
    @SerializedName("adult")
    val bookingRulesAdultDetailModel: FlightBookingRulesDetailModelResponse? = null

    /**
     * The child and infant groups can be absent, so callers must null-check them.
     */
    @SerializedName("child")
    val bookingRulesChildDetailModel: FlightBookingRulesDetailModelResponse? = null

    @SerializedName("infant")
    val bookingRulesInfantDetailModel: FlightBookingRulesDetailModelResponse? = null
}
