/*
 * Pairs a station code with its station name; either may be null.
 */
package com.valteria.android.data.train.list.model.response

data class TrainListStationResponse(
    var stationCode: String?,
    var stationName: String?
)
