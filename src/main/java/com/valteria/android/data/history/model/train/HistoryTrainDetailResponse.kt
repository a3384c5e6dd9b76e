/*
 * Holds the route, schedule and class of a single train. It uses the same JSON keys as
 * HistoryTrainDetailItemResponse but has no seat, booking, price or passenger data.
 */
package com.valteria.android.data.history.model.train

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Here the class key fills classCode, while the item response gives the same key the name
 * mainClass. Every field is a nullable string that defaults to empty when its key is absent.
 */
class HistoryTrainDetailResponse(
    @SerializedName("train_name")
    val trainName: String? = "",

    @SerializedName("train_no")
    val trainNo: String? = "",

    @SerializedName("dep_station_code")
    val departureStationCode: String? = "",

    @SerializedName("dep_station_name")
    val departureStationName: String? = "",

    @SerializedName("dep_area")
    val departureArea: String? = "",

    @SerializedName("dep_date")
    val departureDate: String? = "",

    @SerializedName("arv_station_code")
    val arrivalStationCode: String? = "",

    @SerializedName("arv_station_name")
    val arrivalStationName: String? = "",

    @SerializedName("arv_area")
    val arrivalArea: String? = "",

    @SerializedName("arv_date")
    val arrivalDate: String? = "",

    @SerializedName("class")
    val classCode: String? = "",

    @SerializedName("class_name")
    val className: String? = "",

    @SerializedName("subclass")
    val subClass: String? = ""
) : Serializable
