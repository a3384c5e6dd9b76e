package com.valteria.android.data.train.seat.change.model

import ia.c_2
import java.io.Serializable
import java.util.ArrayList

/**
 * A nested ArrayList that starts empty. Data-class equality compares it element by element.
 */
data class TrainSeatDataResponse(
    @c_2("seatMap")
    var trainSeatMapResponses: ArrayList<ArrayList<TrainSeatMapsResponse>> = arrayListOf()
) : Serializable
