/*
 * Holds the details of one flight as parsed from JSON by Gson, covering airports, dates, times,
 * airline, cabin class and seat count, plus nested facilities and stop-over objects. It implements
 * Java serialization, so every nested type must be Serializable too.
 */
package com.valteria.android.data.flight.list.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not a data class, so equals and hashCode compare by identity. Every parameter has a default, so
 * Kotlin adds a no-arg constructor. With it, JSON keys that are missing keep these defaults, but
 * an explicit JSON null still yields null.
 */
class FlightInfo (
    val airlineCode: String? = "",
    val arrivalAirport: String? = "",
    val arrivalAirportName: String? = "",
    val arrivalAirportInfo: FlightAirportInfo? = null,
    val arrivalDate:String? = "",
    val arrivalTime: String? = "",
    val arrivalTerminalInfo: String? = "",
    val departureAirport: String? = "",
    val departureAirportName: String? = "",
    val departureAirportInfo: FlightAirportInfo? = null,
    val departureDate:String? = "",
    val departureTime:String? = "",
    val departureTerminalInfo: String? = "",
    val duration: String? = "",
    @SerializedName("facilities")
    val flightFacilitiesResponse: FlightInfoFacilitiesResponse? = null,
    val flightNumber: String? = "",
    val airlineName: String? = "",
    val isDiffOpAirline: Boolean? = false,
    val operatedBy: String? = "",
    val imageOperatedBy: String? = "",
    val image: String? = "",
    val transitTime: String? = "",
    @SerializedName("AvailableCount")
    val availableCount: Int? = 0 ,
    val durationInMinutes: Int? = 0,
    val errorMessage: String? = "",
    @SerializedName("class")
    val flightClass: String? = "",
    val className:String? = "",
    val airlineClass: String? = "",
    val stopOver: Boolean? = false,
    val stopInfo: FlightStopOverResponse? = null,
    val cabinClassKey: String? = ""
): Serializable
