/*
 * Wraps a single baggage option under the plural JSON key baggageOptions, unlike the singular
 * per-segment key.
 */
package com.valteria.android.data.flight.booking.model.addons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookJourneyAddOnsRequest(
    @SerializedName("baggageOptions")
    var baggageOptions: BookBaggageOptionItemRequest? = null
) : Serializable
