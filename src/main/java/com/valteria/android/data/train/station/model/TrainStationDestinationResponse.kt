/*
 * Pairs a departure and an arrival value, both defaulting to empty strings.
 */
package com.valteria.android.data.train.station.model

import java.io.Serializable

class TrainStationDestinationResponse(
    var departure: String = "",
    var arrival: String = ""
) : Serializable
