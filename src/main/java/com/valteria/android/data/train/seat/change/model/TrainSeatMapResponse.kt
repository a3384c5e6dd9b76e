/*
 * Seat-map reply adding traceId, time and a data grid, empty by default, to CommonTrainResponse.
 */
package com.valteria.android.data.train.seat.change.model

import com.valteria.android.data.common.model.response.CommonTrainResponse

data class TrainSeatMapResponse(
    var traceId: String = "",
    var time: String = "",
    var data: TrainSeatDataResponse = TrainSeatDataResponse()
) : CommonTrainResponse()
