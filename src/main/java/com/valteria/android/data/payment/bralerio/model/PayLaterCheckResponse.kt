/*
 * Serializable Gson envelope for a pay-later check: string status and message, plus a detail
 * payload that defaults to null.
 */
package com.valteria.android.data.payment.bralerio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayLaterCheckResponse(
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("status_message")
    val statusMessage: String? = "",
    @SerializedName("data")
    val data: PayLaterCheckDetailResponse? = null
): Serializable
