package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

/**
 * Clinic section body; lists defaults to empty but may be null.
 */
class FlightLansaRexClinicContentResponse(
    val description: String? = "",
    val additionalLink: FlightLansaRexAdditionalLinkResponse? = null,
    val lists: List<FlightLansaRexClinicItemResponse>? = listOf()
) : Serializable
