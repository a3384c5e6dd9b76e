/*
 * Holds a booking's price breakdown as per-journey items plus insurance and total amounts stored
 * as integers.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key "insurance" binds to insurancePrice, and both amounts default to 0 but may be null.
 */
class HistoryFlightPriceDetailResponse(
    @SerializedName("journeys")
    var journeys: List<HistoryFlightJourneyResponse>? = null,
    @SerializedName("insurance")
    var insurancePrice: Int? = 0,
    @SerializedName("totalPrice")
    var totalPrice: Int? = 0
) : Serializable
