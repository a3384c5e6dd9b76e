/*
 * Outer envelope holding a trace id, time text and data payload.
 */
package com.valteria.android.data.train.detail.model.response

import java.io.Serializable

data class TrainDetailResponse(
    val traceId: String?,
    val time: String?,
    val data: TrainDetailDataResponse?
) : Serializable
