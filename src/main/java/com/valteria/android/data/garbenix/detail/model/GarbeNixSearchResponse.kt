package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GarbeNixSearchResponse {
    /**
     * Nested objects default to null; only subtitle starts non-null.
     */
    @SerializedName("arrival_airport")
    var arrivalAirport: GarbeNixAirportResponse? = null

    @SerializedName("depart_airport")
    var departAirport: GarbeNixAirportResponse? = null

    @SerializedName("depart_date")
    var departDate: GarbeNixDateResponse? = null

    @SerializedName("num_passenger")
    var passengerNumber: GarbeNixPassengerResponse? = null

    @SerializedName("subtitle")
    var subtitle: String? = ""
}
