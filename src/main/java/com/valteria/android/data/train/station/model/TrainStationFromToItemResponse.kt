/*
 * Groups the origin station list with the destination station list; either list may be null.
 */
package com.valteria.android.data.train.station.model

import java.io.Serializable

data class TrainStationFromToItemResponse(
    val originStation: List<TrainStationDepartureResponse>?,
    val stationDestination: List<TrainStationArrivalResponse>?
) : Serializable
