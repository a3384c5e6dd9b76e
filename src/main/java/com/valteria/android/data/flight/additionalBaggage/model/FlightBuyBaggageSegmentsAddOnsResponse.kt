/*
 * Per-segment add-ons: a nullable segment, its baggage options, and seat options nested as a list
 * of lists.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyBaggageSegmentsAddOnsResponse(
    val segment: FlightBuyBaggageSegmentResponse? = null,
    val baggageOptions: List<FlightBuyBaggageOptionsResponse> = emptyList(),
    val seatOptions: List<List<FlightBuySeatOptionsResponse>> = emptyList()
) : Serializable
