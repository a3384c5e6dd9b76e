package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

/**
 * One rapid test add-on offered for a journey. Price is a string, like the baggage options.
 */
class FlightBuyRapidTestOptionsResponse(
    val id: String = "",
    val price: String = "",
    val type: String = "",
    val name: String = ""
) : Serializable
