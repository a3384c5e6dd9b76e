/*
 * Carries flight search parameters: route, dates, coordinates, passenger counts, price rule tag
 * and seat class.
 */
package com.valteria.android.data.flight.list.model

class FlightListRequest(
    val flightType: String? = "",
    val from: String? = "",
    val to: String? = "",
    val departureDate: String? = "",
    val returnDate: String? = "",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val numAdult: Int? = 0,
    val numChild: Int? = 0,
    val numInfant: Int? = 0,
    val priceRuleTag: String? = null,
    val seatClass: String = "ECONOMY",
    val travelInspirationTraceId: String = ""
)
