package com.valteria.android.data.hotel.detail.model

import ia.c_2
import java.io.Serializable

/**
 * Each image size is a separate optional field that defaults to an empty string.
 */
class HotelAwardResponse (
        @c_2("title")
        var title: String? = "",
        @c_2("content")
        var content: String? = "",
        @c_2("awardImageS")
        var awardImageSmall: String? = "",
        @c_2("awardImageM")
        var awardImageMedium: String? = "",
        @c_2("awardImageL")
        var awardImageLarge: String? = ""
): Serializable
