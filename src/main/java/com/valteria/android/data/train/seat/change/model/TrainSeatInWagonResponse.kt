/*
 * One seat cell in a wagon: row and col place it, while seat_no, subclass and seat_status map from
 * snake_case JSON keys.
 */
package com.valteria.android.data.train.seat.change.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TrainSeatInWagonResponse(
    var row: Int? = 0,
    var col: Int? = 0,
    @SerializedName("seat_no")
    var seatNo: String? = "",
    @SerializedName("subclass")
    var subClass: String? = "",
    @SerializedName("seat_status")
    var seatStatus: Int? = 0,
    var stamFormSeatId: String? = ""
) : Serializable
