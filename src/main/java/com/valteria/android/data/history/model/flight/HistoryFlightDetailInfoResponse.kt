package com.valteria.android.data.history.model.flight

import com.valteria.android.data.flight.list.model.FlightInfoFacilitiesResponse
import com.valteria.android.data.flight.list.model.FlightStopOverResponse
import ia.c_2
import java.io.Serializable

/**
 * Dates and times arrive as separate strings, and the *Indo fields repeat them in a second text
 * form. legs is plain text, not a list. Missing strings become "". stopOver and isDiffOpAirline
 * default to false but can still be passed null, so test them against true. facilities and
 * stopInfo, when set, must also be Serializable, or writing this object throws
 * NotSerializableException.
 */
class HistoryFlightDetailInfoResponse(
    @c_2("flightNumber") val flightNumber: String = "",
    @c_2("airlineCode") val airlineCode: String = "",
    @c_2("departureAirport") val departureAirport: String = "",
    @c_2("arrivalAirport") val arrivalAirport: String = "",
    @c_2("departureDate") val departureDate: String = "",
    @c_2("departureTime") val departureTime: String = "",
    @c_2("arrivalDate") val arrivalDate: String = "",
    @c_2("arrivalTime") val arrivalTime: String = "",
    @c_2("duration") val duration: String = "",
    @c_2("facilities") val facilities: FlightInfoFacilitiesResponse? = null,
    @c_2("legs") val legs: String = "",
    @c_2("departureAirportName") val departureAirportName: String = "",
    @c_2("departureAirportArea") val departureAirportArea: String = "",
    @c_2("arrivalAirportName") val arrivalAirportName: String = "",
    @c_2("arrivalAirportArea") val arrivalAirportArea: String = "",
    @c_2("airlineName") val airlineName: String = "",
    @c_2("imagesMobile") val imagesMobile: String = "",
    @c_2("imagesPc") val imagesPc: String = "",
    @c_2("transitDuration") val transitDuration: String = "",
    @c_2("departureTerminal") val departureTerminal: String = "",
    @c_2("arrivalTerminal") val arrivalTerminal: String = "",
    @c_2("departureDateIndo") val departureDateIndo: String = "",
    @c_2("arrivalDateIndo") val arrivalDateIndo: String = "",
    @c_2("className") val classFlightName: String = "",
    @c_2("class") val classFlight: String = "",
    @c_2("airlineClass") val airlineClass: String = "",
    @c_2("cabinClass") val cabinClass: String = "",
    @c_2("operatedBy") val operatedBy: String = "",
    @c_2("stopOver") val stopOver: Boolean? = false,
    @c_2("stopInfo") val stopInfo: FlightStopOverResponse? = null,
    @c_2("isDiffOpAirline") val isDiffOpAirline: Boolean? = false,
    @c_2("imageOperatedBy") val imageOperatedBy: String = ""
) : Serializable
