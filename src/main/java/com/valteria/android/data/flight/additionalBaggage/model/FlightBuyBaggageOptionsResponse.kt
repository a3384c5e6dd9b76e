/*
 * One baggage option whose price, quantity and weight are all held as strings, not numbers.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyBaggageOptionsResponse(
    val id: String = "",
    val price: String = "",
    val type: String = "",
    val quantity: String = "",
    val weight: String = ""

) : Serializable
