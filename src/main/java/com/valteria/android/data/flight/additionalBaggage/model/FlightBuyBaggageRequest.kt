/*
 * Request body holding journey entries plus journey-type and add-on-type strings, all defaulting
 * empty.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyBaggageRequest(
    val journeys: List<FlightBuyBaggageJourneysRequest> = arrayListOf(),
    val journeyType: String = "",
    val addOnsType: String = ""
) : Serializable
