/*
 * Pairs the how-to title with its content body.
 */
package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

class FlightRapidTestHowToResponse(
    val title: String? = "",
    val content: FlightRapidTestHowToContentResponse? = null
) : Serializable
