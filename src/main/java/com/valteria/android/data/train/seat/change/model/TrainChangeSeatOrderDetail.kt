package com.valteria.android.data.train.seat.change.model

import ia.c_2
import java.io.Serializable

/**
 * Either leg may be null. Serializing this needs both legs to be Serializable, which
 * TrainSeatChangedResponse is.
 */
class TrainChangeSeatOrderDetail(
    var departure: TrainSeatChangedResponse? = null,
    @c_2("roundtrip")
    var roundTrip: TrainSeatChangedResponse? = null
) : Serializable
