package com.valteria.android.data.event.detail.model

import androidx.annotation.Keep
import ia.c_2

/**
 * Only objectTypeDescription and objectType are non-null; every other field may be null, and count
 * and matchingScore are held as strings.
 */
@Keep
data class HotelAutoCompleteTargetResponse(
        @c_2("area") val area: String?,
        @c_2("city") val city: String?,
        @c_2("objectTypeDescription") val objectTypeDescription: String,
        @c_2("hotel_name") val hotelName: String?,
        @c_2("count") val count: String?,
        @c_2("matchingScore") val matchingScore: String?,
        @c_2("hotel_id") val hotelId: String?,
        @c_2("attraction") val attraction: String?,
        @c_2("objectType") val objectType: String,
        @c_2("url") val url: String?
)
