/*
 * Paid baggage add-on for one flight leg, identified by flight number and airport codes, with
 * weight, unit and quantity.
 */
package com.valteria.android.data.history.model.flight

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class HistoryFlightDetailAddOnsBaggage(
    val flightNumber: String? = "",
    val departureAirportCode: String? = "",
    val arrivalAirportCode: String? = "",
    val weight: Int? = 0,
    val unit: String? = "",
    val quantity: Int? = 0,
) : Serializable
