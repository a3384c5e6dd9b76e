/*
 * Serializable value listing a flight's free extras: antigen test, baggage amount with its type,
 * and meal.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

data class FlightFacilityModelView(
    val freeAntigen: Boolean,
    val freeBaggage: Int,
    val freeBaggageType: String,
    val freeMeal: Boolean
) : Serializable
