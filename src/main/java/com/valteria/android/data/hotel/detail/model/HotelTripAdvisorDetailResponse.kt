package com.valteria.android.data.hotel.detail.model

import ia.c_2
import java.io.Serializable

/**
 * Ratings and counts arrive as text; subrating and review are untyped, and must hold Serializable
 * values.
 */
class HotelTripAdvisorDetailResponse (
        @c_2("medianUserRating")
        var medianUserRating: String? = "",
        @c_2("ratingImage")
        var ratingImage: String? = "",
        @c_2("url")
        var url: String? = "",
        @c_2("totalReview")
        var totalReview: String? = "",
        @c_2("ratingCount")
        var ratingCount: TripAdvisorRatingCountResponse? = null,
        @c_2("subratings")
        var subrating: Any? = null,
        @c_2("review")
        var review: Any? = null
): Serializable
