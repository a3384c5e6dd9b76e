/*
 * Carries airline code, flight number, class and cabin key as mutable strings, empty by default.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyBaggageFlightInfoRequest(
    var airlineCode: String = "",
    var flightNumber: String = "",
    var airlineClass: String = "",
    var cabinClassKey: String = ""
) : Serializable
