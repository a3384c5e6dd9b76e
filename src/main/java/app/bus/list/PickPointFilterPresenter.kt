/*
 * Shows a paged, searchable list of pick points and keeps the user's chosen points in a shared
 * BusOrderViewModel. handleIntent must run first: it reads the trip search from the view model,
 * decides which of four point lists (depart or return leg, from or to side) is being edited, and
 * starts the first load. Typed terms pass through a debounced PublishSubject into
 * onSearchTermChanged, which resets paging and reloads page 1, while loadMore fetches later pages.
 * Each response is merged with selectedPoints by id before it is shown, and totalCount tracks the
 * summed availability of the selected points. applySelection writes the selection back to the view
 * model, and destroy cancels the coroutine scope and Rx subscriptions.
 */
package app.bus.list

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import app.core.TripDirection
import bus.filter.BusListPointFilterModelView
import bus.filter.PickPointFilterModelView
import bus.tracking.BusSearchTracker
import belmeTec.PickPointFilterSource
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.exceptions.NotContinuableException
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import model.MapsPageModelView
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * view is nulled in destroy, so every callback reaches it through a safe call.
 */
class PickPointFilterPresenter(private var view: BusListView?) : BaseComponent() {
    @Inject lateinit var factory: PickPointFilterSource
    private lateinit var viewModel: BusOrderViewModel

    /**
     * Holds at most the in-flight request, because requestPoints clears it before subscribing
     * again.
     */
    private val disposables = CompositeDisposable()
    private val searchSubject = PublishSubject.create<String>()
    /**
     * Kept apart from disposables so that clearing requests does not end the search stream; it is
     * disposed only in destroy.
     */
    private var searchSubscription: Disposable? = null

    /**
     * Term of the last successful first-page load; loadNextPickPoints reuses it so later pages
     * match the list on screen.
     */
    private var searchTerm = ""
    /**
     * Next page to request: after page 1 loads it becomes 2, so the first loadMore asks for page
     * 2.
     */
    private var page = 1
    /**
     * loadingNext stops overlapping loadMore calls; notContinuable ends paging after a
     * NotContinuableException until a new search resets it.
     */
    private var loadingNext = false
    private var notContinuable = false
    /**
     * Sum of available over selectedPoints, adjusted on toggle and remove and recomputed when
     * state is applied.
     */
    private var totalCount = 0
    private var totalResults = 0
    private var pickPoints = listOf<PickPointFilterModelView>()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * tripType picks the leg and isDepart picks the side; both are set in handleIntent, and
     * getTripType or applySelection called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tripType: TripDirection
    private var isDepart = true
    private var selectedPoints = mutableListOf<PickPointFilterModelView>()
    /**
     * Ids already chosen on the other side of the same leg, sent with every request.
     */
    private lateinit var selectedOppositePointIds: List<String?>
    private lateinit var fromPointId: String
    private lateinit var toPointId: String
    private lateinit var date: Date

    /**
     * Built on first use so it reads the order and trip type present in the view model at that
     * moment, not at construction.
     */
    private val analyticsLazy: Lazy<BusSearchTracker> = lazy {
        BusSearchTracker().apply {
          val order = viewModel.busOrder
          setSearchModel(order?.orderDetail?.tripSearch as? BusTripSearchModelView)
          setTripType(viewModel.tripType.value)
        }
    }

    private val analytics: BusSearchTracker
        get() = analyticsLazy.value

    init {
        val appController = AppController.Companion
        appController.appComponent.inject(this)
        // The provider is keyed on the application instance, so every presenter built this way
        // gets the same BusOrderViewModel.
        viewModel = ViewModelProvider(appController.instance, appController.instance.viewModelFactory)
                .get(BusOrderViewModel::class.java)
    }

    /**
     * Returns the id or the city id depending on the point type
     */
    private fun resolvePointValue(
            point: PickPointModelView,
            ifCity: (PickPointModelView) -> String,
            ifNotCity: (PickPointModelView) -> String
    ): String =
            if (point.type == "CITY") ifCity(point) else ifNotCity(point)

    /**
     * Marks retrieved points that are already selected and highlights the search term in them.
     */
    private suspend fun applyExistingStateAsync(
            searchTerm: String?,
            selected: MutableList<PickPointFilterModelView>,
            retrieved: List<PickPointFilterModelView>
    ): Pair<MutableList<PickPointFilterModelView>, List<PickPointFilterModelView>> {
        // If two selected points share an id, the later one wins.
        val selectedMap = selected.associateBy { it.id }
        // coroutineScope waits for all children before totalCount is computed; the children
        // inherit the caller's dispatcher.
        coroutineScope {
            retrieved.forEach { p ->
                launch {
                    if (selectedMap.containsKey(p.id)) {
                        p.isSelected = true
                        // The selected copy takes the fresh availability, so the sum below
                        // reflects current data.
                        selectedMap.getValue(p.id).available = p.available
                    }
                    // Skips only the highlighting for this point when there is no term.
                    if (searchTerm.isNullOrEmpty()) return@launch
                    p.displayName =
                            Helper.highlightString(p.displayName, searchTerm, R.color.orange_text_default)
                    p.address =
                            Helper.highlightString(p.address, searchTerm, R.color.orange_text_default)
                }
            }
        }
        // Example: selected points with available 3 and 5 give totalCount 8.
        totalCount = selected.sumOf { it.available }
        return selected to retrieved
    }

    private fun applyTripSearch(tripSearch: BusTripSearchModelView) {
        val fromPoint: PickPointModelView
        val toPoint: PickPointModelView
        // A return leg runs the other way, so from and to are swapped and dateReturn is used.
        if (tripType == TripDirection.DEPART) {
            fromPoint = tripSearch.fromPoint as PickPointModelView
            toPoint = tripSearch.toPoint as PickPointModelView
            date = tripSearch.dateDepart
            if (isDepart) {
                (viewModel.departFromPoints.value as? MutableList<PickPointFilterModelView>)?.let { selectedPoints.addAll(it) }
                selectedOppositePointIds = (viewModel.departToPoints.value as? MutableList<PickPointFilterModelView>)?.map { it.id } ?: listOf()
            } else {
                (viewModel.departToPoints.value as? MutableList<PickPointFilterModelView>)?.let { selectedPoints.addAll(it) }
                selectedOppositePointIds = (viewModel.departFromPoints.value as? MutableList<PickPointFilterModelView>)?.map { it.id } ?: listOf()
            }
        } else {
            fromPoint = tripSearch.toPoint as PickPointModelView
            toPoint = tripSearch.fromPoint as PickPointModelView
            date = tripSearch.dateReturn
            if (isDepart) {
                (viewModel.returnFromPoints.value as? MutableList<PickPointFilterModelView>)?.let { selectedPoints.addAll(it) }
                selectedOppositePointIds = (viewModel.returnToPoints.value as? MutableList<PickPointFilterModelView>)?.map { it.id } ?: listOf()
            } else {
                (viewModel.returnToPoints.value as? MutableList<PickPointFilterModelView>)?.let { selectedPoints.addAll(it) }
                selectedOppositePointIds = (viewModel.returnFromPoints.value as? MutableList<PickPointFilterModelView>)?.map { it.id } ?: listOf()
            }
        }
        // A CITY point sends its own id; any other point sends the id of its city.
        fromPointId = resolvePointValue(fromPoint, { it.id }, { it.city.id })
        toPointId = resolvePointValue(toPoint, { it.id }, { it.city.id })
        totalCount = selectedPoints.sumOf { it.available }
    }

    /**
     * Set up a debounced search subscription using RxJava's debounce operator.
     */
    private fun subscribeSearch() {
        // Emits only after 500 ms without new input, drops a term equal to the previous one and
        // delivers on the main thread.
        searchSubscription = searchSubject.debounce(500L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { term ->
                    onSearchTermChanged(term)
                }
    }

    private fun onSearchTermChanged(term: String?) {
        // searchTerm stays empty until the new load succeeds, and clearing notContinuable lets
        // paging resume for the new query.
        searchTerm = ""
        page = 1
        loadingNext = false
        notContinuable = false
        view?.showSortOptions()
        loadInitialPickPoints(term)
    }

    /**
     * Initial search
     */
    private fun loadInitialPickPoints(term: String?) {
        // Always page 1; on success page becomes 2.
        requestPoints(term, 1, { result ->
            searchTerm = term ?: ""
            page++
            scope.launch {
                // Merging runs inside the launch, so the view is updated only after selection
                // flags and highlights are applied.
                val (newSelected, retrieved) = applyExistingStateAsync(term, selectedPoints, result.points)
                selectedPoints = newSelected
                pickPoints = retrieved
                totalResults = result.totalAvailableTrips
                view?.showDatePicker()
                view?.showBusList(pickPoints)
                notifyCountChanged(totalCount, totalResults, selectedPoints)
            }
        }, { error ->
            if (error is NotContinuableException) {
                notContinuable = true
                view?.showDatePicker()
                view?.showEmptyState()
                notifyCountChanged(totalCount, totalResults, selectedPoints)
            } else {
                view?.showPageError(R.string.bus_search_filter_filter_error, error)
            }
        })
    }

    /**
     * Loads the next page of pick points
     */
    private fun loadNextPickPoints() {
        requestPoints(searchTerm, page, { result ->
            page++
            loadingNext = false
            scope.launch {
                val (newSelected, retrieved) = applyExistingStateAsync(searchTerm, selectedPoints, result.points)
                selectedPoints = newSelected
                // Later pages are appended to the list already shown.
                pickPoints = pickPoints + retrieved
                view?.showFilterSheet()
                view?.showBusList(pickPoints)
                notifyCountChanged(totalCount, totalResults, selectedPoints)
            }
        }, { error ->
            if (error is NotContinuableException) {
                notContinuable = true
            } else {
                view?.showLoadError(R.string.bus_search_filter_filter_error, error)
            }
            // Reset in both error cases so a later loadMore is not blocked by the flag.
            loadingNext = false
            view?.showFilterSheet()
        })
    }

    private fun requestPoints(
        term: String?,
        pageNumber: Int,
        onSuccess: (BusListPointFilterModelView) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Cancels any previous request, so only the latest request's callbacks run.
        disposables.clear()
        val disposable = factory.loadFilteredPoints(fromPointId, toPointId, date, pageNumber, term, selectedOppositePointIds, isDepart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            onSuccess(result)
                        },
                        { onError(it) }
                )
        disposables.add(disposable)
    }

    private fun notifyCountChanged(count: Int, total: Int, points: List<PickPointFilterModelView>) {
        // With nothing selected the total is shown, otherwise the selection's sum: an empty
        // selection with 120 results shows 120, while selections of 3 and 5 show 8.
        view?.showSeatCount(if (points.isEmpty()) total else count)
    }

    private fun notifyPointsAdded(points: List<PickPointFilterModelView>) {
        points.forEach { point ->
            view?.showMessage(point.originalName)
        }
    }

    fun applySelection() {
        // Writes to the one of four lists chosen by tripType and isDepart, mirroring the read in
        // applyTripSearch.
        if (tripType == TripDirection.DEPART) {
            if (isDepart) {
                viewModel.setDepartFromPoints(selectedPoints)
            } else {
                viewModel.setDepartToPoints(selectedPoints)
            }
        } else {
            if (isDepart) {
                viewModel.setReturnFromPoints(selectedPoints)
            } else {
                viewModel.setReturnToPoints(selectedPoints)
            }
        }
        analytics.trackApplyFilter()
        viewModel.isFilterEnabled = true
        view?.refreshList()
    }

    fun restoreSavedOrder(savedOrderModelView: BusOrderModelView) {
        viewModel.busOrder = savedOrderModelView
    }

    /**
     * Keys match those written by saveSelectedPoints; a missing key leaves that list unchanged.
     */
    fun restoreSelectedPoints(selectedPoints: Map<String, List<PickPointFilterModelView>>) {
        selectedPoints["depart_from_points"]?.let { points ->
            viewModel.setDepartFromPoints(points)
        }
        selectedPoints["depart_to_points"]?.let { points ->
            viewModel.setDepartToPoints(points)
        }
        selectedPoints["return_from_points"]?.let { points ->
            viewModel.setReturnFromPoints(points)
        }
        selectedPoints["return_to_points"]?.let { points ->
            viewModel.setReturnToPoints(points)
        }
    }

    fun restoreTripType(savedTripState: TripDirection) {
        viewModel.setTripType(savedTripState)
    }

    fun getBusOrder(): BusOrderModelView? {
        return viewModel.busOrder
    }

    fun saveSelectedPoints(): Serializable {
        // Only lists whose value is a MutableList are stored; linkedMapOf returns a LinkedHashMap,
        // which is Serializable.
        return linkedMapOf<String, List<PickPointFilterModelView>>().apply {
            (viewModel.departFromPoints.value as? MutableList<PickPointFilterModelView>)?.run {
                set("depart_from_points", this)
            }
            (viewModel.departToPoints.value as? MutableList<PickPointFilterModelView>)?.run {
                set("depart_to_points", this)
            }
            (viewModel.returnFromPoints.value as? MutableList<PickPointFilterModelView>)?.run {
                set("return_from_points", this)
            }
            (viewModel.returnToPoints.value as? MutableList<PickPointFilterModelView>)?.run {
                set("return_to_points", this)
            }
        }
    }

    fun getTripType(): TripDirection {
        return tripType
    }

    fun handleIntent(intent: Intent?) {
        // An early return here leaves the lateinit fields unset.
        if (intent == null) return
        val busOrderModel = viewModel.busOrderLiveData.value
        val tripSearch = busOrderModel?.orderDetail?.tripSearch as BusTripSearchModelView? ?: return

        // Defaults to the depart leg when the view model holds no trip type, and to the from side
        // when the extra is missing.
        tripType = viewModel.tripType.value ?: TripDirection.DEPART
        isDepart = intent.getBooleanExtra("is_depart", true)

        // Must run before any request, because requests read fromPointId, toPointId, date and
        // selectedOppositePointIds.
        applyTripSearch(tripSearch)

        view?.showSortOptions()

        view?.hideLoading()
        view?.showLoading()

        view?.dismissDialog()
        view?.clearResults()
        subscribeSearch()
        notifyPointsAdded(selectedPoints)
        loadInitialPickPoints(null)
        analytics.trackScreen("BelmeTecFilter")
    }

    fun loadMore() {
        // Ignored while a page is loading or after the last page.
        if (loadingNext || notContinuable) return
        loadingNext = true
        view?.showFilters()
        loadNextPickPoints()
    }

    fun onMapLocationPicked(latitude: Double, longitude: Double, pointName: String, address: String) {
        view?.showSearchParams(MapsPageModelView(pointName, address, longitude, latitude))
        analytics.trackClick("BelmeTecFilter", pointName)
    }

    fun destroy() {
        view = null
        scope.cancel()
        disposables.clear()
        searchSubscription?.dispose()
    }

    /**
     * index must be within selectedPoints, or removeAt throws IndexOutOfBoundsException.
     */
    fun removePoint(index: Int) {
        view?.showResultCount(index)
        val point = selectedPoints.removeAt(index)
        totalCount -= point.available
        notifyCountChanged(totalCount, totalResults, selectedPoints)
        view?.showBusDetail(point)
    }

    fun onSearchQueryChanged(searchTerm: String) {
        searchSubject.onNext(searchTerm)
    }

    fun onPointToggled(point: PickPointFilterModelView, selected: Boolean) {
        if (!selected) {
            // A point not in the selection is ignored; matching is by id, not by instance.
            val index = selectedPoints.indexOfFirst { it.id == point.id }
            if (index < 0) return
            selectedPoints.removeAt(index)
            view?.showResultCount(index)
            totalCount -= point.available
            notifyCountChanged(totalCount, totalResults, selectedPoints)
        } else {
            // Selection increases totalCount by the point's availability, and deselection at 380
            // reverses it.
            selectedPoints.add(point)
            view?.showMessage(point.originalName)
            totalCount += point.available
            notifyCountChanged(totalCount, totalResults, selectedPoints)
        }
    }
}
