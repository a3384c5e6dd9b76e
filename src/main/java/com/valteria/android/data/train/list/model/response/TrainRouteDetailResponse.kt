/*
 * Describes one end of a route: city id and name default empty, station fields default null.
 */
package com.valteria.android.data.train.list.model.response

data class TrainRouteDetailResponse(
        val cityId: String? = "",
        val cityName: String? = "",
        val stationCode: String? = null,
        val stationName: String? = null
)
