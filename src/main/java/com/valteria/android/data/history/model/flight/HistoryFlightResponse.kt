/*
 * Models one booking history entry: order ID, booking and payment statuses, server, expiry and
 * booking times kept as strings, the flight detail list, passenger count and an optional price
 * breakdown.
 */
package com.valteria.android.data.history.model.flight

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field except priceDetail is non-null with an empty default; "expiredDate" maps to
 * expiredTime, and "totalPassenger" maps to passengerCount, which stays a string.
 */
class HistoryFlightResponse(
    @SerializedName("orderID")
    val orderID: String = "",
    @SerializedName("bookingStatus")
    val bookingStatus: String = "",
    @SerializedName("paymentStatus")
    val paymentStatus: String = "",
    @SerializedName("serverTime")
    val serverTime: String = "",
    @SerializedName("expiredDate")
    val expiredTime: String = "",
    @SerializedName("bookingDate")
    val bookingDate: String = "",
    @SerializedName("flightDetails")
    val flightDetails: List<HistoryFlightDetailResponse> = arrayListOf(),
    @SerializedName("totalPassenger")
    val passengerCount: String = "",
    @SerializedName("priceDetail")
    val priceDetail: HistoryFlightPriceDetailResponse? = null
) : Serializable
