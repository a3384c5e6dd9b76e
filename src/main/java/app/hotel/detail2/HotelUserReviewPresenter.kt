/*
 * Loads a hotel's user reviews page by page, REVIEW_LIMIT per request, and hands the merged list
 * to a HotelReviewView. Requests go out through the injected hotelReviewFactory. Results come back
 * to onLoadListener, which is registered only between onStart and onStop. restoreState starts the
 * flow: it registers the listener, restores the saved HotelDetail and scroll position, then loads
 * the first page. loadNextPage, search and the callbacks share page, totalPage and isLoading, and
 * every later page reuses the stored rating and filters.
 */
package app.hotel.detail2

import android.os.Bundle
import app.core.BaseComponent
import app.hotel.model.HotelDetail
import app.hotel.model.HotelUserReviewPageModelView
import app.hotel.review.HotelReviewFactory
import com.valteria.android.AppController
import com.valteria.android.presentation.model.hotel.HotelUserReviewModelView
import com.valteria.android.presentation.model.hotel.TravelTypeModelView
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class HotelUserReviewPresenter(private var view: HotelReviewView?): BaseComponent() {

    /**
     * Filled once, from the first response that carries travel types; later responses leave it
     * untouched.
     */
    val travelTypes = ArrayList<TravelTypeModelView>()

    @Inject
    lateinit var hotelReviewFactory: HotelReviewFactory

    companion object {
        private const val REVIEW_LIMIT: Int = 10
    }

    private var starRating: String? = null
    private var filters: Array<String>? = null
    private var hotelReview: HotelDetail? = null

    /**
     * page is the last page requested. totalPage starts at 1 so that loadNextPage can issue the
     * first request from page 0.
     */
    private var page = 0
    private var totalPage = 1
    private var reviewPosition: Int = -1
    private var isLoading: Boolean = false

    private val onLoadListener: Observer<HotelUserReviewModelView> =
        object :  Observer<HotelUserReviewModelView> {
            override fun onSubscribe(d: Disposable) {
            }

            // Steps page back so that the next loadNextPage requests the failed page again.
            override fun onError(e: Throwable) {
                view?.showLoadError()
                if (page > 0)
                    page--
                isLoading = false
            }

            override fun onComplete() {
            }

            override fun onNext(t: HotelUserReviewModelView) {
                addTravelTypes(t)
                view?.hideSwipeRefresh()
                totalPage = t.totalPages
                // Appends this page to the reviews already held, shows the whole list and stores
                // it back, so the next page extends it.
                with(hotelReview) {
                    this?.let { hotelDetail ->
                        val userReviews = hotelReview?.userReviews ?: emptyList()
                        val listReview = ArrayList<HotelUserReviewPageModelView>().apply {
                            addAll(userReviews)
                            addAll(HotelUserReviewPageModelView.fromUserReviews(t.userReviews))
                        }
                        view?.showUserReviews(listReview, hasActiveFilters())
                        view?.hideLoading()
                        hotelDetail.userReviews = listReview
                    }
                }
                isLoading = false
                if (page == totalPage)
                    view?.hideEmpty()
            }

        }

    init {
        AppController.appComponent.inject(this)
    }

    private fun addTravelTypes(t: HotelUserReviewModelView) {
        if (t.availableTravelTypes.isNotEmpty().and(travelTypes.isEmpty())) {
            travelTypes.addAll(t.availableTravelTypes)
        }
    }

    /**
     * Proceeds unless the title is "0.0" or "0". A null detail still hides the empty state but
     * loads nothing.
     */
    private fun handleReview(hotelDetail: HotelDetail?) {
        with(hotelDetail) {
            if (this?.title != "0.0" && this?.title != "0") {
                view?.hideEmpty()
                hotelDetail?.let { review ->
                    view?.showLoading()
                    view?.showReview(review)
                    view?.setLoadMoreEnabled(true)
                    view?.showReviewList()
                    loadNextPage()
                }
            }
        }
    }

    /**
     * A star rating of "1" counts as no rating filter. So "3" gives true, while "1" with no
     * filters gives false.
     */
    private fun hasActiveFilters(): Boolean {
        return ( ( !starRating.isNullOrEmpty() && starRating != "1" ) || ( filters?.isNotEmpty() == true ) )
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun detach() {
        onStop()
        view = null
    }

    /**
     * Restarts the query from page 1 with the new rating and filters. Clearing the held reviews
     * makes the listener's merge start from an empty list. The rating must be numeric text,
     * because it is converted with toInt.
     */
    fun search(rating:String?, searchFilters: Array<String>?) {
        starRating = rating
        filters = searchFilters
        hotelReview?.userReviews = emptyList()
        page = 1
        hotelReviewFactory.submitReview(
            email = app.core.LoginSession.getEmail(),
            memberCd = app.core.LoginSession.getSafeId(),
            hotelId = hotelReview?.guestName ?: "",
            score = page,
            count = REVIEW_LIMIT,
            comment = filters?.joinToString(separator = ","),
            tripId =  starRating?.toInt())
    }

    fun filters() : Array<String>? = filters

    fun starRating() : String? = starRating

    fun scrollToSavedPosition() {
        if (reviewPosition != -1) {
            view?.scrollToPosition(reviewPosition)
            reviewPosition = -1
        }
    }

    override fun onStart() {
        hotelReviewFactory.addObserver(onLoadListener)
    }

    override fun onStop() {
        hotelReviewFactory.removeObserver(onLoadListener)
    }

    fun restoreState(savedState: Bundle?) {
        with(savedState) {
            if (this != null) {
                // The listener is registered before loading starts so the first result is
                // received. getInt gives 0 when no position was saved.
                onStart()
                reviewPosition = this.getInt("reviewPosition")
                hotelReview = this.getSerializable("HOTEL_USER_REVIEW") as? HotelDetail
                hotelReview?.clearUserReviews()
                handleReview(hotelReview)
            }
        }
    }

    fun loadNextPage() {
        // Skips while a request is in flight or after the last page. For example, with page 2 and
        // totalPage 3 it requests page 3.
        if (!isLoading && page < totalPage) {
            isLoading = true
            page += 1
            view?.showEmpty()
            hotelReviewFactory.submitReview(
                app.core.LoginSession.getEmail(),
                app.core.LoginSession.getSafeId(),
                hotelReview?.guestName ?: "",
                page,
                REVIEW_LIMIT,
                filters?.joinToString(separator = ","),
                starRating?.toInt())
        }
    }

    fun resetSearch() {
        filters = emptyArray()
        starRating = "1"
        search(starRating, filters)
    }

}
