/*
 * Holds a bus order detail reply, which carries either the trip item in data or an error, with
 * both defaulting to null.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep

import com.valteria.android.data.base.model.response.BaseSsoErrorResponse

import java.io.Serializable

@Keep
data class HistoryBusOrderDetailResponse(

        var data: HistoryBusItemResponse? = null,

        var error : BaseSsoErrorResponse? = null

): Serializable
