package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import ia.c_2

@Keep
class GarbeNixSearchResponse {
    /**
     * Nested objects default to null; only subtitle starts non-null.
     */
    @c_2("arrival_airport")
    var arrivalAirport: GarbeNixAirportResponse? = null

    @c_2("depart_airport")
    var departAirport: GarbeNixAirportResponse? = null

    @c_2("depart_date")
    var departDate: GarbeNixDateResponse? = null

    @c_2("num_passenger")
    var passengerNumber: GarbeNixPassengerResponse? = null

    @c_2("subtitle")
    var subtitle: String? = ""
}
