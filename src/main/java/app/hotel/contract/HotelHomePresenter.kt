package app.hotel.contract

import android.app.Activity
import android.content.Intent
import android.location.Location
import app.base.HotelSearchState
import app.base.ValueHolder
import app.core.BaseComponent
import app.core.LoginSession
import app.dialog2.GeneralDialogModelView
import app.home2.AvailabilityFlagMapper
import app.home2.FirstRoomCodeMapper
import app.home2.FirstRoomNameMapper
import app.home2.PropertyIdMapper
import calendar2.addDays
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.hotel.list.model.HotelDealsListRequest
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.BackDateHelper
import com.valteria.android.helpers.LocationHelper
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.deals.HotelDealsRepository
import hotel.deals.view.HotelDealsDataView
import hotel.filter.HotelFilterState
import hotel.recentsearch.RecentSearchRepository
import hotel.recentsearch.RecentSearchRepositoryImpl
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Calendar
import javax.inject.Inject

/**
 * Presenter of the hotel home screen: the search form host, the recent searches, the deals
 * sections and the back-to-deals button. The view is nullable and cleared by release.
 */
class HotelHomePresenter(private var view: HotelSearchView?) : BaseComponent() {

    @Inject
    lateinit var hotelDealsFactory: HotelDealsRepository

    private val recentSearchRepository: RecentSearchRepository = RecentSearchRepositoryImpl()
    private var recentSearchDisposable: Disposable? = null

    private val hotelFilter = HotelFilterState()
    private var isHotelDealsLoading = false
    private var isFabShown = false
    private var lastLocation: Location? = null

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * The search the form starts from: the last one made, or a default one-night search whose
     * destination the form fills in.
     */
    private fun currentSearch(): HotelSearchModelView {
        return HotelSearchState.hotelSearch ?: HotelSearchState.createDefaultSearch("").apply { hotel = HotelModelView() }
    }

    private val recentSearchObserver = object : Observer<List<HotelSearchModelView>> {
        override fun onSubscribe(d: Disposable) {
            recentSearchDisposable = d
        }

        override fun onNext(list: List<HotelSearchModelView>) {
            if (list.isEmpty()) {
                view?.showKeyboard()
            } else {
                view?.showRecentSearches(list)
            }
        }

        override fun onError(e: Throwable) {
            view?.showKeyboard()
        }

        override fun onComplete() {
        }
    }

    /**
     * Puts the search form on screen, filled with the current search.
     */
    fun load() {
        view?.onItemRemoved(currentSearch())
    }

    /**
     * Hides the deals error until the next load fails.
     */
    fun loadDeals() {
        view?.showError()
    }

    fun loadRecentSearches() {
        recentSearchRepository.subscribe(recentSearchObserver)
        recentSearchRepository.loadRecentSearches()
    }

    /**
     * Loads the deals sections: the deals first, then one hotel per deal. A deal with no hotel at
     * its index is left out. Ignored while a load is running.
     */
    fun loadContent() {
        if (isHotelDealsLoading) return
        isHotelDealsLoading = true
        view?.hideLoadingMore()
        view?.showError()
        view?.hideLoading()
        hotelDealsFactory.clearRequests()
        hotelDealsFactory.fetchHotelDeals({ deals ->
            if (deals.isNullOrEmpty()) {
                isHotelDealsLoading = false
                view?.refreshList()
                view?.setClearVisible(false)
            } else {
                loadDealHotels(deals)
            }
        }, {
            onDealsFailed()
        })
    }

    private fun loadDealHotels(deals: List<HotelDealsDataView>) {
        val request = HotelDealsListRequest.generateHotelDealsListRequest(
            createDealsSearch(),
            deals.joinToString(separator = ",", transform = PropertyIdMapper),
            deals.joinToString(separator = ",", transform = AvailabilityFlagMapper),
            deals.joinToString(separator = ",", transform = FirstRoomNameMapper),
            deals.joinToString(separator = ",", transform = FirstRoomCodeMapper),
            "",
            "",
            LoginSession.getSafeId(),
            LoginSession.getEmail()
        )
        hotelDealsFactory.fetchHotelList(request, { hotels ->
            isHotelDealsLoading = false
            view?.refreshList()
            view?.setClearVisible(true)
            bindDeals(deals, hotels)
        }, {
            onDealsFailed()
        })
    }

    private fun bindDeals(deals: List<HotelDealsDataView>, hotels: List<HotelModelView>) {
        deals.forEachIndexed { index, deal ->
            val hotel = hotels.getOrNull(index) ?: return@forEachIndexed
            view?.showSearchResult(deal, hotel)
        }
    }

    private fun onDealsFailed() {
        isHotelDealsLoading = false
        view?.refreshList()
        view?.showLoadingMore()
    }

    /**
     * Deals are priced for one night from today.
     */
    private fun createDealsSearch(): HotelSearchModelView {
        val search = HotelSearchState.createDefaultSearch("")
        search.checkInDate = Calendar.getInstance().time
        search.checkOutDate = Calendar.getInstance().apply { addDays(1) }.time
        return search
    }

    /**
     * A hotel goes straight to its detail; any other destination opens the result list, with
     * index passed on as the total inventory (-1 when unknown). No destination picked yet: the
     * location message.
     */
    fun onSearchSelected(hotelSearch: HotelSearchModelView, hotelFilterModelView: HotelFilterState, index: Int) {
        val searchType = hotelSearch.hotel?.searchType
        if (searchType == null) {
            view?.onMessage(AppController.instance.getString(R.string.msg_error_location))
            return
        }
        HotelSearchState.hotelSearch = hotelSearch
        ValueHolder.value = hotelFilterModelView
        recentSearchRepository.saveRecentSearch(hotelSearch, searchType)
        if (searchType == HotelConstants.SearchLocationType.HOTEL) {
            view?.onKeywordSelected(hotelSearch)
        } else {
            view?.onItemClicked(hotelSearch, index)
        }
    }

    fun saveLocation(searchLocation: String, location: Location?) {
        if (location != null) {
            lastLocation = location
            LocationHelper.saveLocation(location)
        }
    }

    fun onRecentSearchClicked(searchLocation: String, location: Location?) {
        saveLocation(searchLocation, location)
    }

    fun onRecentSearchRemoved(index: Int) {
        recentSearchRepository.removeRecentSearch(index)
    }

    fun onBookmarkClicked() {
        view?.showLoading()
    }

    /**
     * A finished search elsewhere changes the recent searches, so they are read again.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            recentSearchRepository.loadRecentSearches()
        }
    }

    fun syncState() {
        recentSearchRepository.loadRecentSearches()
    }

    fun onResume() {
        if (BackDateHelper.isBackDateActive() &&
            !BackDateHelper.isConfirmationShown(BackDateHelper.BackDateSource.FIND_HOTEL)) {
            view?.openSearchPage(GeneralDialogModelView.buildBackdateDialog())
        }
    }

    fun trackScreen() {
        AnalyticsTracker.logScreenOnlyEvent(TrackingPathHelper.buildHotelSearchPath("HotelHome"))
    }

    /**
     * A shown calendar or guest picker is closed first; otherwise the screen closes.
     */
    fun onBackPressed(isCalendarShown: Boolean, isCapacityShown: Boolean) {
        if (isCalendarShown || isCapacityShown) {
            view?.closePicker()
            syncState()
        } else {
            view?.dismiss()
        }
    }

    /**
     * Moves the search to the back date picked in the confirmation: check-in on that day, with
     * the same number of nights.
     */
    fun updateDate(searchLocation: String, location: Location?, calendar: Calendar) {
        saveLocation(searchLocation, location)
        HotelSearchState.updateBackDate(calendar)
        val search = currentSearch()
        val nights = if (search.nightCount > 0) search.nightCount else 1
        search.checkInDate = calendar.time
        search.checkOutDate = (calendar.clone() as Calendar).apply { addDays(nights) }.time
        search.nightCount = nights
        view?.showDetailDialog(search, hotelFilter)
    }

    // The offsets are the tops of the deals sections, in dp, in the order they were added.

    fun updateOffsets(offsets: List<Int>, scrollY: Int) {
        updateFab(offsets.lastOrNull(), scrollY)
    }

    fun onRefreshOffsets(offsets: List<Int>, scrollY: Int) {
        updateFab(offsets.lastOrNull(), scrollY)
    }

    /**
     * The button is shown while a deals section is still below the visible area and hidden at
     * the bottom of the page.
     */
    fun onScrolled(visibleBottom: Int, lastOffset: Int?, isScrolledToBottom: Boolean) {
        if (isScrolledToBottom || lastOffset == null) {
            hideFab()
        } else {
            updateFab(lastOffset, visibleBottom)
        }
    }

    private fun updateFab(lastOffset: Int?, position: Int) {
        if (lastOffset != null && position < lastOffset) showFab() else hideFab()
    }

    private fun showFab() {
        if (!isFabShown) {
            isFabShown = true
            view?.clearInput()
        }
    }

    private fun hideFab() {
        if (isFabShown) {
            isFabShown = false
            view?.showHistoryEmpty()
        }
    }

    /**
     * Scrolls to the next deals section below the current position, or back to the top after the
     * last one.
     */
    fun onFabClick(scrollY: Int, positions: List<Int>) {
        val next = positions.firstOrNull { it > scrollY }
        if (next != null) {
            view?.setSelectedIndex(next)
        } else {
            view?.hideKeyboard()
        }
    }

    fun release() {
        hotelDealsFactory.clearRequests()
        view = null
    }

    fun unsubscribe() {
        recentSearchDisposable?.dispose()
        recentSearchDisposable = null
    }
}
