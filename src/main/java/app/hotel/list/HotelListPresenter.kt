/*
 * Drives a hotel list screen through two RxJava observers that are built at construction. onStart
 * registers them and onStop takes them back out. A search-log event calls searchHotels, and its
 * results reach the hotel observer, which stores up to five hotels and sends page models to
 * listComponent. readArguments must run before applySearchToHotel, searchHotels, reloadHotels or
 * showSearchModel. searchModel is lateinit, so reading it earlier throws
 * UninitializedPropertyAccessException. Impressions are reported once per hotel id, read from the
 * stored list, until clearImpressions runs.
 */
package app.hotel.list

import android.os.Bundle
import android.view.View
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.isVisibleOnScreen
import com.valteria.android.presentation.constant.HotelConstants
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchLogModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import hotel.autocomplete2.HotelSearchSource
import abtest.HotelGuestAbTest
import app.hotel.search3.HotelSearchContract
import app.base.DateStore
import app.base.HotelSearchState
import app.core.BaseComponent
import app.core.LoginSession
import hotel.filter.HotelFilterState
import hotelsearch2.HotelSearchView
import io.reactivex.Observer
import app.contract.HotelListPresenter as HotelListLogic
import com.valteria.android.AppController
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HotelListPresenter(private val listComponent: HotelSearchView) : BaseComponent() {

    /**
     * Ids already reported. A missing id is stored as "", so all items without an id share one
     * entry.
     */
    private val loadedHotelIds = mutableSetOf<String>()
    /**
     * Replaced by the first five hotels of each result; trackHotelImpression reads items from it
     * by position.
     */
    private var hotelList: List<HotelModelView> = emptyList()
    @Inject
    lateinit var hotelSearchFactory: HotelSearchSource
    @Inject
    lateinit var hotelGuestFactory: HotelGuestAbTest
    @Inject
    lateinit var hotelListLogic: HotelListLogic
    @Inject
    lateinit var hotelListFactory: HotelSearchContract
    lateinit private var searchModel: HotelSearchModelView
    lateinit private var observerSearchLog: Observer<HotelSearchLogModelView>

    lateinit private var observer: Observer<HotelModelView>
    private var filterMode: Int = 0
    private var subtitle = ""
    private var screenName = ""
    /**
     * Starts at 2 until reloadHotels reads the A/B variant; readArguments copies whatever value is
     * held at that moment into searchModel.
     */
    private var guessNumber = 2

    init {
        // Injection runs first, so the lateinit factories are set before onStart uses the
        // observers built on the next lines.
        AppController.appComponent.inject(this)
        initHotelObserver()
        initSearchLogObserver()
    }

    /**
     * Only applies when screenName is "TormeNex", and covers at most the first five
     * hotels. A missing id is passed as "".
     */
    private fun logExoticHotels(hotels: List<HotelModelView>) {
        if (screenName == "TormeNex") {
            for (hotel in hotels.take(5)) {
                val hotelId = hotel.id ?: ""
                listComponent.showTitle(hotelId)
            }
        }
    }

    private fun refreshPageInfo() {
        hotelSearchFactory.saveRecentQuery(LoginSession.getEmail(), LoginSession.getSafeId())
    }

    private fun storeSearchModel(model: HotelSearchModelView) {
        // Only the first model is kept; later calls leave a non-null stored search unchanged.
        if (HotelSearchState.hotelSearch == null) {
            HotelSearchState.hotelSearch = model
        }
    }

    /**
     * Sets the query and then saves a recent query keyed by the session email and safe id.
     */
    private fun updateArea(position: String) {
        hotelSearchFactory.setQuery(position)
        refreshPageInfo()
    }

    private fun showLoading() {
        hotelSearchFactory.hideLoading()
    }

    private fun initHotelObserver() {
        observer = object : Observer<HotelModelView> {
            override fun onSubscribe(d: Disposable) { }

            override fun onComplete() { }

            override fun onError(e: Throwable) {
                // An error shows the same state as an empty result.
                listComponent.showLoading()
            }

            override fun onNext(t: HotelModelView) {
                showLoading()
                val hotelList = t.hotelData
                if (hotelList == null || hotelList.isEmpty()) {
                    listComponent.showLoading()
                    return
                }
                // At most five hotels are shown in the list
                val displayed = 5
                val size = hotelList.size
                // Lists of more than five call showEmptyState, lists of exactly five call
                // hideProgress, and lists of one to four are treated like an empty one.
                // toItemPageModels gets the local, full list: eight hotels give eight page models
                // while the field keeps five.
                when {
                    size > displayed -> {
                        this@HotelListPresenter.hotelList = hotelList.take(displayed)
                        logExoticHotels(hotelList)
                        listComponent.showEmptyState()

                        listComponent.showHotelPages(subtitle, hotelListLogic.toItemPageModels(hotelList).toMutableList())
                        return
                    }
                    size == displayed -> {
                        this@HotelListPresenter.hotelList = hotelList.take(displayed)
                        logExoticHotels(hotelList)
                        listComponent.hideProgress()

                        listComponent.showHotelPages(subtitle, hotelListLogic.toItemPageModels(hotelList).toMutableList())
                    }
                    size < displayed -> listComponent.showLoading()
                }
            }
        }
    }

    private fun initSearchLogObserver() {
        observerSearchLog = object : Observer<HotelSearchLogModelView> {
            override fun onSubscribe(d: Disposable) { }

            override fun onComplete() { }

            override fun onError(e: Throwable) { }

            override fun onNext(t: HotelSearchLogModelView) {
                // Each search-log event starts a new hotel search with that event's keyword, trace
                // id and result count.
                searchHotels(t.keyword, t.traceId, t.returnResult)
            }
        }
    }

    fun applySearchToHotel(item: HotelModelView?) {
        // Defaults to CITY unless the current search's hotel has its own search type.
        var searchType: HotelConstants.SearchLocationType = HotelConstants.SearchLocationType.CITY
        val hotel = searchModel.hotel
        if (hotel != null) {
            val type = hotel.searchType
            if (type != null) {
                searchType = type
            }
        }
        item?.searchType = searchType
        item?.latitude = searchModel.hotel?.latitude
        item?.longitude = searchModel.hotel?.longitude

        // The item is set on the model returned by clone() rather than on searchModel. A null item
        // still stores that model with a null hotel but opens no detail.
        val model = searchModel.clone()
        model.hotel = item
        storeSearchModel(model)
        item?.let { listComponent.showHotelDetail(model, item) }
    }

    override fun onStart() {
        // Called in pairs with onStop, so results reach this presenter only while it is started.
        hotelListFactory.addObserver(observer)
        hotelSearchFactory.submitSearchLog(observerSearchLog)
    }

    override fun onStop() {
        hotelListFactory.removeObserver(observer)
        hotelSearchFactory.loadSearchLog(observerSearchLog)
    }

    fun trackHotelImpression(position: Int, view: View) {
        val item = hotelList.getOrNull(position)
        val hotelId = item?.id ?: ""
        // A view that is not yet on screen does not use up the id, so the same hotel can still be
        // reported once it becomes visible.
        if (!loadedHotelIds.contains(hotelId) && view.isVisibleOnScreen()) {
            loadedHotelIds.add(hotelId)

            listComponent.showErrorMessage(hotelId)
        }
    }

    fun clearImpressions() {
        loadedHotelIds.clear()
    }

    fun reloadHotels() {
        // The new variant reaches searchModel.guessNumber only on a later readArguments call.
        guessNumber = hotelGuestFactory.getGuestVariant()
        val area = searchModel.hotel?.area
        updateArea(area ?: "")
        hotelSearchFactory.cancelRequests()
    }

    fun searchHotels(keyword: String, traceId: String, returnResult: Int) {
        // Each search starts from a new HotelFilterState, and the grade keys and filter sent are
        // built from it.
        val filter = HotelFilterState()
        val grade = hotelListLogic.joinGradeKeys(filter)
        val keyMap = hotelListLogic.buildLocationParams(searchModel)
        val timeMap = DateStore.date
        val userEmail = LoginSession.getEmail()
        val userLoyaltyId = LoginSession.getSafeId()
        val isCredentialsComplete = LoginSession.isCredentialsComplete()
        hotelListFactory.setSearchParams(userEmail, userLoyaltyId, isCredentialsComplete)
        searchModel.locationModelView = LocationProvider.loadSavedLocation(AppController.instance)
        // Always asks for page 1; the first two entries of keyMap are passed as the two location
        // arguments.
        hotelListFactory.searchHotelsWithFilters(searchModel, 1, filter, grade, filterMode,
                keyMap[0], keyMap[1], keyword, traceId, returnResult, timeMap)
    }

    fun readArguments(bundle: Bundle?) {
        // A null bundle changes nothing, and searchModel stays uninitialized if it was never set.
        if (bundle != null) {
            screenName = bundle.getString("screenName") ?: ""
            subtitle = bundle.getString("subtitle") ?: ""
            filterMode = bundle.getInt("EXTRA_HOTEL_FILTER_MODE", 0)
            // Throws if the key is missing or holds another type.
            searchModel = bundle.getSerializable("EXTRA_HOTEL_SEARCH_MODEL") as HotelSearchModelView
            searchModel.guessNumber = guessNumber
        }
    }

    fun showSearchModel() {
        listComponent.showSearch(searchModel)
    }

}
