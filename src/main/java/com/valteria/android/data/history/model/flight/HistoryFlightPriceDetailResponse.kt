package com.valteria.android.data.history.model.flight

import ia.c_2

import java.io.Serializable

/**
 * The "insurance" key feeds insurancePrice; prices default to zero, journeys to null.
 */
class HistoryFlightPriceDetailResponse(
    @c_2("journeys")
    var journeys: List<HistoryFlightJourneyResponse>? = null,
    @c_2("insurance")
    var insurancePrice: Int? = 0,
    @c_2("totalPrice")
    var totalPrice: Int? = 0
) : Serializable
