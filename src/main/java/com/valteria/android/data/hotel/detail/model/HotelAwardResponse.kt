/*
 * Maps one hotel award from JSON: title and content text plus three image strings read from the S,
 * M and L keys.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelAwardResponse (
        @SerializedName("title")
        var title: String? = "",
        @SerializedName("content")
        var content: String? = "",
        @SerializedName("awardImageS")
        var awardImageSmall: String? = "",
        @SerializedName("awardImageM")
        var awardImageMedium: String? = "",
        @SerializedName("awardImageL")
        var awardImageLarge: String? = ""
): Serializable
