/*
 * Pairs the hotel order detail data with an error object and a status string. @Keep preserves the
 * unannotated field names that Gson matches to JSON keys.
 */
package com.valteria.android.data.history.model.hotel

import androidx.annotation.Keep

import com.valteria.android.data.base.model.response.BaseSsoErrorResponse

import java.io.Serializable

@Keep
data class HistoryHotelOrderDetailResponse(
    var data: HistoryHotelDetailItemResponse? = null,
    var error: BaseSsoErrorResponse? = null,
    var status: String? = ""
) : Serializable
