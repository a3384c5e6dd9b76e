/*
 * Request parameters for a smart-return search; only seatClass is non-nullable, defaulting to
 * "ECONOMY", while counts and coordinates default to zero.
 */
package com.valteria.android.data.flight.list.model

class FlightSmartReturnRequest(
    val flightKeyId: String? = "",
    val numAdult: Int? = 0,
    val numChild: Int? = 0,
    val numInfant: Int? = 0,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val seatClass : String ="ECONOMY"
)
