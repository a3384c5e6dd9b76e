/*
 * Holds one flight segment of a booked trip as Gson reads it from JSON: flight and airline
 * identifiers, departure and arrival airports, dates, times and terminals, cabin and class labels,
 * the operating carrier and optional stop-over and facilities objects. Dates, times, durations and
 * legs arrive as plain strings and are not parsed here.
 */
package com.valteria.android.data.history.model.flight

import com.valteria.android.data.flight.list.model.FlightInfoFacilitiesResponse
import com.valteria.android.data.flight.list.model.FlightStopOverResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can then
 * build the object, and any key absent from the JSON keeps its default, such as an empty string or
 * false. Java serialization of an instance succeeds only if the nested facilities and stop-over
 * objects are serializable as well. The JSON keys "className" and "class" land in classFlightName
 * and classFlight, since class is a Kotlin keyword.
 */
class HistoryFlightDetailInfoResponse(
    @SerializedName("flightNumber") val flightNumber: String = "",
    @SerializedName("airlineCode") val airlineCode: String = "",
    @SerializedName("departureAirport") val departureAirport: String = "",
    @SerializedName("arrivalAirport") val arrivalAirport: String = "",
    @SerializedName("departureDate") val departureDate: String = "",
    @SerializedName("departureTime") val departureTime: String = "",
    @SerializedName("arrivalDate") val arrivalDate: String = "",
    @SerializedName("arrivalTime") val arrivalTime: String = "",
    @SerializedName("duration") val duration: String = "",
    @SerializedName("facilities") val facilities: FlightInfoFacilitiesResponse? = null,
    @SerializedName("legs") val legs: String = "",
    @SerializedName("departureAirportName") val departureAirportName: String = "",
    @SerializedName("departureAirportArea") val departureAirportArea: String = "",
    @SerializedName("arrivalAirportName") val arrivalAirportName: String = "",
    @SerializedName("arrivalAirportArea") val arrivalAirportArea: String = "",
    @SerializedName("airlineName") val airlineName: String = "",
    @SerializedName("imagesMobile") val imagesMobile: String = "",
    @SerializedName("imagesPc") val imagesPc: String = "",
    @SerializedName("transitDuration") val transitDuration: String = "",
    @SerializedName("departureTerminal") val departureTerminal: String = "",
    @SerializedName("arrivalTerminal") val arrivalTerminal: String = "",
    @SerializedName("departureDateIndo") val departureDateIndo: String = "",
    @SerializedName("arrivalDateIndo") val arrivalDateIndo: String = "",
    @SerializedName("className") val classFlightName: String = "",
    @SerializedName("class") val classFlight: String = "",
    @SerializedName("airlineClass") val airlineClass: String = "",
    @SerializedName("cabinClass") val cabinClass: String = "",
    @SerializedName("operatedBy") val operatedBy: String = "",
    @SerializedName("stopOver") val stopOver: Boolean? = false,
    @SerializedName("stopInfo") val stopInfo: FlightStopOverResponse? = null,
    @SerializedName("isDiffOpAirline") val isDiffOpAirline: Boolean? = false,
    @SerializedName("imageOperatedBy") val imageOperatedBy: String = ""
) : Serializable
