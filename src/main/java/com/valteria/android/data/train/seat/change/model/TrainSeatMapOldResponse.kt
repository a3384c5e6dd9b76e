/*
 * Seat-map reply extending CommonTrainResponse: total_gerbong maps to totalTrainWagon, and
 * seat_map to a mutable TrainWagonResponse list, empty by default.
 */
package com.valteria.android.data.train.seat.change.model

import com.valteria.android.data.common.model.response.CommonTrainResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TrainSeatMapOldResponse(
    @SerializedName("total_gerbong")
    var totalTrainWagon: Int? = 0,
    @SerializedName("seat_map")
    var listTrainWagon: MutableList<TrainWagonResponse>? = ArrayList()
) : CommonTrainResponse()
