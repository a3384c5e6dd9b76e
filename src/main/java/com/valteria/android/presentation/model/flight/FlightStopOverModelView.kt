/*
 * Holds one stop-over's airport, city, timezone and duration as strings, each empty by default.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightStopOverModelView : Serializable {

    var countryCode: String = ""
    var cityName: String = ""
    var timezone: String = ""
    var airportCode: String = ""
    var durationMinutes: String = ""
    var airportName: String = ""
}
