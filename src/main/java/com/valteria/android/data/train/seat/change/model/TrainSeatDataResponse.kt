/*
 * Wraps the seatMap JSON array of arrays as a grid of TrainSeatMapsResponse entries, empty by
 * default.
 */
package com.valteria.android.data.train.seat.change.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class TrainSeatDataResponse(
    @SerializedName("seatMap")
    var trainSeatMapResponses: ArrayList<ArrayList<TrainSeatMapsResponse>> = arrayListOf()
) : Serializable
