/*
 * Holds one flight's ranking fields; every property is nullable and has no default, so callers
 * must pass each argument.
 */
package com.valteria.android.data.flight.list.model

data class FlightRankingResponse(
    val startTimeStamp: String?,
    val endTimeStamp: String?,
    val originAirportCode: String?,
    val destAirportCode: String?,
    val airlineCode: String?,
    val toRank: Int?,
    val qtyInventory: Int?,
    val flightCode: String?
)
