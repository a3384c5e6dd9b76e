/*
 * Wraps one schedule item with a nullable status code and message.
 */
package com.valteria.android.data.train.detail.model.response

import java.io.Serializable

data class TrainDetailDataResponse(
    val schedule: TrainDetailItemResponse?,
    val status: Int?,
    val message: String?
) : Serializable
