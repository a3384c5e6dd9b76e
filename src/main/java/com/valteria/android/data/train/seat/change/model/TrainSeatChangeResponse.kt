/*
 * Seat-change reply that extends CommonTrainResponse with order_detail, split into departure and
 * roundtrip legs, plus a seat list defaulting to empty.
 */
package com.valteria.android.data.train.seat.change.model

import com.valteria.android.data.common.model.response.CommonTrainResponse
import com.valteria.android.data.train.booking.model.TrainSeat
import com.google.gson.annotations.SerializedName

class TrainSeatChangeResponse(
    @SerializedName("order_detail")
    var orderDetail: TrainChangeSeatOrderDetail? = null,
    var seat: List<TrainSeat>? = listOf()
) : CommonTrainResponse()
