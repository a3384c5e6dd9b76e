/*
 * Mutable journey entry for a baggage request: airports, date, time, ids, vendor and airline
 * params as empty-default strings, with flight details in flightInfo.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyBaggageJourneysRequest(
    var departureAirport: String = "",
    var arrivalAirport: String = "",
    var departureDate: String = "",
    var departureTime: String = "",
    var flightId: String = "",
    var flightKey: String = "",
    var vendorCode: String = "",
    var flightInfo: List<FlightBuyBaggageFlightInfoRequest> = arrayListOf(),
    var addOnsAirlineParams: String = ""

) : Serializable
