/*
 * Holds the id, code and name of an origin station, all required.
 */
package com.valteria.android.data.train.station.model

import java.io.Serializable

class TrainStationDepartureResponse(
    val originStationId: String,
    val originStationCode: String,
    val originStationName: String
) : Serializable
