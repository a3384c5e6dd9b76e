/*
 * Gson envelope holding a status code and a message around a list of event items.
 */
package com.valteria.android.data.event.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A null data is not the same as an empty list.
 */
@Keep
data class EventListResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<EventItemResponse>?
)
