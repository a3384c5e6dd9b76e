/*
 * Wraps one train order detail reply: a status string that defaults to empty, plus a header
 * payload and an error object that are both nullable and default to null.
 */
package com.valteria.android.data.history.model.train

import androidx.annotation.Keep

import com.valteria.android.data.base.model.response.BaseSsoErrorResponse

import java.io.Serializable

@Keep
data class HistoryTrainOrderDetailResponse(

        val status: String? = "",

        val data: HistoryTrainDetailHeaderResponse? = null,

        val error: BaseSsoErrorResponse? = null

): Serializable
