/*
 * Top-level event detail reply with a numeric status, a message and a nullable list of event
 * records.
 */
package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventDetailResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<EventDetailResponseData>?
)
