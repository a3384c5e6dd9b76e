/*
 * Serializable baggage entry pairing a flight segment with its price; Kotlin constructor calls get
 * a null segment and a price of 0 by default.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryFlightBaggageResponse(
    @SerializedName("segment")
    var segment: HistoryFlightSegmentResponse? = null,
    @SerializedName("price")
    var price: Int? = 0
) : Serializable
