/*
 * Holds the how-to body: description, plain text list items and an optional extra link.
 */
package com.valteria.android.data.flight.lansaRex.model

import java.io.Serializable

class FlightRapidTestHowToContentResponse(
    val description: String? = "",
    val lists: List<String>? = listOf(),
    val additionalLink: FlightRapidTestAdditionalLinkResponse? = null
) : Serializable
