/*
 * Pairs a clinic section title with its content body, both nullable.
 */
package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

class FlightRapidTestClinicResponse(
    val title: String? = "",
    val content: FlightRapidTestClinicContentResponse? = null
) : Serializable
