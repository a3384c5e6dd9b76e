/*
 * Drives the hotel map screen. attach subscribes a hotel-list presenter to listObserver, and
 * fetchHotels sends it a first-page request built from the stored search, filter and sort. An
 * answer delivered to listObserver replaces hotels, fills the card list and redraws the markers.
 * currentPosition links cards and markers: a marker tap sets it and turns the page, and
 * refreshMarkers reopens that marker's info window. setSearchData must come before prepareSearch
 * and fetchHotels, and attach before fetchHotels. Markers appear only after onMapReady. The filter
 * and search are shared with other screens through ValueHolder and HotelSearchState.
 */
package contract

import android.app.Activity
import android.content.Intent
import app.base.HotelSearchState
import app.base.ValueHolder
import app.contract.HotelListPresenter
import app.contract.HotelListMapView
import app.core.BaseComponent
import app.core.LoginSession
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.valteria.android.AppController
import com.valteria.android.data.hotel.list.model.HotelListRequest
import com.valteria.android.data.hotel.list.model.HotelListResponse
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.DateHelper
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.quickfilter.HotelQuickFilterItemModelView
import hotel.filter.HotelFilterState
import hotel.list.api.HotelListApi
import hotel.list.api.HotelListContract
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Presenter of the hotel map: the hotels of the current search as markers, with a card list
 * below the map that follows the focused marker. The view is nullable and cleared by detach.
 */
class TripDetail(private var view: HotelListMapView?) : BaseComponent() {

    @Inject
    lateinit var hotelListLogic: HotelListPresenter

    @Inject
    lateinit var hotelListApi: HotelListApi

    /**
     * Null until attach. While it is null, fetchHotels sends nothing.
     */
    private var hotelListFactory: HotelListContract? = null
    private var searchModel: HotelSearchModelView? = null
    private var hotelFilter: HotelFilterState = HotelFilterState()
    private var useMyLocation = false
    private var currentSort = 0
    /**
     * Index of the focused marker. Marker taps and setCurrentPosition set it, and each non-empty
     * result resets it to 0.
     */
    private var currentPosition = 0
    private var googleMap: GoogleMap? = null
    private var hotels: List<HotelModelView> = emptyList()
    private val markers = ArrayList<Marker>()
    /**
     * Blocks a second detail from opening while one is opening; onResume clears it.
     */
    private var isOpeningDetail = false

    init {
        AppController.appComponent.inject(this)
    }

    private val listObserver = object : Observer<HotelListResponse> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(response: HotelListResponse) {
            // A null hotelData gives an empty list, which is handled like no results.
            hotels = response.hotelData?.map { HotelModelView.from(it) }.orEmpty()
            // An empty result only asks for the empty state and leaves currentPosition and the
            // markers as they were.
            if (hotels.isEmpty()) {
                view?.showEmptyState()
            } else {
                view?.hideLoading()
                view?.showHotelList(toItems(hotels))
                view?.details()
                // Reset before refreshMarkers so the first marker of the new result gets focus.
                currentPosition = 0
                refreshMarkers()
            }
        }

        override fun onError(e: Throwable) {
            // An error only hides the filter panel, and hotels keep their last value.
            view?.hideFilterPanel()
        }

        override fun onComplete() {
        }
    }

    fun attach() {
        // Creates and subscribes once. Later attach calls, even after detach, reuse the same
        // presenter and observer.
        if (hotelListFactory == null) {
            hotelListFactory = hotel.list.api.HotelListPresenter(hotelListApi).also { it.subscribe(listObserver) }
        }
    }

    fun detach() {
        // Only the view is dropped. The subscription stays, so late answers still update hotels
        // but reach no view.
        view = null
    }

    fun onDestroy() {
        // The reference is kept after dispose, so a later attach does not create a new presenter.
        hotelListFactory?.dispose()
        markers.clear()
        googleMap = null
    }

    fun setSearchData(model: HotelSearchModelView, myLocation: Boolean, sort: Int) {
        searchModel = model
        useMyLocation = myLocation
        currentSort = sort
    }

    /**
     * Takes the session's filter and shows the search as title and subtitle.
     */
    fun prepareSearch() {
        // A null session filter keeps the current one.
        ValueHolder.value?.let { hotelFilter = it }
        val model = searchModel ?: return
        // The title falls back from areaLabel to the hotel's area name, then its city name, then
        // an empty string.
        view?.showSearchTitle(model.areaLabel ?: model.hotel?.areaName ?: model.hotel?.cityName.orEmpty())
        view?.showMessage(hotelListLogic.buildSearchSummary(model))
    }

    fun getSearchModel(): HotelSearchModelView? = searchModel

    fun getUseMyLocation(): Boolean = useMyLocation

    fun getCurrentSort(): Int = currentSort

    fun getFilter(): HotelFilterState = hotelFilter

    /**
     * Puts the hotels already loaded back on the list and the map.
     */
    fun refresh() {
        if (hotels.isNotEmpty()) {
            view?.showHotelList(toItems(hotels))
            refreshMarkers()
        }
    }

    fun setupMap() {
        // Only hands the hotel-list cache expiry to the view. The map itself is stored in
        // onMapReady.
        view?.showErrorDialogExpiration(CacheExpiration.HOTEL_LIST_EXPIRATION)
    }

    fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Returning false keeps the map's default tap behaviour, such as showing the info window,
        // after the page is synced.
        map.setOnMarkerClickListener { marker ->
            val index = markers.indexOf(marker)
            // A marker not in the list gives index -1 and changes nothing.
            if (index >= 0) {
                currentPosition = index
                view?.setPageNumber(index)
            }
            false
        }
        // Draws hotels that loaded before the map was ready.
        refreshMarkers()
    }

    /**
     * Searches the first page of hotels for the current search and filter.
     */
    fun fetchHotels() {
        val model = searchModel ?: return
        // location holds the latitude at index 0 and the longitude at index 1.
        val location = hotelListLogic.buildLocationParams(model)
        hotelListFactory?.search(HotelListRequest("").apply {
            stayDay = DateHelper.dateParseToString(model.checkInDate, "yyyy-MM-dd")
            night = model.nightCount
            room = model.roomCount
            adultNumMax = model.guessNumber
            lrgCd = model.lrgCd
            attractionCd = model.attractionCode
            // Always asks for page 1, so a new search starts from the top.
            currentPage = 1
            minPrice = hotelFilter.minPrice.toInt()
            maxPrice = hotelFilter.maxPrice.toInt()
            grade = hotelListLogic.joinGradeKeys(hotelFilter)
            filterRoomType = hotelFilter.starCounts
            filterFeature = hotelFilter.amenityCounts
            sort = currentSort
            lat = location[0]
            lon = location[1]
            keyword = hotelFilter.keyword
            // The member fields are read from the login session when the request is built.
            email = LoginSession.getEmail()
            memberCd = LoginSession.getSafeId()
            isMember = LoginSession.isCredentialsComplete()
            mapQuickFilter = hotelFilter.extraParams
        })
    }

    fun retry() {
        fetchHotels()
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    fun focusMarker(position: Int) {
        // An out-of-range position does nothing. For example, position 5 with 3 markers gives
        // null.
        markers.getOrNull(position)?.showInfoWindow()
    }

    /**
     * Redraws one marker per hotel with coordinates, in list order.
     */
    fun refreshMarkers() {
        val map = googleMap ?: return
        // clear removes everything drawn on the map, so all markers are rebuilt from hotels.
        map.clear()
        markers.clear()
        hotels.forEach { hotel ->
            val latitude = hotel.latitude
            val longitude = hotel.longitude
            // A hotel without both coordinates gets no marker, so marker indexes can run behind
            // list indexes. For example, if hotel 0 lacks coordinates, hotel 1's marker is index
            // 0.
            if (latitude != null && longitude != null) {
                markers.add(map.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).title(hotel.name.orEmpty())))
            }
        }
        focusMarker(currentPosition)
    }

    fun onHotelClick(hotel: HotelModelView) {
        // Ignores taps while a detail is opening, until onResume.
        if (isOpeningDetail) return
        val model = searchModel ?: return
        isOpeningDetail = true
        // Changes the shared search model itself, so the chosen hotel travels with it through
        // HotelSearchState.
        model.hotel = hotel
        HotelSearchState.hotelSearch = model
        view?.showSearchInfo(model)
    }

    fun onQuickFilterSelected(item: HotelQuickFilterItemModelView, position: Int) {
        // Replaces only the quick-filter params, then searches again from page 1.
        hotelFilter.extraParams = hotelListLogic.getQuickFilterParams(item)
        view?.updateQuickFilter(position, item.id)
        fetchHotels()
    }

    fun openFilter() {
        view?.showFilterSummary(hotelFilter)
    }

    fun onResume() {
        isOpeningDetail = false
    }

    /**
     * A search changed elsewhere replaces the one shown.
     */
    fun validateSearch() {
        val current = HotelSearchState.hotelSearch ?: return
        // Compares by reference, so a different object with the same search type replaces the one
        // shown, even if its contents are equal.
        if (current !== searchModel && current.hotel?.searchType == searchModel?.hotel?.searchType) {
            searchModel = current
            prepareSearch()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // Keeps the old sort if data is null or lacks the extra.
        currentSort = data?.getIntExtra("currentSort", currentSort) ?: currentSort
        ValueHolder.value?.let { hotelFilter = it }
        // Keeps the current search when HotelSearchState holds none.
        searchModel = HotelSearchState.hotelSearch ?: searchModel
        prepareSearch()
        fetchHotels()
    }

    private fun toItems(list: List<HotelModelView>): List<HotelItemPageModelView> = hotelListLogic.toItemPageModels(list)
}
