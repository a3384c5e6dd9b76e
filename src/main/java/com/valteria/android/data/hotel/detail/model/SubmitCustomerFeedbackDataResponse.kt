/*
 * Gson model for the data object of a feedback submission response, holding its message.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName

data class SubmitCustomerFeedbackDataResponse(
    @SerializedName("message")
    val message: String,
)
