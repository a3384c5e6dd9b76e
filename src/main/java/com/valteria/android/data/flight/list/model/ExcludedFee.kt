/*
 * Describes one flight leg as plain strings: airline code and name, flight number, both airports
 * with names, departure and arrival dates and times, duration and an image.
 */
package com.valteria.android.data.flight.list.model

import java.io.Serializable

class ExcludedFee(
    val airlineCode: String? = "",
    val arrivalAirport: String? = "",
    val arrivalAirportName: String? = "",
    val arrivalDate: String? = "",
    val arrivalTime: String? = "",
    val departureAirport: String? = "",
    val departureAirportName: String? = "",
    val departureDate: String? = "",
    val departureTime: String? = "",
    val duration: String? = "",
    val flightNumber: String? = "",
    val airlineName: String? = "",
    val image: String? = ""
) : Serializable
