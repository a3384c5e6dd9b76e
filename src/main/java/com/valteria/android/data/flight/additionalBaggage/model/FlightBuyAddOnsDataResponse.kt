/*
 * Groups add-on options under a vendor, key, airport pair and departure date, split into
 * per-segment entries and a nullable journey-wide entry.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyAddOnsDataResponse(
    val vendorCode: String = "",
    val addOnsKey: String = "",
    val departureAirport: String = "",
    val arrivalAirport: String = "",
    val departureDate: String = "",
    val segmentsAddOns: List<FlightBuyBaggageSegmentsAddOnsResponse> = emptyList(),
    val journeyAddOns: FlightBuyBaggageJourneyAddOnsResponse? = null

) : Serializable
