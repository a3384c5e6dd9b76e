package com.valteria.android.data.history.model.flight

import ia.c_2
import java.io.Serializable
import java.util.ArrayList

/**
 * The default lists are java.util.ArrayList, which is Serializable. Any other list type put here
 * must be Serializable too. isInternational is text, not a Boolean.
 */
class HistoryFlightDetailItemResponse(
    val pnrCode: String = "", // Booking Code
    val transit: String = "",
    val flightInfo: List<HistoryFlightDetailInfoResponse> = ArrayList(),
    val travelInfo: HistoryFlightDetailTravelInfoResponse? = null,
    val duration: String = "",
    @c_2("rapidtestInfo") val rapidTestInfo: String = "",
    val passengers: List<HistoryFlightDetailPassengerResponse> = ArrayList(),
    @c_2("onlineCheckin") val onlineCheckInResponse: OnlineCheckInResponse? = null,
    val isInternational: String = "",
    val freeAddOns: HistoryFlightDetailFreeAddOns? = null
) : Serializable
