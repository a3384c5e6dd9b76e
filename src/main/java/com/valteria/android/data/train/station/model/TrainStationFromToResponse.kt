/*
 * Wraps a nullable payload of origin and destination lists under one data field.
 */
package com.valteria.android.data.train.station.model

import java.io.Serializable

data class TrainStationFromToResponse(
    val data: TrainStationFromToItemResponse?
) : Serializable
