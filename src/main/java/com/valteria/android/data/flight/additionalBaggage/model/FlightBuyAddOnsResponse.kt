/*
 * Holds four nullable integer counts; each defaults to zero but may still be null.
 */
package com.valteria.android.data.flight.additionalBaggage.model

import java.io.Serializable

class FlightBuyAddOnsResponse(
    val baggage: Int? = 0,
    val meals: Int? = 0,
    val rapidTest: Int? = 0,
    val seat: Int? = 0

) : Serializable
