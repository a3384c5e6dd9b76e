/*
 * Describes one trip leg inside a booking's detail list: stations, dates, train, class, seat,
 * booking code, prices and the passengers on that leg. Gson fills it from JSON and turns each
 * passenger entry into a HistoryTrainDetailPassangerResponse.
 */
package com.valteria.android.data.history.model.train

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The JSON key class is a Kotlin keyword, so it maps to mainClass. Absent keys keep the
 * empty-string, zero or empty-list defaults through the generated no-argument constructor. A JSON
 * null overrides them, so passenger and the prices may still be null.
 */
class HistoryTrainDetailItemResponse(
    @SerializedName("dep_area")
    val departureArea: String? = "",

    @SerializedName("dep_station_code")
    val departureStationCode: String? = "",

    @SerializedName("dep_station_name")
    val departureStationName: String? = "",

    @SerializedName("arv_area")
    val arrivalArea: String? = "",

    @SerializedName("arv_station_code")
    val arrivalStationCode: String? = "",

    @SerializedName("arv_station_name")
    val arrivalStationName: String? = "",

    @SerializedName("train_name")
    val trainName: String? = "",

    @SerializedName("train_no")
    val trainNo: String? = "",

    @SerializedName("seat_no")
    val seatNo: String? = "",

    @SerializedName("trip_duration")
    val durationTrip: String? = "",

    @SerializedName("book_code")
    val bookCode: String? = "",

    @SerializedName("booking_message")
    val bookingMessage: String? = "",

    @SerializedName("dep_date")
    val departureDate: String? = "",

    @SerializedName("arv_date")
    val arrivalDate: String? = "",

    @SerializedName("class")
    val mainClass: String? = "",

    @SerializedName("class_name")
    val className: String? = "",

    @SerializedName("subclass")
    val subClass: String? = "",

    @SerializedName("adult_kai_price")
    val adultPrice: Double? = 0.0,

    @SerializedName("infant_kai_price")
    val infantPrice: Double? = 0.0,

    @SerializedName("passenger")
    val passenger: List<HistoryTrainDetailPassangerResponse>? = ArrayList()
) : Serializable
