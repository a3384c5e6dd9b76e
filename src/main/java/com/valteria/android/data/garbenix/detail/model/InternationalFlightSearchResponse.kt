/*
 * Search fields attached to a destination detail: depart and arrival airports, depart date,
 * passenger counts and a subtitle, each bound from a snake_case JSON key.
 */
package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class InternationalFlightSearchResponse {
    /**
     * Nested objects default to null; only subtitle starts non-null.
     */
    @SerializedName("arrival_airport")
    var arrivalAirport: InternationalFlightAirportResponse? = null

    @SerializedName("depart_airport")
    var departAirport: InternationalFlightAirportResponse? = null

    @SerializedName("depart_date")
    var departDate: InternationalFlightDateResponse? = null

    /**
     * JSON key num_passenger binds here; if the key is missing this stays null instead of holding
     * zero counts.
     */
    @SerializedName("num_passenger")
    var passengerNumber: InternationalFlightPassengerResponse? = null

    @SerializedName("subtitle")
    var subtitle: String? = ""
}
