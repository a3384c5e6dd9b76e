/*
 * As a data class, its equality compares all four free extras: antigen, baggage amount and type,
 * and meal.
 */
package com.valteria.android.data.flight.list.model

import java.io.Serializable

data class FlightFacilitiesResponse(
    val freeAntigen: Boolean? = false,
    val freeBaggage: Int? = 0,
    val freeBaggageType: String? = "",
    val freeMeal: Boolean? = false
) : Serializable
