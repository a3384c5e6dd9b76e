package com.valteria.android.data.flight.list.model

import androidx.annotation.Keep
import ia.c_2
import java.io.Serializable

/**
 * smartBaggage defaults to null, unlike the other fields, which default to zero or an empty
 * string, so check it before iterating.
 */
@Keep
class SmartInfoItemResponse(
        @c_2("smartFlightKey")
        val smartFlightKey: String? = "",
        @c_2("smartFlightId")
        val smartFlightId: String? = "",
        @c_2("displayFareBfrMarkdown")
        val displayFareBfrMarkdown: Int? = 0,
        @c_2("smartPriceAdult")
        val smartPriceAdult: Int? = 0,
        @c_2("smartPriceChild")
        val smartPriceChild: Int? = 0,
        @c_2("smartPriceInfant")
        val smartPriceInfant: Int? = 0,
        @c_2("smartDefaultBaggage")
        val smartDefaultBaggage: Int? = 0,
        @c_2("smartBaggage")
        val smartBaggage: List<SmartBaggageResponse>? = null
) : Serializable
