/*
 * Groups one journey's passenger breakdown, baggage list, seat purchase and medical kit list, all
 * nullable and defaulting to null.
 */
package com.valteria.android.data.history.model.flight

import java.io.Serializable

/**
 * Three properties are var and can be replaced after construction, while medicalKit is read-only.
 */
class HistoryFlightJourneyResponse(
    var passengers: HistoryPassengerListResponse? = null,
    var baggages: List<HistoryFlightBaggageResponse>? = null,
    var seat: HistoryFlightBuySeatResponse? = null,
    val medicalKit: List<HistoryFlightBuyMedicalKitResponse>? = null
) : Serializable
