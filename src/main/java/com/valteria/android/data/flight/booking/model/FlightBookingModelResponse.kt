/*
 * Holds the reply to a flight booking call, with status, error and message fields. Only
 * flightBookingNoCum is read from a JSON key with a different name.
 */
package com.valteria.android.data.flight.booking.model

import com.google.gson.annotations.SerializedName

class FlightBookingModelResponse(
    var type: String? = "",
    var detail: String? = "",
    var status: Int? = 0,
    var error: Boolean? = false,
    var orderNumber: String? = "",
    var message: String? = "",
    @SerializedName("flight_booking_no_cum")
    var flightBookingNoCum: Int? = 0,
    var title: String? = "",
    var errorMessage: Array<String>? = null
)
