/*
 * Paid rapid-test add-on for one flight leg, holding its name, a Double price and an emd string;
 * every field defaults when omitted from constructor calls.
 */
package com.valteria.android.data.history.model.flight

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class HistoryFlightDetailAddOnsCovidTest(
    val flightNumber: String? = "",
    val departureAirportCode: String? = "",
    val arrivalAirportCode: String? = "",
    val price: Double? = 0.0,
    val name: String? = "",
    val emd: String? = ""
) : Serializable {}
