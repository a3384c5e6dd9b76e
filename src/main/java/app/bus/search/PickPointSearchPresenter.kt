/*
 * Drives a bus pick-point search screen. Paged search results and saved history arrive through two
 * RxJava observers registered on the injected PickPointPresenter, and renderResults merges them
 * into one flat list with title rows for the base view. Picking an item writes it into the shared
 * order's trip search, as the to point when fromPointId is set and as the from point otherwise,
 * then saves it to history and reports back through busView. Observers are attached in onStart and
 * removed in onStop, busView stays null until init is called, and detach cancels the coroutine
 * scope and the nearby-location lookup.
 */
package app.bus.search

import android.Manifest
import android.app.Activity
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MerchantSearchAdapter
import app.adapters.MerchantSearchFilter
import app.adapters.SearchTextWatcher
import app.base.Coordinates
import app.booking.view.SearchPresenter
import app.bus.nearby.BusNearbyLocationModelView
import app.bus.nearby.BusSearchPageModelView
import app.bus.viewmodel.BusOrderViewModel
import app.core.TransportType
import app.permissions.PermissionChecker
import belmeTec.PickPointPresenter
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.LocationProvider
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.PickPointCityModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import nearby.NearbyLocationSource
import io.reactivex.Observer
import javax.inject.Inject

class PickPointSearchPresenter(
) : SearchPresenter(), MerchantSearchFilter.FilterCallback, SearchTextWatcher.SearchCallback {

    /**
     * Set when a page comes back empty, so loadMoreIfNeeded stops asking for further pages until a
     * non-empty page clears it.
     */
    private var reachedEnd = false
    /**
     * Raised by startNewSearch so the first non-empty page of a new search clears the previous
     * results before its items are added.
     */
    private var searchReset = false
    /**
     * Works as an in-flight guard: loadMoreIfNeeded sets it false before requesting a page, and
     * the observer's onNext or onError sets it true again.
     */
    private var hasMorePages = true
    /**
     * Reset to 1 for a new search and incremented after every onNext, empty pages included, so
     * fetchSearchResults asks for the page after the last one received.
     */
    private var pageNumber = 1
    /**
     * An empty query makes renderResults show the history and popular sections; a non-empty one
     * shows only the matching results.
     */
    private var searchQuery: String = ""
    /**
     * When non-empty, a selection fills the trip's to point instead of its from point; it is also
     * passed to every search and history load.
     */
    private var fromPointId: String = ""
    /**
     * Compared with the selected item's label so the point already chosen on the other side of the
     * trip is rejected.
     */
    private var otherPointId: String = ""
    private var busPoints = mutableListOf<PickPointModelView>()
    private var historyPoints = mutableListOf<PickPointModelView>()
    /**
     * Main.immediate runs launched blocks at once when already on the main thread; detach cancels
     * the scope, which stops pending highlight bindings.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Updated in place by saveLocation and useCurrentLocation, and handed to showTripResult only
     * for selections made from the user's location.
     */
    private val currentLocation = Coordinates()
    /**
     * Seeded by init from the order's my-location point, or replaced by the result of
     * loadNearbyLocation.
     */
    private var nearbyLocation: BusNearbyLocationModelView? = null
    private var busView: BusSearchView? = null
    @Inject lateinit var pickPointFactory: PickPointPresenter
    @Inject lateinit var pickPointSearchLogic: PickPointMapper
    @Inject lateinit var busNearbyLocationFactory: NearbyLocationSource
    private lateinit var busOrderViewModel: BusOrderViewModel
    private lateinit var pickPointObserver: Observer<MutableList<PickPointModelView>>
    private lateinit var pickPointHistoryObserver: Observer<MutableList<PickPointModelView>>
    /**
     * Set by the failure callback of loadNearbyLocation; once true, onLocationRequested no longer
     * shows the load error for a missing city name.
     */
    private var locationError: Boolean = false
    var orderModel: BusOrderModelView? = null
        private set


    /**
     * Injection runs before anything else so the injected collaborators exist, and both observers
     * are built here because onStart registers them and they are lateinit.
     */
    init {
        searchType = TransportType.BUS
        AppController.appComponent.inject(this)
        initViewModel()
        initPickPointObserver()
        initHistoryObserver()
    }

    override fun setupSearchView() {
        view?.setHint(AppController.instance.getString(R.string.bus_search_hint))
    }

    /**
     * Only an empty list with a listener present does anything here; rows themselves are produced
     * by renderResults.
     */
    override fun updateResults(results: List<MerchantSearchPageModelView>) {
        if (listener != null && (results == null || results.isEmpty())) {
            view?.showEmptyState()
        }
    }

    /**
     * If the lookup failed and nearbyLocation is still null, nothing happens; otherwise the nearby
     * city becomes a search item and is selected as coming from the user's location.
     */
    fun onLocationRequested() {
        // Without a resolved city name there is nothing to select unless the lookup already failed
        if (!locationError && nearbyLocation?.cityName.isNullOrEmpty()) {
            busView?.showLoadError()
            return
        }
        if (nearbyLocation.isNotNull()) {
            val point = toPickPoint(nearbyLocation)
            selectMerchant(point, true)
        }
    }

    private fun showRefreshState() {
        busView?.hideProgress()
    }

    /**
     * Binds three kinds of row: section titles, rows highlighted for the typed keyword, and plain
     * rows showing name, code and description.
     */
    override fun bindItem(
        holder: MerchantSearchAdapter.MerchantViewHolder,
        merchant: MerchantSearchPageModelView,
        keyword: String,
        position: Int
    ) {
        val busItem = merchant as BusSearchPageModelView

        if (busItem.isTitleOnly) {
            // The first row gets no separator, so a list starting with a title has no line above
            // it.
            val separatorVisible = if (position == 0) View.GONE else View.VISIBLE
            val titleVisible = if (busItem.isHistoryTitle) View.VISIBLE else View.GONE
            listener?.showEmpty(holder, busItem.title, titleVisible, separatorVisible)
        } else if (!keyword.isNullOrEmpty()) {
            // Highlighting runs in the presenter scope, so rows bound after detach cancelled the
            // scope are not filled in.
            scope.launch {
                val label =
                    Helper.highlightString(busItem.name, keyword, R.color.orange)
                val description = Helper.highlightString(
                    busItem.descriptionName,
                    keyword,
                    R.color.orange
                )
                val typeLabel = pickPointSearchLogic.getPointTypeLabel(merchant.city2)
                val logo: Drawable? = pickPointSearchLogic.getPointIcon(merchant.city2)

                listener?.showMerchantItem(
                    holder,
                    merchant,
                    label,
                    "",
                    description,
                    logo,
                    typeLabel,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE
                )
            }
        } else {
            val label = busItem.name
            val description = busItem.code
            val typeLabel = busItem.descriptionName
            val transportType = pickPointSearchLogic.getPointTypeLabel(merchant.city2)
            val logo: Drawable? = pickPointSearchLogic.getPointIcon(merchant.city2)

            listener?.showSelectedMerchant(
                holder,
                merchant,
                label,
                description,
                typeLabel,
                logo,
                transportType,
                View.GONE,
                View.GONE,
                View.VISIBLE
            )
        }
    }

    /**
     * Builds a fresh PickPointModelView from the chosen item, using its label as the point id, and
     * stores it on one side of the trip search; with no orderModel the chain yields null and
     * nothing is stored.
     */
    private fun applyPointToTripSearch(
        busItem: BusSearchPageModelView,
        isFromMyLocation: Boolean
    ) {
        val orderDetail = orderModel?.orderDetail
        val tripSearch = orderDetail?.tripSearch as? BusTripSearchModelView
        val point = PickPointModelView().apply {
            val city = PickPointCityModelView(busItem.cityId, busItem.query)
            id = busItem.label
            name = busItem.name
            type = busItem.type
            this.city = city
        }
        // For example, with fromPointId "12" the screen is picking the destination, so the point
        // goes to toPoint; with "" it goes to fromPoint.
        if (fromPointId.isNotEmpty()) {
            tripSearch?.toPoint = point
            tripSearch?.toPoint?.isFromMyLocation = isFromMyLocation
        } else {
            tripSearch?.fromPoint = point
            tripSearch?.fromPoint?.isFromMyLocation = isFromMyLocation
        }
        orderModel?.orderDetail?.tripSearch = tripSearch
        // Writes the order back to the view model so later reads of busOrder see the updated trip.
        orderModel?.let {
            busOrderViewModel.busOrder = it
        }
    }

    override fun onSearch(search: String) {
        // The query is stored before searching because the page observer uses it to decide between
        // replacing and appending results.
        searchQuery = search
        startNewSearch(search)
    }

    /**
     * Restarts paging at page 1 and marks the search as reset so the old results are dropped when
     * the first new page arrives.
     */
    private fun startNewSearch(term: String) {
        searchReset = true
        pageNumber = 1
        pickPointFactory.search(pageNumber, term, fromPointId)
    }

    fun setLocationError(isError: Boolean) {
        locationError = isError
    }

    fun restoreOrder(savedOrderModelView: BusOrderModelView) {
        busOrderViewModel.busOrder = savedOrderModelView
        orderModel = busOrderViewModel.busOrder
    }


    override fun attachView() {
        val watcher = SearchTextWatcher(searchType, this)
        view?.addTextWatcher(watcher)
    }

    /**
     * Paired with onStop, which removes the same two observers, so results are received only while
     * the screen is started.
     */
    override fun onStart() {
        pickPointFactory.addObserver(pickPointObserver)
        pickPointFactory.addLocalObserver(pickPointHistoryObserver)
    }

    /**
     * Only request code 1001 is handled: OK runs the permission check again, cancel returns to the
     * search screen, and any other result is ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 1001) {
            when (resultCode) {
                Activity.RESULT_OK -> checkLocationPermission()
                Activity.RESULT_CANCELED -> busView?.navigateToSearch()
            }
        }
    }

    override fun onStop() {
        pickPointFactory.removeObserver(pickPointObserver)
        pickPointFactory.removeLocalObserver(pickPointHistoryObserver)
    }

    /**
     * Only the two listed status codes are acted on; other location-settings failures are ignored
     * here.
     */
    fun handleResolvableException(exception: ApiException) {
        when (exception.statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> busView?.showSignInError(exception)
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> busView?.navigateToSearch()
        }
    }

    /**
     * Pauses history, empties the local copy and re-renders, so with an empty query the list falls
     * back to the popular section alone.
     */
    override fun onTitleAction() {
        pickPointFactory.pauseHistory()
        historyPoints.clear()
        renderResults()
    }

    override fun onSelectionChanged(
        isSelected: Boolean,
        item: MerchantSearchPageModelView
    ) {
    }

    override fun onFilteredResults(filteredResult: List<MerchantSearchPageModelView>) {
    }

    /**
     * Converts the item back into a pick point and saves it to history; the cast expects a
     * BusSearchPageModelView.
     */
    override fun onItemSelected(item: MerchantSearchPageModelView) {
        item?.let {
            pickPointFactory.saveToHistory(pickPointSearchLogic.toPickPointModel(it as BusSearchPageModelView))
        }
    }

    /**
     * Steps run in order: update the trip, save to history, then report success. A non-bus item or
     * a repeat of the other point reports failure without changing the order.
     */
    fun selectMerchant(merchantSearch: MerchantSearchPageModelView, isFromMyLocation: Boolean) {
        val selected = merchantSearch as? BusSearchPageModelView
        // Selecting the point already chosen on the other side of the trip changes nothing
        if (selected == null || otherPointId == selected.label) {
            notifyLocation(isFromMyLocation, false)
            return
        }
        applyPointToTripSearch(selected, isFromMyLocation)
        onItemSelected(merchantSearch)
        notifyLocation(isFromMyLocation, true)
    }

    /**
     * The current coordinates are passed only for my-location selections; other selections pass
     * null.
     */
    private fun notifyLocation(isFromMyLocation: Boolean, success: Boolean) {
        busView?.showTripResult(
            if (isFromMyLocation) currentLocation else null,
            success
        )
    }

    /**
     * With either fine or coarse permission granted it shows the load error; with neither it
     * starts the permission request.
     */
    fun checkLocationPermission() {
        if (LocationProvider.hasFinePermission() || LocationProvider.hasCoarsePermission()) {
            busView?.showLoadError()
        } else {
            requestLocationPermission()
        }
    }

    private fun cancelNearbyLocation() {
        busNearbyLocationFactory.cancel()
    }

    /**
     * Uses the page number the observer already advanced, so repeated calls walk through the pages
     * of the current query.
     */
    private fun fetchSearchResults() {
        pickPointFactory.search(pageNumber, searchQuery, fromPointId)
    }

    /**
     * Takes the BusOrderViewModel from the application instance as owner and copies its current
     * order into orderModel.
     */
    private fun initViewModel() {
        val appComponent = AppController.Companion
        busOrderViewModel = ViewModelProvider(
            appComponent.instance,
            appComponent.instance.viewModelFactory
        ).get(BusOrderViewModel::class.java)
        orderModel = busOrderViewModel.busOrder
    }

    /**
     * Example: query "kr" gives only result rows; an empty query with two history points gives
     * history title, two points, popular title, then popular points; with no history only the
     * popular title and points.
     */
    private fun renderResults() {
        val list = mutableListOf<MerchantSearchPageModelView>()

        when {
            searchQuery.isNotEmpty() -> {
                busPoints.forEach {
                    list.add(pickPointSearchLogic.toSearchPageModel(it))
                }
            }

            historyPoints.isNotEmpty() -> {
                val historyTitle =
                    AppController.instance.getString(R.string.search_history_tc)
                list.add(pickPointSearchLogic.createTitleOnlyModel(historyTitle, true))
                historyPoints.forEach {
                    list.add(pickPointSearchLogic.toSearchPageModel(it))
                }

                val popularTitle =
                    AppController.instance.getString(R.string.popular_destination)
                list.add(pickPointSearchLogic.createTitleOnlyModel(popularTitle, false))
                busPoints.forEach {
                    list.add(pickPointSearchLogic.toSearchPageModel(it))
                }
            }

            else -> {
                val popularTitle =
                    AppController.instance.getString(R.string.popular_destination)
                list.add(pickPointSearchLogic.createTitleOnlyModel(popularTitle, false))
                busPoints.forEach {
                    list.add(pickPointSearchLogic.toSearchPageModel(it))
                }
            }
        }

        view?.showSearchResults(searchQuery, list)
    }

    /**
     * A missing coordinate means no lookup is made. On success the result replaces nearbyLocation
     * and the city name or error message is shown; on failure the error flag is set and a generic
     * message appears.
     */
    fun loadNearbyLocation(
        latitude: Double?,
        longitude: Double?
    ) {
        if (latitude == null || longitude == null) return

        busNearbyLocationFactory.fetchNearbyLocation(
            latitude,
            longitude,
            { busNearbyLocationModelView ->
                nearbyLocation = busNearbyLocationModelView
                showRefreshState()
                if (busNearbyLocationModelView.cityName.isNotEmpty()) {
                    busView?.showToast(busNearbyLocationModelView.cityName)
                } else if (busNearbyLocationModelView.cityName.isEmpty() && busNearbyLocationModelView.errorMessage.isNotEmpty()) {
                    busView?.showMessage(busNearbyLocationModelView.errorMessage)
                }
            },
            {
                setLocationError(true)
                showRefreshState()
                busView?.showMessage(
                    AppController.instance
                        .getString(R.string.transport_search_location_error)
                )
            })
    }

    /**
     * From API 23, if fine or coarse permission is already held the keyboard and progress are
     * hidden; otherwise both permissions are passed to updatePermission and the dialog is
     * dismissed. Older versions only dismiss the dialog.
     */
    fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionHelper = PermissionChecker
            if (permissionHelper.hasPermission(
                    busView?.getHostActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                busView?.hideKeyboard()
                showRefreshState()
            } else if (permissionHelper.hasPermission(
                    busView?.getHostActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                busView?.hideKeyboard()
                showRefreshState()
            } else {
                permissionHelper.updatePermission(
                    busView?.getHostActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    true
                )
                permissionHelper.updatePermission(
                    busView?.getHostActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    true
                )
                busView?.dismissDialog()
            }
        } else {
            busView?.dismissDialog()
        }
    }

    /**
     * Only a full pair of coordinates is used; it is saved to LocationProvider and copied into
     * currentLocation.
     */
    fun saveLocation(
        latitude: Double?,
        longitude: Double?
    ) {
        if (latitude != null && longitude != null) {
            val busProvider = LocationProvider.Companion
            val locationBus = Location("gps")
            locationBus.latitude = latitude
            locationBus.longitude = longitude
            busProvider.saveLocation(locationBus)
            currentLocation.latitude = latitude
            currentLocation.longitude = longitude
        }
    }

    /**
     * Prefers the my-location point stored in the order; without one, the load error is shown only
     * when location is enabled and coarse permission is held.
     */
    fun useCurrentLocation() {
        val point = findMyLocationPoint()
        if (point != null) {
            currentLocation.latitude = point.lat.toDouble()
            currentLocation.longitude = point.long.toDouble()
            busView?.showToast(point.name)
        } else {
            if (LocationProvider().isLocationEnabled() && LocationProvider.hasCoarsePermission()) {
                busView?.showLoadError()
            }
        }
    }

    /**
     * Handles search pages: non-empty pages replace the list when the query is empty and append
     * when it is not; an empty first page clears the list; any empty page marks the end.
     */
    private fun initPickPointObserver() {
        pickPointObserver = object : Observer<MutableList<PickPointModelView>> {
            override fun onError(e: Throwable) {
                view?.hideLoading()
                // Re-enables paging so scrolling can try again, and keeps any points already
                // shown.
                hasMorePages = true
                if (busPoints.isEmpty()) view?.showEmptyState()
            }

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(busPoints: MutableList<PickPointModelView>) {
                if (busPoints.isNotEmpty()) {
                    reachedEnd = false
                    if (searchReset) {
                        this@PickPointSearchPresenter.busPoints.clear()
                        searchReset = false
                    }
                    if (searchQuery.isEmpty()) {
                        // The presenter's list becomes the emitted list object itself rather than
                        // a copy.
                        this@PickPointSearchPresenter.busPoints = busPoints
                    } else {
                        this@PickPointSearchPresenter.busPoints.addAll(busPoints)
                    }
                    renderResults()
                } else {
                    // Only an empty first page replaces and renders the list; an empty later page
                    // keeps what is shown.
                    if (pageNumber == 1) {
                        this@PickPointSearchPresenter.busPoints = busPoints
                        renderResults()
                    }
                    reachedEnd = true
                }
                view?.hideLoading()
                pageNumber++
                hasMorePages = true
            }

            override fun onComplete() {}
        }
    }

    /**
     * Each history emission replaces the history list and re-renders; errors leave the last
     * history in place.
     */
    private fun initHistoryObserver() {
        pickPointHistoryObserver = object : Observer<MutableList<PickPointModelView>> {
            override fun onError(e: Throwable) {}

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(busPoints: MutableList<PickPointModelView>) {
                historyPoints = busPoints
                renderResults()
            }

            override fun onComplete() {}
        }
    }

    /**
     * Example: 20 items, 8 on screen, first visible at 12 gives 8 + 12 = 20, which reaches the
     * count, so the next page is requested. Lists of one item or fewer never page.
     */
    fun loadMoreIfNeeded(layoutManager: LinearLayoutManager) {
        if (!hasMorePages || layoutManager.itemCount <= 1 || reachedEnd) return
        // Request the next page once the end of the list is on screen
        if (layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount) {
            hasMorePages = false
            view?.showLoading()
            fetchSearchResults()
        }
    }

    /**
     * A null location yields an empty item; otherwise the city id serves as both the label and the
     * city id, and the city name as both name and query.
     */
    private fun toPickPoint(point: BusNearbyLocationModelView?): BusSearchPageModelView {
        val result = BusSearchPageModelView()
        if (point != null) {
            result.label = point.cityId
            result.name = point.cityName
            result.type = point.type
            result.cityId = point.cityId
            result.query = point.cityName
        }
        return result
    }

    /**
     * A from point marked as the user's location wins over a to point marked the same way.
     */
    private fun findMyLocationPoint(): PickPointModelView? {
        val tripSearch =
            busOrderViewModel.busOrder?.orderDetail?.tripSearch as? BusTripSearchModelView
        val fromPoint: PickPointModelView? = tripSearch?.fromPoint
        val toPoint: PickPointModelView? =
            (busOrderViewModel.busOrder?.orderDetail?.tripSearch as? BusTripSearchModelView)?.toPoint
        return when {
            fromPoint?.isFromMyLocation == true -> fromPoint
            toPoint?.isFromMyLocation == true -> toPoint
            else -> null
        }
    }

    private fun buildNearbyLocation(): BusNearbyLocationModelView? {
        val point = findMyLocationPoint()
        return point?.let {
            BusNearbyLocationModelView.fromPickPoint(it)
        }
    }

    /**
     * Stores the ids and view, then seeds nearbyLocation from the order so onLocationRequested can
     * work before any new lookup.
     */
    fun init(fromPoint: String, otherPointId: String, contract: BusSearchView) {
        this.fromPointId = fromPoint
        this.otherPointId = otherPointId
        this.busView = contract
        nearbyLocation = buildNearbyLocation()
    }

    /**
     * Reloads history for fromPointId; the result arrives through the history observer and
     * triggers renderResults.
     */
    override fun reset() {
        pickPointFactory.resumeHistory()
        pickPointFactory.loadLocal(fromPointId)
    }

    // The screen loads its points through reset(); nothing else is loaded on request.
    override fun loadData() {}

    /**
     * Drops the view reference, cancels pending highlight coroutines and stops the nearby lookup,
     * after the base class has detached.
     */
    override fun detach() {
        super.detach()
        busView = null
        scope.cancel()
        cancelNearbyLocation()
    }
}
