/*
 * Wraps a station list with a status string and total count.
 */
package com.valteria.android.data.train.station.model

import java.io.Serializable

class StationHeaderResponse(
	val status: String? = "",
	val total: Int? = 0,
	var data: List<TrainStationResponse>? = emptyList()
) : Serializable
