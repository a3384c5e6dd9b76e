/*
 * Holds the id, code and name of a destination station, all required.
 */
package com.valteria.android.data.train.station.model

import java.io.Serializable

class TrainStationArrivalResponse(
    val destinationStationId: String,
    val destinationStationCode: String,
    val destinationStationName: String
) : Serializable
