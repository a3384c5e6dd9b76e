/*
 * Describes one wagon by code and number with its seat list, read from the JSON keys named in the
 * annotations.
 */
package com.valteria.android.data.train.seat.change.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TrainWagonResponse(
    @SerializedName("kode_wagon")
    var trainWagonCode: String? = "",
    @SerializedName("no_wagon")
    var wagonNo: Int? = 0,
    @SerializedName("seat")
    var trainSeats: MutableList<TrainSeatInWagonResponse>? = mutableListOf()
) : Serializable
