package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

/**
 * Titled clinic section; content stays null unless supplied.
 */
class FlightLansaRexClinicResponse(
    val title: String? = "",
    val content: FlightLansaRexClinicContentResponse? = null
) : Serializable
