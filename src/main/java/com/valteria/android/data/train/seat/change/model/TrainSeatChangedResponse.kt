/*
 * Result for one leg of a seat change: err_code becomes errorCode, beside that leg's seats,
 * defaulting to zero and empty.
 */
package com.valteria.android.data.train.seat.change.model

import com.valteria.android.data.train.booking.model.TrainSeat
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TrainSeatChangedResponse(
    @SerializedName("err_code")
    var errorCode: Int? = 0,
    @SerializedName("seat")
    var seat: List<TrainSeat>? = listOf()
) : Serializable
