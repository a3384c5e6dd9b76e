/*
 * Journey-wide add-on options, split into baggage and rapid-test lists, both defaulting to empty
 * lists.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyBaggageJourneyAddOnsResponse(
    val baggageOptions: List<FlightBuyBaggageOptionsResponse> = emptyList(),
    val rapidTestOptions: List<FlightBuyRapidTestOptionsResponse> = emptyList()
) : Serializable
