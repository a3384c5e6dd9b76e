package com.valteria.android.data.train.list.model.response

// region Response
data class TrainListDataResponse(
    var scheduleList: ArrayList<TrainScheduleListResponse>?,
    var totalSchedule: Int?,
    var complete: Boolean?,
    var route: TrainRouteResponse? = null,
    var status: Int?,
    var message: String?,
    var errorCode: String?,
    var busReference: TrainRouteResponse? = null
)
