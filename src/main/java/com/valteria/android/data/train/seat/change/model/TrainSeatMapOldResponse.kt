package com.valteria.android.data.train.seat.change.model

import com.valteria.android.data.common.model.response.CommonTrainResponse
import ia.c_2
import java.util.ArrayList

/**
 * totalTrainWagon is stored apart from listTrainWagon. Nothing here keeps it equal to the list
 * size.
 */
data class TrainSeatMapOldResponse(
    @c_2("total_gerbong")
    var totalTrainWagon: Int? = 0,
    @c_2("seat_map")
    var listTrainWagon: List<TrainWagonResponse>? = ArrayList()
) : CommonTrainResponse()
