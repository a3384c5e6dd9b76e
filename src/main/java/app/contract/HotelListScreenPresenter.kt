/*
 * Drives the paged hotel result list. It builds each request from the held search model, filter
 * state, sort and last location, and sends it through a HotelListContract that setupObservers
 * creates once. Every response comes back through listObserver: page 1 replaces the item list and
 * sets up the title, banner, limited-result notice and tracking, while later pages are appended.
 * Sort changes, quick filters, retry and activity results all go through loadData, which resets to
 * page 1 and also fetches quick filters. release disposes both subscriptions and drops the view,
 * so any later view?. call does nothing.
 */
package app.contract

import android.app.Activity
import android.content.Intent
import android.location.Location
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.HotelSearchState
import app.base.ValueHolder
import app.core.BaseComponent
import app.core.LoginSession
import app.hotel.quickfilter2.HotelQuickFilterRepositoryImpl
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.hotel.list.model.HotelListRequest
import com.valteria.android.data.hotel.list.model.HotelListResponse
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.hotel.list.component.model.HotelLimitedResultModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import hotel.filter.HotelFilterState
import hotel.list.api.HotelListApi
import hotel.list.api.HotelListContract
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import welnenor.HotelListQuickFilterAccommodationService
import welnenor.HotelQuickFilterApi
import javax.inject.Inject

/**
 * Presenter of the hotel result list: paged search, sort, filter, quick filters, map and change
 * search. The view is nullable and cleared by release.
 */
class HotelListScreenPresenter(private var view: HotelListView?) : BaseComponent() {

    /**
     * Set by the init block through the app component while the presenter is constructed, so these
     * lateinit fields are filled before any method can run.
     */
    @Inject
    lateinit var hotelListLogic: HotelListPresenter

    @Inject
    lateinit var hotelListApi: HotelListApi

    @Inject
    lateinit var hotelQuickFilterApi: HotelQuickFilterApi

    /**
     * Null until setupObservers runs; search does nothing while it is null.
     */
    private var hotelListFactory: HotelListContract? = null
    private val disposables = CompositeDisposable()

    private var searchModel: HotelSearchModelView? = null
    /**
     * Filter used for every request. applySearchModel and onActivityResult replace it from
     * ValueHolder.value, and onParamsReady and onQuickFilterSelected rewrite its extraParams.
     */
    private var hotelFilter: HotelFilterState = HotelFilterState()
    private var specialDestination = false
    private var fromDeepLink = false
    private var filterEntry: String? = null
    private var filterAccommodation: String? = null
    private var totalInventory = -1
    /**
     * Sent as request.sort. Zero acts as the default sort, since setFilterEnabled is true only for
     * a non-zero value.
     */
    private var sortOption = 0

    /**
     * Pages start at 1. totalPage caps loadPage and is reset from every response.
     */
    private var currentPage = 1
    private var totalPage = 1
    /**
     * Set by search and cleared by each response or error, so loadPage never starts a second
     * request while one is in flight.
     */
    private var isLoading = false
    private var isStarted = false
    /**
     * Blocks repeated item clicks; only resume and clearFlags reset it.
     */
    private var isOpeningScreen = false
    /**
     * Page models of all loaded pages; its size drives the near-end check in onScrolled.
     */
    private var items = ArrayList<HotelItemPageModelView>()
    private var quickFilters: List<HotelQuickFilterItemModelView> = emptyList()
    private var selectedHotel: HotelModelView? = null
    private var lastLocation: Location? = null
    /**
     * Row indices reported as on screen; the set keeps a row reported more than once only once.
     */
    private val seenPositions = HashSet<Int>()

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * onSubscribe and onComplete do nothing, so the contract holds the subscription and release
     * ends it.
     */
    private val listObserver = object : Observer<HotelListResponse> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(response: HotelListResponse) {
            onHotelsLoaded(response)
        }

        override fun onError(e: Throwable) {
            isLoading = false
            view?.setSwipeEnabled(false)
            view?.hideKeyboard()
            // A first-page failure shows the error screen; a later-page failure keeps the rows
            // already shown and only hides the filter.
            if (currentPage <= 1) view?.showError() else view?.hideFilter()
        }

        override fun onComplete() {
        }
    }

    // region state read and written by the screen

    fun setSearchModel(model: HotelSearchModelView?) {
        // Null is ignored, so a missing extra cannot wipe a model that is already set.
        if (model != null) searchModel = model
    }

    fun setHotelSearchModel(model: HotelSearchModelView?) {
        // Writes the shared HotelSearchState, not this presenter's own model; null is ignored.
        if (model != null) HotelSearchState.hotelSearch = model
    }

    fun setSpecialDestination(isSpecialDestination: Boolean) {
        specialDestination = isSpecialDestination
    }

    fun setFromDeepLink(isFromDeepLink: Boolean) {
        fromDeepLink = isFromDeepLink
    }

    fun setFilterEntry(entry: String?) {
        filterEntry = entry
    }

    fun setFilterAccommodation(accommodation: String?) {
        filterAccommodation = accommodation
    }

    fun setTotalInventory(total: Int) {
        totalInventory = total
    }

    fun getSearchModel(): HotelSearchModelView? = searchModel

    /**
     * The sort in use; HotelChangeSearchActivity hands it back unchanged.
     */
    fun getCheckInDate(): Int = sortOption

    /** Nearest-location sorting needs a known location. */
    fun hasLocation(): Boolean = lastLocation != null

    fun getSortFilter(): HotelFilterState = hotelFilter

    fun isSpecialDestination(): Boolean = specialDestination

    fun isFromDeepLink(): Boolean = fromDeepLink

    fun onHotelSelected(hotel: HotelModelView) {
        selectedHotel = hotel
    }

    fun setSelectedHotel(hotel: HotelModelView) {
        // Copies the hotel's latitude only when the search hotel's latitude is still null. An
        // existing value is kept, and nothing happens without a search model or hotel.
        searchModel?.hotel?.let { it.latitude = it.latitude ?: hotel.latitude }
    }

    // endregion

    /**
     * Takes the global search when none was passed, and the filter held for the session.
     */
    fun applySearchModel() {
        // A model already given through setSearchModel wins over the global state. The filter is
        // replaced only when the session holder has one.
        if (searchModel == null) searchModel = HotelSearchState.hotelSearch
        ValueHolder.value?.let { hotelFilter = it }
    }

    /**
     * A filter passed by the caller (for example from a home accommodation section) is added to
     * the request parameters.
     */
    fun onParamsReady() {
        // Copies extraParams before adding entries and skips empty strings. Example: filterEntry
        // "A" and a null filterAccommodation give the old params plus filterEntry=A.
        val params = HashMap(hotelFilter.extraParams)
        filterEntry?.takeIf { it.isNotEmpty() }?.let { params["filterEntry"] = it }
        filterAccommodation?.takeIf { it.isNotEmpty() }?.let { params["hotelType"] = it }
        hotelFilter.extraParams = params
    }

    fun ready() {
        view?.setFilterState(CacheExpiration.HOTEL_LIST_EXPIRATION)
        // Title and summary need a search model; without one only the filter state is set.
        searchModel?.let {
            view?.showTitle(titleOf(it))
            view?.showMessage(hotelListLogic.buildSearchSummary(it))
        }
    }

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }

    fun setupObservers() {
        // Runs only once, so later loads reuse the same contract and listObserver is never
        // subscribed twice.
        if (hotelListFactory == null) {
            hotelListFactory = hotel.list.api.HotelListPresenter(hotelListApi).also {
                it.subscribe(listObserver)
            }
        }
    }

    /**
     * First load: the list is cleared and the waiting state shown until page 1 arrives.
     */
    fun loadData() {
        setupObservers()
        // With the page reset to 1, onHotelsLoaded takes the first-page branch and replaces items
        // instead of appending to them.
        items.clear()
        currentPage = 1
        view?.clearQuickFilters()
        view?.hideSpinner()
        view?.updateView()
        loadQuickFilters()
        search(1)
    }

    private fun search(page: Int) {
        // Without a search model nothing is sent and isLoading is left unchanged.
        val model = searchModel ?: return
        isLoading = true
        currentPage = page
        view?.setSwipeEnabled(true)
        hotelListFactory?.search(buildRequest(model, page))
    }

    private fun buildRequest(model: HotelSearchModelView, page: Int): HotelListRequest {
        // Index 0 goes to lat and index 1 to lon below.
        val location = hotelListLogic.buildLocationParams(model)
        return HotelListRequest("").apply {
            stayDay = DateHelper.dateParseToString(model.checkInDate, "yyyy-MM-dd")
            night = model.nightCount
            room = model.roomCount
            adultNumMax = model.guessNumber
            lrgCd = model.lrgCd
            attractionCd = model.attractionCode
            currentPage = page
            minPrice = hotelFilter.minPrice.toInt()
            maxPrice = hotelFilter.maxPrice.toInt()
            grade = hotelListLogic.joinGradeKeys(hotelFilter)
            filterRoomType = hotelFilter.starCounts
            filterFeature = hotelFilter.amenityCounts
            hotelType = hotelListLogic.extractFilterParamValues(hotelFilter.filterTypes)
            sort = sortOption
            lat = location[0]
            lon = location[1]
            keyword = hotelFilter.keyword
            email = LoginSession.getEmail()
            memberCd = LoginSession.getSafeId()
            isMember = LoginSession.isCredentialsComplete()
            mapQuickFilter = hotelFilter.extraParams
            // These stay null until onLocationReceived gives a location, and go back to null after
            // a location failure or a denied permission.
            pricingLat = lastLocation?.latitude
            pricingLong = lastLocation?.longitude
        }
    }

    private fun onHotelsLoaded(response: HotelListResponse) {
        isLoading = false
        view?.setSwipeEnabled(false)
        view?.hideKeyboard()
        // A missing or non-numeric total makes the current page the last one. Example: "4" allows
        // loadPage up to 4, while null on page 2 sets totalPage to 2.
        totalPage = response.totalPage?.toIntOrNull() ?: currentPage
        // A null hotel list counts as empty.
        val hotels = response.hotelData?.map { HotelModelView.from(it) }.orEmpty()
        if (currentPage <= 1) {
            view?.onDataLoaded()
            view?.refreshList()
            view?.restoreState()
            // An empty first page shows the change-search dialog and returns before items,
            // tracking or the limited-result notice are touched, so items stays cleared.
            if (hotels.isEmpty()) {
                view?.showDialog(R.string.change_search, R.string.text_limited_result_search,
                    R.string.change_search) { onChangeSearchClick() }
                return
            }
            items = ArrayList(hotelListLogic.toItemPageModels(hotels))
            view?.showHotelPages(items, false)
            // Page 1 opens its first hotel at index 0 straight away.
            view?.openHotelDetail(hotels.first(), 0, false)
            view?.setRefreshing(!hotelListLogic.isFilterEmpty(hotelFilter))
            view?.setFilterEnabled(sortOption != 0)
            response.areaName?.let { view?.showTitle(it) }
            if (response.bannerType == HotelConstants.CrossSaleType.CROSS_SALE.value) {
                view?.showAdvertisement(HotelConstants.CrossSaleType.CROSS_SALE)
            }
            // A single page of results under an active filter offers to change the filter. Its
            // action reopens the filter with the current state.
            if (totalPage <= 1 && !hotelListLogic.isFilterEmpty(hotelFilter)) {
                view?.showLimitedResult(HotelLimitedResultModelView.createChangeFilter { view?.applyFilter(hotelFilter) })
            }
            trackList()
        } else {
            // Later pages are appended, and the view gets the whole accumulated list.
            items.addAll(hotelListLogic.toItemPageModels(hotels))
            view?.appendHotelPages(items)
        }
    }

    private fun loadQuickFilters() {
        // Quick filters need the model's lrgCd; without one nothing is fetched and the filter
        // screen is not shown.
        val lrgCd = searchModel?.lrgCd ?: return
        val service = object : HotelListQuickFilterAccommodationService {
            override fun getQuickFilters(largeCd: String) =
                welnenor.HotelQuickFilterRepositoryImpl(hotelQuickFilterApi).fetchQuickFilters(largeCd)
        }
        view?.showFilterScreen()
        // Fetched on the io scheduler and delivered on the main thread. The subscription is held
        // in disposables so release can cancel it, and both outcomes call finishScreen first.
        disposables.add(HotelQuickFilterRepositoryImpl(service).getQuickFilters(lrgCd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view?.finishScreen()
                quickFilters = list
                // When shouldShowQuickFilters says no, only the progress is hidden; otherwise the
                // items are shown with the index picked from the current extraParams.
                if (hotelListLogic.shouldShowQuickFilters(list, false)) {
                    view?.showNoResult()
                    view?.showQuickFilterItems(list,
                        hotelListLogic.indexOfSelectedFilter(hotelFilter.extraParams, list))
                    view?.hideEmptyState()
                } else {
                    view?.hideProgress()
                }
            }, {
                view?.finishScreen()
                view?.hideProgress()
            }))
    }

    private fun titleOf(model: HotelSearchModelView): String {
        // Takes the first non-null of areaLabel, hotel areaName, hotel cityName and hotel city, or
        // an empty string.
        return model.areaLabel ?: model.hotel?.areaName ?: model.hotel?.cityName ?: model.hotel?.city.orEmpty()
    }

    private fun trackList() {
        AnalyticsTracker.logScreenOnlyEvent(TrackingPathHelper.buildHotelListPath(searchModel))
    }

    // region paging and scrolling

    fun loadPage(page: Int) {
        // Only a later page within totalPage loads, and only when no request is running. Example:
        // with currentPage 2 and totalPage 3, page 3 loads once; the next call asks for 4 and is
        // dropped.
        if (!isLoading && page <= totalPage && page > currentPage) search(page)
    }

    /**
     * Loads the next page when the last rows come into view.
     */
    fun onScrolled(layoutManager: LinearLayoutManager?) {
        val last = layoutManager?.findLastVisibleItemPosition() ?: return
        // Fires when the last visible row is within three of the end. With 20 items, position 17
        // or later asks for currentPage + 1. A null layout manager does nothing.
        if (last >= items.size - 3) loadPage(currentPage + 1)
    }

    /**
     * Records which rows were on screen above the given bottom edge once the list settled.
     */
    fun requestItemScreenLocations(startPosition: Int, bottom: Int, locationOf: (Int) -> Int?) {
        // Checks indices 0 through startPosition inclusive; a negative start is raised to 0. Rows
        // with no location are skipped. Example: start 2, bottom 800 and tops 0, 400 and 900
        // record rows 0 and 1.
        for (index in 0..startPosition.coerceAtLeast(0)) {
            val top = locationOf(index) ?: continue
            if (top < bottom) seenPositions.add(index)
        }
    }

    // endregion

    // region user actions

    fun onItemClick(hotel: HotelModelView, index: Int) {
        // The flag is set before the model check, so a click without a search model still blocks
        // later clicks until resume or clearFlags.
        if (isOpeningScreen) return
        isOpeningScreen = true
        val model = searchModel ?: return
        // The chosen hotel goes into the held model, and the model is published to
        // HotelSearchState before the header is shown.
        model.hotel = hotel
        HotelSearchState.hotelSearch = model
        view?.showSearchHeader(model)
    }

    fun applySortOption(sortId: Int) {
        // A new sort restarts from page 1 through loadData.
        sortOption = sortId
        view?.showSortOption(sortId, sortId.toString())
        loadData()
    }

    fun onQuickFilterSelected(item: HotelQuickFilterItemModelView, totalSelected: Int) {
        // Replaces the whole extraParams map with the item's params; earlier entries, including
        // those from onParamsReady, are not kept.
        hotelFilter.extraParams = hotelListLogic.getQuickFilterParams(item)
        view?.addQuickFilterItem(item)
        loadData()
    }

    /**
     * These click handlers act only when isSearching is false.
     */
    fun onSortClick(isSearching: Boolean) {
        if (!isSearching) view?.showSortDialog()
    }

    fun onFilterClick(isSearching: Boolean) {
        if (!isSearching) view?.applyFilter(hotelFilter)
    }

    fun onMapClick(isSearching: Boolean) {
        if (!isSearching) openMap()
    }

    fun onBackToTopClick(isSearching: Boolean) {
        if (!isSearching) view?.hideMap()
    }

    fun openMap() {
        val model = searchModel ?: return
        // The view gets the model, whether a location is known and the current sort.
        view?.showSearchResult(model, lastLocation != null, sortOption)
    }

    fun openDatePicker() {
        onChangeSearchClick()
    }

    fun onChangeSearchClick() {
        view?.showEmptyState()
    }

    fun onRetryClick() {
        view?.dismissDialog()
        loadData()
    }

    fun onTutorialDismissed() {
        view?.scrollToTop()
    }

    /**
     * A search changed on HotelChangeSearchActivity (request 93) or a filter from
     * HotelFilterActivity (request 2, under FILTER_DATA) reloads the list.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Canceled results change nothing. Any OK result, even with another request code, still
        // reapplies the held filter and reloads.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_CHANGE_SEARCH) {
            // The global search state wins when it is set. The extras fall back to the current
            // values when they are missing or data is null.
            searchModel = HotelSearchState.hotelSearch ?: searchModel
            sortOption = data?.getIntExtra("currentSort", sortOption) ?: sortOption
            totalInventory = data?.getIntExtra("EXTRA_TOTAL_INVENTORY_AUTOCOMPLETE", totalInventory) ?: totalInventory
            view?.showRefresh()
        }
        if (requestCode == REQUEST_FILTER) {
            (data?.getSerializableExtra("FILTER_DATA") as? HotelFilterState)?.let { ValueHolder.value = it }
        }
        // The holder's filter, including one just stored from FILTER_DATA, replaces the current
        // one before ready and loadData rebuild the screen.
        ValueHolder.value?.let { hotelFilter = it }
        ready()
        loadData()
    }

    fun handleBack() {
        // A deep-link entry finishes the screen; the quick filters are hidden in either case.
        if (fromDeepLink) {
            view?.finishScreen()
        }
        view?.hideQuickFilters()
    }

    // endregion

    // region location

    fun onLocationReceived(location: Location) {
        lastLocation = location
        // Only a MY_LOCATION search copies the new coordinates into its hotel. Other searches keep
        // their place and use the location only for pricing and the map flag.
        if (searchModel?.hotel?.searchType == HotelConstants.SearchLocationType.MY_LOCATION) {
            searchModel?.hotel?.latitude = location.latitude
            searchModel?.hotel?.longitude = location.longitude
        }
    }

    fun onLocationFailed() {
        lastLocation = null
    }

    fun onPermissionDenied() {
        lastLocation = null
    }

    // endregion

    // region lifecycle

    fun pause() {
        isStarted = false
    }

    fun resume() {
        // Resuming also allows item clicks again.
        isStarted = true
        isOpeningScreen = false
    }

    fun clearFlags() {
        isOpeningScreen = false
    }

    fun hideSpinnerOnPause() {
        // Leaves the spinner alone while a request is still running.
        if (!isLoading) view?.onDataLoaded()
    }

    fun release() {
        // Cancels the list subscription and the pending quick-filter requests. Clearing the view
        // afterwards turns any late callback into a no-op.
        hotelListFactory?.dispose()
        disposables.clear()
        view = null
    }

    // endregion

    companion object {
        private const val REQUEST_CHANGE_SEARCH = 93
        private const val REQUEST_FILTER = 2
    }
}
