/*
 * Maps a hotel's rating summary from JSON, with ratings and totals kept as strings and the rating
 * counts parsed into their own type.
 */
package com.valteria.android.data.hotel.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * subrating and review are typed Any?, so Gson fills them with generic maps, lists or primitives
 * that callers must cast.
 */
class HotelTripAdvisorDetailResponse (
        @SerializedName("medianUserRating")
        var medianUserRating: String? = "",
        @SerializedName("ratingImage")
        var ratingImage: String? = "",
        @SerializedName("url")
        var url: String? = "",
        @SerializedName("totalReview")
        var totalReview: String? = "",
        @SerializedName("ratingCount")
        var ratingCount: TripAdvisorRatingCountResponse? = null,
        @SerializedName("subratings")
        var subrating: Any? = null,
        @SerializedName("review")
        var review: Any? = null
): Serializable
