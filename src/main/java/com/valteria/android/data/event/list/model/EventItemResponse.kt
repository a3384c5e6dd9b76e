package com.valteria.android.data.event.list.model

import androidx.annotation.Keep
import ia.c_2

/**
 * Kept from shrinking so the class and its field names survive code stripping. All fields are
 * non-null.
 */
@Keep
data class EventItemResponse(
    @c_2("order_id")
    val orderId: Int,
    @c_2("event_id")
    val id: String,
    @c_2("event_name")
    val name: String,
    @c_2("event_photo")
    val photo: String,
    @c_2("event_date")
    val date: String
)
