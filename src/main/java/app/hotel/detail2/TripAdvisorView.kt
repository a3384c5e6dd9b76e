/*
 * Display callbacks that TripAdvisorPresenter uses either to show an empty state or to fill
 * content with a summary, sub-ratings and reviews.
 */
package app.hotel.detail2

import app.hotel.model.HotelTripAdvisorPageModelView
import com.valteria.android.presentation.model.hotel.TripAdvisorReviewModelView

interface TripAdvisorView {
    fun showContent()
    fun showReviews(reviews: List<TripAdvisorReviewModelView>)
    fun showRatingSummary(tripAdvisor: HotelTripAdvisorPageModelView)
    fun showEmptyState()
    fun showSubRating(name: String, ratingImage: String)
}
