/*
 * Converts TripAdvisor data from the hotel list and hotel detail responses into one serializable
 * view model. Both from overloads fill median rating, review total and rating image the same way.
 * Only the detail overload also fills the rating breakdown, subratings and reviews, so a model
 * built from the list response keeps those three null. Reviews and subratings arrive untyped and
 * are turned into typed lists through a Gson round trip.
 */
package com.valteria.android.presentation.model.hotel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteria.android.data.hotel.detail.model.HotelTripAdvisorDetailResponse
import com.valteria.android.data.hotel.detail.model.TripAdvisorRatingCountResponse
import com.valteria.android.data.hotel.list.model.HotelTripAdvisorResponse
import com.valteria.android.helpers.intOrZero
import java.io.Serializable

/**
 * Fields are mutable so the from overloads can set them inside apply after the no-argument
 * constructor runs.
 */
class HotelTripAdvisorModelView : Serializable {
    var ratingCount: TripAdvisorRatingCountModelView? = null
    var review: List<TripAdvisorReviewModelView>? = null
    var subrating: List<TripAdvisorSubRatingModelView>? = null
    var totalReview: Int = 0
    var medianUserRating: String = ""
    var ratingImage: String = ""

    companion object {
        /**
         * Copies all ten count and image fields, replacing each null with an empty string.
         */
        private fun generateTripAdvisorRatingCount(ratingCount: TripAdvisorRatingCountResponse): TripAdvisorRatingCountModelView {
            return TripAdvisorRatingCountModelView(
                excellent = ratingCount.excellent ?: "",
                excellentImage = ratingCount.excellentImage ?: "",
                veryGood = ratingCount.veryGood ?: "",
                veryGoodImage = ratingCount.veryGoodImage ?: "",
                average = ratingCount.average ?: "",
                averageImage = ratingCount.averageImage ?: "",
                poor = ratingCount.poor ?: "",
                poorImage = ratingCount.poorImage ?: "",
                terrible = ratingCount.terrible ?: "",
                terribleImage = ratingCount.terribleImage ?: ""
            )
        }

        /**
         * A value that is a String counts as no reviews and gives an empty list. Any other value
         * is serialized back to JSON and parsed as a typed list, which turns a loosely typed
         * structure such as a list of maps into TripAdvisorReviewModelView objects.
         */
        private fun generateTripAdvisorReview(reviewString: Any?): List<TripAdvisorReviewModelView> {
            return if (reviewString is String) emptyList()
            else Gson().run {
                fromJson<List<TripAdvisorReviewModelView>>(
                    toJson(reviewString), object : TypeToken<List<TripAdvisorReviewModelView>>() {}.type
                )
            }
        }

        /**
         * Same rule as generateTripAdvisorReview: a String gives an empty list, anything else goes
         * through the Gson round trip into TripAdvisorSubRatingModelView objects.
         */
        private fun generateTripAdvisorSubRating(subRatingString: Any?): List<TripAdvisorSubRatingModelView> {
            return if (subRatingString is String) emptyList()
            else Gson().run {
                fromJson<List<TripAdvisorSubRatingModelView>>(
                    toJson(subRatingString),
                    object : TypeToken<List<TripAdvisorSubRatingModelView>>() {}.type
                )
            }
        }

        fun from(response: HotelTripAdvisorResponse): HotelTripAdvisorModelView {
            return HotelTripAdvisorModelView().apply {
                medianUserRating = response.medianUserRating ?: ""
                // totalReview is text; toIntOrNull returns null for a value such as "12a", and
                // that result is then passed to intOrZero.
                totalReview = response.totalReview?.toIntOrNull().intOrZero()
                ratingImage = response.ratingImage ?: ""
            }
        }

        fun from(response: HotelTripAdvisorDetailResponse): HotelTripAdvisorModelView {
            return HotelTripAdvisorModelView().apply {
                medianUserRating = response.medianUserRating ?: ""
                totalReview = response.totalReview?.toIntOrNull().intOrZero()
                ratingImage = response.ratingImage ?: ""
                // The breakdown is built only when ratingCount is present; otherwise the field
                // stays null.
                ratingCount = response.ratingCount?.let { generateTripAdvisorRatingCount(it) }
                subrating = generateTripAdvisorSubRating(response.subrating)
                review = generateTripAdvisorReview(response.review)
            }
        }
    }
}
