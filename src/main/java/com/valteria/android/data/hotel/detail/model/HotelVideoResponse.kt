package com.valteria.android.data.hotel.detail.model

import ia.c_2
import java.io.Serializable

/**
 * Unlike the other models here, every field defaults to null, not an empty string.
 */
class HotelVideoResponse(
        var format: String? = null,
        var url: String? = null,
        @c_2("smallThumbnail")
        var smallThumb: String? = null,
        @c_2("largeThumbnail")
        var largeThumb: String? = null ): Serializable
