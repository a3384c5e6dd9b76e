/*
 * Groups one booking of a flight order: its flight segments, passengers, travel, check-in and free
 * add-on details.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class HistoryFlightDetailItemResponse(
    val pnrCode: String = "", // Booking Code
    val transit: String = "",
    val flightInfo: List<HistoryFlightDetailInfoResponse> = ArrayList(),
    val travelInfo: HistoryFlightDetailTravelInfoResponse? = null,
    val duration: String = "",
    @SerializedName("rapidtestInfo") val rapidTestInfo: String = "",
    val passengers: List<HistoryFlightDetailPassengerResponse> = ArrayList(),
    @SerializedName("onlineCheckin") val onlineCheckInResponse: OnlineCheckInResponse? = null,
    val isInternational: String = "",
    val freeAddOns: HistoryFlightDetailFreeAddOns? = null
) : Serializable
