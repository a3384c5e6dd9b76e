/*
 * Models one train schedule entry read by Gson: stations, cities, departure and arrival times,
 * class, duration, seats and fares.
 */
package com.valteria.android.data.train.detail.model.response

import com.valteria.android.data.train.model.DateTimezoneResponse
import com.valteria.android.data.train.model.TrainFaresResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrainDetailItemResponse(
    val id: String? = null,
    var trainName: String?,
    val trainId: String?,
    val originStation: TrainDetailStationResponse?,
    val destinationStation: TrainDetailStationResponse?,
    val cityOriginName: String?,
    @SerializedName("cityDestName")
    val cityDestinationName: String?,
    val departDateTime: DateTimezoneResponse?,
    val arrivalDateTime: DateTimezoneResponse?,
    @SerializedName("class")
    val mainClass: String?,
    val subClass: String?,
    val duration: String?,
    val availableSeat: Int?,
    val fares: List<TrainFaresResponse>?,
) : Serializable
