/*
 * Immutable, serializable TripAdvisor summary for a hotel page, made of the median rating, review
 * total and rating image as strings. The rating counts, sub-ratings and reviews are nullable and
 * may be absent.
 */
package app.hotel.model

import com.valteria.android.presentation.model.hotel.TripAdvisorRatingCountModelView
import com.valteria.android.presentation.model.hotel.TripAdvisorReviewModelView
import com.valteria.android.presentation.model.hotel.TripAdvisorSubRatingModelView
import java.io.Serializable

data class HotelTripAdvisorPageModelView(
        val medianUserRating: String,
        val totalReview: String,
        val ratingImage: String,
        val ratingCount: TripAdvisorRatingCountModelView?,
        val subRatings: List<TripAdvisorSubRatingModelView>?,
        val reviews: List<TripAdvisorReviewModelView>?
) : Serializable
