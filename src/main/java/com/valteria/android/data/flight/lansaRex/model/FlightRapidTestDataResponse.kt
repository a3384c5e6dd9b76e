/*
 * Describes one rapid test entry by type and name, with nested detail.
 */
package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

class FlightRapidTestDataResponse(
    val type: String? = null,
    val name: String? = null,
    val detail: FlightRapidTestDetailResponse? = null
) : Serializable
