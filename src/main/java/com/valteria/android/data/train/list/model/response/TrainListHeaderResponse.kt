/*
 * Wraps train list data together with a trace id and time string.
 */
package com.valteria.android.data.train.list.model.response

data class TrainListHeaderResponse(
    var traceId: String?,
    var time: String?,
    var data: TrainListDataResponse?
)
