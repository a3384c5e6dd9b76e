/*
 * Holds the departure and JSON "roundtrip" leg results of a seat change; either may stay null.
 */
package com.valteria.android.data.train.seat.change.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TrainChangeSeatOrderDetail(
    var departure: TrainSeatChangedResponse? = null,
    @SerializedName("roundtrip")
    var roundTrip: TrainSeatChangedResponse? = null
) : Serializable
