/*
 * Wraps a smart-return flight list; @SerializedName maps the JSON key "_embeded" onto embeded,
 * whose constructor default is an empty list, not null.
 */
package com.valteria.android.data.flight.list.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FlightSmartReturnListResponse(
    val status: Int? = 0,
    val message: String? = "",
    val departureAirportName: String? = "",
    val arrivalAirportName: String? = "",
    @SerializedName("_embeded")
    val embeded: List<FlightItemResponse>? = mutableListOf()
) : Serializable
