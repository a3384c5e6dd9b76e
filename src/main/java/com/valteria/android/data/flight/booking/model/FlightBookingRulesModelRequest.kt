/*
 * Carries departure and arrival airports, outbound and inbound airline codes and dates for a
 * booking rules request, plus flags for showing child and infant passengers and for international
 * flights.
 */
package com.valteria.android.data.flight.booking.model

import androidx.annotation.Keep

@Keep
class FlightBookingRulesModelRequest {
    var departureAirport: String? = ""
    var airlineCodeOutbound: String? = ""
    var arrivalAirport: String? = ""
    var departureDateOutbound: String? = ""
    var airlineCodeInbound: String? = ""
    var departureDateInbound: String? = ""
    var showChild: Boolean? = false
    var showInfant: Boolean? = false
    var isInternational: Boolean? = false
}
