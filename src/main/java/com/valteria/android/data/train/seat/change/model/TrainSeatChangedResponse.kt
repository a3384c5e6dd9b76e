package com.valteria.android.data.train.seat.change.model

import com.valteria.android.data.train.booking.model.TrainSeat
import ia.c_2
import java.io.Serializable

/**
 * errorCode defaults to 0 and seat to an empty list when not set.
 */
class TrainSeatChangedResponse(
    @c_2("err_code")
    var errorCode: Int? = 0,
    @c_2("seat")
    var seat: List<TrainSeat>? = listOf()
) : Serializable
