/*
 * Holds one smart-fare option: key, id, displayFareBfrMarkdown, adult, child and infant prices,
 * default baggage and a baggage list, each under its own JSON key.
 */
package com.valteria.android.data.flight.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the scalar fields, which default to 0 or an empty string, smartBaggage defaults to null,
 * so readers must null-check the list before iterating its SmartBaggageResponse entries.
 */
@Keep
class SmartInfoItemResponse(
        @SerializedName("smartFlightKey")
        val smartFlightKey: String? = "",
        @SerializedName("smartFlightId")
        val smartFlightId: String? = "",
        @SerializedName("displayFareBfrMarkdown")
        val displayFareBfrMarkdown: Int? = 0,
        @SerializedName("smartPriceAdult")
        val smartPriceAdult: Int? = 0,
        @SerializedName("smartPriceChild")
        val smartPriceChild: Int? = 0,
        @SerializedName("smartPriceInfant")
        val smartPriceInfant: Int? = 0,
        @SerializedName("smartDefaultBaggage")
        val smartDefaultBaggage: Int? = 0,
        @SerializedName("smartBaggage")
        val smartBaggage: List<SmartBaggageResponse>? = null
) : Serializable
