/*
 * Gson model of one event entry, mapping snake_case JSON keys onto shorter property names.
 */
package com.valteria.android.data.event.list.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EventItemResponse(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("event_id")
    val id: String,
    @SerializedName("event_name")
    val name: String,
    @SerializedName("event_photo")
    val photo: String,
    @SerializedName("event_date")
    val date: String
)
