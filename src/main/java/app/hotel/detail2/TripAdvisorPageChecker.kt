/*
 * Decides whether a TripAdvisor page has nothing to show. A page counts as empty only when its
 * three text fields are empty, its rating counts are absent or blank, and both its review and
 * sub-rating lists are null or empty. A single non-empty value makes isEmpty return false.
 */
package app.hotel.detail2

import app.hotel.model.HotelTripAdvisorPageModelView
import com.valteria.android.presentation.model.hotel.TripAdvisorRatingCountModelView

class TripAdvisorPageChecker {

    fun isEmpty(tripAdvisorPageModelView: HotelTripAdvisorPageModelView): Boolean {
        return tripAdvisorPageModelView.medianUserRating.isEmpty()
                && tripAdvisorPageModelView.totalReview.isEmpty()
                && tripAdvisorPageModelView.ratingImage.isEmpty()
                && isRatingCountEmpty(tripAdvisorPageModelView.ratingCount)
                && tripAdvisorPageModelView.reviews.isNullOrEmpty()
                && tripAdvisorPageModelView.subRatings.isNullOrEmpty()
    }

    /**
     * A null rating count counts as empty; otherwise all ten level and image strings must be
     * empty.
     */
    private fun isRatingCountEmpty(view: TripAdvisorRatingCountModelView?): Boolean {
        return view == null || (
                view.average.isEmpty()
                        && view.averageImage.isEmpty()
                        && view.excellent.isEmpty()
                        && view.excellentImage.isEmpty()
                        && view.poor.isEmpty()
                        && view.poorImage.isEmpty()
                        && view.terrible.isEmpty()
                        && view.terribleImage.isEmpty()
                        && view.veryGood.isEmpty()
                        && view.veryGoodImage.isEmpty()
                )
    }
}
