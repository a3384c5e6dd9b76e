/*
 * Immutable, serializable pair of a title and a URL for travel information.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightTravelInfoModelView constructor(val title: String, val url: String) : Serializable
