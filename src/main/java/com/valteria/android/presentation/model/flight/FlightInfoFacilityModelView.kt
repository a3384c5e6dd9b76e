/*
 * Serializable data class of facility flags and counts; every field is mutable, with a false or
 * zero default, and the counts also accept null.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

data class FlightInfoFacilityModelView(
  var isAirportTax: Boolean = false,
  var luggage: Int? = 0,
  var pieces: Int? = 0,
  var piecesWeight: Int? = 0,
  var isMeal: Boolean = false
) : Serializable
