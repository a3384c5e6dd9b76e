/*
 * Renders a TripAdvisor page read from a Bundle onto a TripAdvisorView. loadFromBundle takes the
 * serialized page, and renderPage asks TripAdvisorPageChecker whether it is empty. It then shows
 * either the empty state or the content, rating summary, sub-ratings and reviews, in that order.
 */
package app.hotel.detail2

import android.os.Bundle
import app.core.BaseComponent
import app.hotel.model.HotelTripAdvisorPageModelView
import com.valteria.android.presentation.model.hotel.TripAdvisorSubRatingModelView

class TripAdvisorPresenter(private var view: TripAdvisorView?) : BaseComponent() {

    private val checker = TripAdvisorPageChecker()

    /**
     * Null sub-rating or review lists are passed on as empty lists, so the view is never given
     * null.
     */
    private fun renderPage(tripAdvisor: HotelTripAdvisorPageModelView) {
        if (checker.isEmpty(tripAdvisor)) {
            view?.showEmptyState()
        } else {
            view?.showContent()
            view?.showRatingSummary(tripAdvisor)
            val page = tripAdvisor
            renderSubRatings(page.subRatings ?: emptyList())
            view?.showReviews(page.reviews ?: emptyList())
        }
    }

    /**
     * Makes one showSubRating call per entry, in list order.
     */
    private fun renderSubRatings(list: List<TripAdvisorSubRatingModelView>) {
        list.forEach {
            view?.showSubRating(it.name,it.ratingImage)
        }
    }

    /**
     * A null bundle renders nothing.
     */
    fun loadFromBundle(bundle: Bundle?) {
        bundle?.let {
            renderPage(it.getSerializable("HOTEL_TRIP_ADVISOR_REVIEW") as HotelTripAdvisorPageModelView)
        }
    }
}
