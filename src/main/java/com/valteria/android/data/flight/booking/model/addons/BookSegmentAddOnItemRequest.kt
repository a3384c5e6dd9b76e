/*
 * Pairs one segment, named by its airports, with the baggage, rapid test and seat options picked
 * for it.
 */
package com.valteria.android.data.flight.booking.model.addons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookSegmentAddOnItemRequest(
    @SerializedName("segment")
    var segment: BookSegmentInfoRequest? = null,
    @SerializedName("baggageOption")
    var baggageOptions: BookBaggageOptionItemRequest? = null,
    @SerializedName("rapidtestOption")
    var rapidTestOptions: BookRapidTestOptionItemRequest? = null,
    @SerializedName("seatOption")
    var seatOptions: BookSeatOptionsRequest? = null
) : Serializable
