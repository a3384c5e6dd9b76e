/*
 * Models one train schedule entry as Gson deserializes it from JSON, with nested responses for
 * stations, timezone-aware times and fares. Every property is nullable and mutable, so callers
 * must null-check each field before use.
 */
package com.valteria.android.data.train.list.model.response

import com.valteria.android.data.train.model.DateTimezoneResponse
import com.valteria.android.data.train.model.TrainFaresResponse
import com.google.gson.annotations.SerializedName

data class TrainScheduleListResponse(
    var id: String?,
    var scheduleReference: String?,
    var tripId: String?,
    var propScheduleId: String?,
    var originStation: TrainListStationResponse?,
    var destinationStation: TrainListStationResponse?,
    var originCityId: Int?,
    var destinationCityId: Int?,
    var trainId: String?,
    var trainName: String?,
    var departDateTime: DateTimezoneResponse?,
    var arrivalDateTime: DateTimezoneResponse?,
    var duration: String?,
    var wagonClass: String?,
    var wagonClassId: Int?,
    @field:SerializedName("class")
    var clazz: String?,
    var subClass: String?,
    var subClassId: Int?,
    var availableSeat: Int?,
    var fares: List<TrainFaresResponse>?,
    var isActive: Boolean?,
    var lastModifiedDate: DateTimezoneResponse?,
    var cityOriginName: String?,
    var cityDestName: String?
)
