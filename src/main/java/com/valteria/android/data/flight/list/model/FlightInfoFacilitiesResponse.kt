/*
 * Holds the facilities parsed for one flight: airport tax, meal, and luggage figures.
 */
package com.valteria.android.data.flight.list.model

import java.io.Serializable

data class FlightInfoFacilitiesResponse(
    val airportTax: Boolean? = false,
    val luggage: Int? = 0,
    val meal: Boolean? = false,
    val pieces: Int? = 0,
    val piecesWeight: Int? = 0
): Serializable
