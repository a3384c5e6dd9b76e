package com.valteria.android.data.history.model.flight

import ia.c_2

import java.io.Serializable

/**
 * The "expiredDate" key feeds expiredTime and "totalPassenger" feeds passengerCount, which is a
 * String. Only priceDetail is nullable.
 */
class HistoryFlightResponse(
    @c_2("orderID")
    val orderID: String = "",
    @c_2("bookingStatus")
    val bookingStatus: String = "",
    @c_2("paymentStatus")
    val paymentStatus: String = "",
    @c_2("serverTime")
    val serverTime: String = "",
    @c_2("expiredDate")
    val expiredTime: String = "",
    @c_2("bookingDate")
    val bookingDate: String = "",
    @c_2("flightDetails")
    val flightDetails: List<HistoryFlightDetailResponse> = arrayListOf(),
    @c_2("totalPassenger")
    val passengerCount: String = "",
    @c_2("priceDetail")
    val priceDetail: HistoryFlightPriceDetailResponse? = null
) : Serializable
