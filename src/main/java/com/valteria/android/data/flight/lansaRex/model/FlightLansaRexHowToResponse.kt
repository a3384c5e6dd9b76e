package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

/**
 * Titled how-to section; content stays null unless supplied.
 */
class FlightLansaRexHowToResponse(
    val title: String? = "",
    val content: FlightLansaRexHowToContentResponse? = null
) : Serializable
