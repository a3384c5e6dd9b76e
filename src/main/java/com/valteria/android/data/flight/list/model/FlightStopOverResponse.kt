/*
 * Describes one stopover airport with nullable strings defaulting to empty; durationMinutes is a
 * String, so callers must parse it before doing arithmetic.
 */
package com.valteria.android.data.flight.list.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class FlightStopOverResponse(
    val countryCode: String? = "",
    val cityName: String? = "",
    val timezone: String? = "",
    val airportCode: String? = "",
    val durationMinutes: String? = "",
    val airportName: String? = ""
) : Serializable
