/*
 * Wraps an order-detail reply as a data payload, an SSO error object and a status string, each
 * optional.
 */
package com.valteria.android.data.history.model.flight

import androidx.annotation.Keep

import com.valteria.android.data.base.model.response.BaseSsoErrorResponse

import java.io.Serializable

@Keep
data class HistoryFlightOrderDetailResponse(
    var data: HistoryFlightDetailHeaderResponse? = null,
    var error: BaseSsoErrorResponse? = null,
    var status: String? = ""
) : Serializable
