/*
 * Outer response Gson reads for a feedback submission, with trace and time strings and an optional
 * data object.
 */
package com.valteria.android.data.hotel.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubmitCustomerFeedbackResponse(
    @SerializedName("traceId")
    val traceId: String = "",

    @SerializedName("time")
    val time: String = "",

    @SerializedName("data")
    val data: SubmitCustomerFeedbackDataResponse? = null,
)
