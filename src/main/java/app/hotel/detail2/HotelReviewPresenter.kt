/*
 * Turns a HotelModelView into a HotelDetail and drives a HotelDetailCallback to show it with its
 * review data. showHotelReview calls buildModel, which copies identity and address text, writes
 * the review score fields through fillHotelReview and fillReviewFields, and attaches a reformatted
 * TripAdvisor page and user reviews when the source has them. renderReviewState then chooses
 * between the TripAdvisor rating and the no-data state, depending on whether that page was
 * attached. Afterwards a review event is logged from the shared HotelSearchState and the loading
 * indicator is hidden.
 */
package app.hotel.detail2

import app.base.HotelSearchState
import app.core.BaseComponent
import app.hotel.model.HotelDetail
import app.hotel.model.HotelTripAdvisorPageModelView
import app.hotel.model.HotelUserReviewPageModelView
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.doubleToString
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.multiplyToInt
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelReviewModelView
import com.valteria.android.presentation.model.hotel.HotelTripAdvisorModelView
import com.valteria.android.presentation.model.hotel.TripAdvisorReviewModelView

/**
 * Every callback goes through view?., so nothing is shown while view is null.
 */
class HotelReviewPresenter(private var view: HotelDetailCallback?) : BaseComponent() {

    /**
     * The hotel is always shown at the given position. The rating and the selected tab appear only
     * when a TripAdvisor page is attached; otherwise showNoData runs in place of both.
     */
    private fun renderReviewState(detail: HotelDetail, position: Int, tab: Int) {
        view?.showHotelWithPosition(detail, position)
        if (detail.tripAdvisor != null) {
            detail.tripAdvisor?.let { view?.showTripAdvisorRating(it) }
            view?.showSelectedTab(tab)
        } else {
            view?.showNoData()
        }
    }

    /**
     * The list needs at least 9 entries. Index 0 is ignored, and each index 1..8 is written as
     * text; all but 6 are also scaled by 10 through multiplyToInt.
     */
    private fun fillReviewFields(detail: HotelDetail, score: Double, scoreName: String?, reviewCount: Int, list: List<Double>) {
        detail.title = doubleToString(score)
        detail.label = scoreName
        detail.sortKey = reviewCount.toString()
        detail.hotelName = doubleToString(list[1])
        detail.address = doubleToString(list[2])
        detail.phone = doubleToString(list[3])
        detail.email = doubleToString(list[4])
        detail.city = doubleToString(list[5])
        detail.brandName = doubleToString(list[6])
        detail.country = doubleToString(list[7])
        detail.website = doubleToString(list[8])
        detail.adultCount = list[1].multiplyToInt(10)
        detail.childCount = list[2].multiplyToInt(10)
        detail.infantCount = list[3].multiplyToInt(10)
        detail.roomCount = list[4].multiplyToInt(10)
        detail.nightCount = list[5].multiplyToInt(10)
        detail.minPrice = list[7].multiplyToInt(10)
        detail.maxPrice = list[8].multiplyToInt(10)
    }

    /**
     * Copies the TripAdvisor fields into the page model, turning a zero review total into an empty
     * string and reformatting each review date in place.
     */
    private fun toTripAdvisorPage(view: HotelTripAdvisorModelView): HotelTripAdvisorPageModelView {
        return HotelTripAdvisorPageModelView(
            medianUserRating = view.medianUserRating,
            totalReview = formatReviewCount(view.totalReview),
            ratingImage = view.ratingImage,
            ratingCount = view.ratingCount,
            subRatings = view.subrating,
            reviews = formatReviewDates(view.review)
        )
    }

    /**
     * For area "Kuta" and city "Bali" this gives "Kuta, Bali". Missing parts arrive as empty
     * strings, so when both are missing the result is ", ".
     */
    private fun joinAreaCity(area: String, city: String):String {
        return "$area, $city"
    }

    /**
     * Changes the given review objects and returns the same list, so the source model's reviews
     * also carry the reformatted dates afterwards. A null list yields an empty list.
     */
    private fun formatReviewDates(list: List<TripAdvisorReviewModelView>?): List<TripAdvisorReviewModelView> {
        list?.forEach {
            val formattedDate = DateHelper.dateParseToString(it.publishedDate, "yyyy-MM-dd", "d MMM yyyy")
            // When the helper returns null, the date becomes an empty string.
            it.publishedDate = formattedDate ?: ""
        }
        return list ?: emptyList()
    }

    /**
     * For example, 42 becomes "42", while 0 becomes an empty string.
     */
    private fun formatReviewCount(count: Int): String {
        return if (count != 0) count.toString() else ""
    }

    /**
     * A null review leaves every review field untouched. Any exception while reading or writing
     * the values falls back to a zero score, a null label, a zero count and zero categories.
     */
    private fun fillHotelReview(detail: HotelDetail, view: HotelReviewModelView?) {
        try {
            view?.let {
                val d = it.score.doubleOrZero()
                // index 0 is a placeholder so the categories sit at indices 1..8
                val convertElement=listOf(
                    0.0,
                    it.scoreCategory1,
                    it.scoreCategory2,
                    it.scoreCategory3,
                    it.scoreCategory4,
                    it.scoreCategory5,
                    it.scoreCategory6,
                    it.scoreCategory7,
                    it.scoreCategory8
                )
                fillReviewFields(detail, d, it.scoreName, it.reviewCount.intOrZero(), convertElement)
            }
        } catch (exception: Exception) {

            // Nine zeros keep indices 1..8 valid for fillReviewFields.
            fillReviewFields(detail, 0.0, null, 0, listOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0))
        }
    }

    /**
     * tripAdvisor and userReviews are assigned only when the source has them, and otherwise stay
     * at HotelDetail's defaults. renderReviewState relies on the tripAdvisor value to choose
     * between the rating and showNoData.
     */
    fun buildModel(view: HotelModelView?): HotelDetail {
        val detail = HotelDetail()
        // guestName takes the source id and contact takes the source name. Both fall back to an
        // empty string when the source or the value is null.
        detail.guestName = view?.id ?: ""
        detail.contact = view?.name ?: ""
        val area = view?.area ?: ""
        val city = view?.city ?: ""
        detail.hotelAddressLine = joinAreaCity(area,city)
        fillHotelReview(detail, view?.hotelReview)
        view?.let {
            it.hotelTripAdvisorModelView?.let { it1 ->
                detail.tripAdvisor = toTripAdvisorPage(it1)
            }
        }

        view?.let {
            it.hotelUserReviews?.let { it1 ->
                detail.userReviews = HotelUserReviewPageModelView.fromUserReviews(it1)
            }
        }

        return detail
    }

    /**
     * The message shows the name stored in contact before rendering. Tracking runs after
     * rendering, and hideLoading comes last.
     */
    fun showHotelReview(hotel: HotelModelView, position: Int, tab: Int) {
        val detail = buildModel(hotel)
        view?.showMessage(detail.contact)
        renderReviewState(detail, position, tab)
        trackReview()
        view?.hideLoading()
    }

    /**
     * Reads the shared HotelSearchState, so the logged values are those of whatever search is
     * stored there when this runs.
     */
    fun trackReview() {
        val hotelSearch = HotelSearchState.hotelSearch
        // The screen event is logged on every call, even when no search is stored.
        AnalyticsTracker.logScreenOnlyEvent(TrackingPathHelper.buildHotelSearchPath("HotelCustomerReview"))
        if (hotelSearch != null && hotelSearch.hotel != null) {
            // Takes sixteen positional values, and the empty strings hold fixed positions. The net
            // price goes through doubleOrZero and then toInt, which drops the fraction.
            AnalyticsTracker.logSixteenFieldEvent(
                "Hotel", TrackingPathHelper.buildHotelSearchPath("HotelCustomerReview"), hotelSearch.hotel?.id.toString(),
                hotelSearch.hotel?.name, hotelSearch.hotel?.city, "", hotelSearch.hotel?.netPrice.doubleOrZero().toInt().toString(), "",
                DateHelper.dateParseToString(hotelSearch.checkInDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(hotelSearch.checkOutDate, "yyyy-MM-dd"),
                hotelSearch.nightCount.toString(), hotelSearch.roomCount.toString(), hotelSearch.guessNumber.toString(), "", "", "")
        }
    }
}
