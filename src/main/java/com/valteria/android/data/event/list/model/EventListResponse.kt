package com.valteria.android.data.event.list.model

import androidx.annotation.Keep
import ia.c_2

/**
 * Kept from shrinking. data may be null, which callers handle apart from an empty list.
 */
@Keep
data class EventListResponse(
    @c_2("status")
    val status: Int,
    @c_2("message")
    val message: String,
    @c_2("data")
    val data: List<EventItemResponse>?
)
