/*
 * Top-level rapid test reply: a status code, a completion flag and the list of entries.
 */
package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

class FlightRapidTestResponse(
    val status: Int? = 0,
    val completed: Boolean? = false,
    val data: List<FlightRapidTestDataResponse>? = null
) : Serializable
