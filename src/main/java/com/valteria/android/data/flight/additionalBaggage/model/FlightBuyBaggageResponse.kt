/*
 * Response holding a status, a nullable completed flag, addOns count entries and per-route data
 * entries; plain class, so equality is by identity.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyBaggageResponse(
    val status: String = "",
    val completed: Boolean? = false,
    val addOns: List<FlightBuyAddOnsResponse> = emptyList(),
    val data: List<FlightBuyAddOnsDataResponse> = emptyList()
) : Serializable
