/*
 * Holds a labelled link, where Gson fills url from the JSON key "link".
 */
package com.valteria.android.data.flight.lansaRex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FlightRapidTestAdditionalLinkResponse(
    val text: String? = "",
    @SerializedName("link")
    val url: String? = ""
) : Serializable
