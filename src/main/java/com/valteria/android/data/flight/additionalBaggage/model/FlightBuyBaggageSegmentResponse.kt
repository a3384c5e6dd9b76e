/*
 * Airport pair for one segment together with its list of FlightBuySeatPricingGroupResponse
 * entries.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyBaggageSegmentResponse(
    val departureAirport: String = "",
    val arrivalAirport: String = "",
    val pricingGroup: List<FlightBuySeatPricingGroupResponse> = arrayListOf()
) : Serializable
