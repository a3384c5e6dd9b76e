/*
 * Contract for a paged hotel review screen, driven by HotelUserReviewPresenter: the review list,
 * loading, empty and error states, load-more toggling, refresh and scrolling.
 */
package app.hotel.detail2

import app.hotel.model.HotelDetail
import app.hotel.model.HotelUserReviewPageModelView

interface HotelReviewView {

    //hotel user reviews
    fun showUserReviews(hotelUserReviews: List<HotelUserReviewPageModelView>, hasFilter: Boolean)

    fun showReviewList()

    fun showReview(hotelDetail: HotelDetail)

    fun hideLoading()

    fun setLoadMoreEnabled(enabled: Boolean)

    fun showEmpty()

    fun hideEmpty()

    fun showLoadError()

    fun scrollToPosition(position: Int)

    fun hideSwipeRefresh()

    fun showLoading()
}
