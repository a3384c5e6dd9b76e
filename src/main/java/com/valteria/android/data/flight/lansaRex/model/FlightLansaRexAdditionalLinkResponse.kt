package com.valteria.android.data.flight.lansaRex.model

import ia.c_2
import java.io.Serializable

/**
 * Optional link with display text; both fields may still be null.
 */
class FlightLansaRexAdditionalLinkResponse(
    val text: String? = "",
    @c_2("link")
    val url: String? = ""
) : Serializable
