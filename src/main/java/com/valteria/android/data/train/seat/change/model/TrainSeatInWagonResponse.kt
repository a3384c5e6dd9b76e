package com.valteria.android.data.train.seat.change.model

import ia.c_2
import java.io.Serializable

/**
 * row, col and seatStatus default to 0, so an unset position reads as 0.
 */
class TrainSeatInWagonResponse(
    var row: Int? = 0,
    var col: Int? = 0,
    @c_2("seat_no")
    var seatNo: String? = "",
    @c_2("subclass")
    var subClass: String? = "",
    @c_2("seat_status")
    var seatStatus: Int? = 0,
    var stamFormSeatId: String? = ""
) : Serializable
