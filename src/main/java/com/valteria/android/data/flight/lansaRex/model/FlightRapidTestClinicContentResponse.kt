/*
 * Holds a clinic section's body: description text, an optional extra link and the clinic entries.
 */
package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

class FlightRapidTestClinicContentResponse(
    val description: String? = "",
    val additionalLink: FlightRapidTestAdditionalLinkResponse? = null,
    val lists: List<FlightRapidTestClinicItemResponse>? = listOf()
) : Serializable
