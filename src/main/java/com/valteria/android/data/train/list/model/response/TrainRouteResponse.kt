/*
 * Holds a route's origin and destination ends, each nullable and defaulting to null.
 */
package com.valteria.android.data.train.list.model.response

data class TrainRouteResponse(
    val destination: TrainRouteDetailResponse? = null,
    val origin: TrainRouteDetailResponse? = null
)
