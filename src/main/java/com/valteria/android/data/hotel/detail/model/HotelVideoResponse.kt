/*
 * Maps one hotel video from JSON; format and url have no annotation, so their keys match the
 * property names.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelVideoResponse(
        var format: String? = null,
        var url: String? = null,
        @SerializedName("smallThumbnail")
        var smallThumb: String? = null,
        @SerializedName("largeThumbnail")
        var largeThumb: String? = null ): Serializable
