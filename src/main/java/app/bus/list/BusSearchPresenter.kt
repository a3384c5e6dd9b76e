/*
 * Runs a bus search result screen. It takes the current order and trip leg from a shared
 * BusOrderViewModel through LiveData observers, builds paged BusListRequests, and sends the
 * results, empty-state hints, sort labels and filter state to a nullable BusSearchView. Control
 * runs like this: bindLiveData registers the observers, and orderObserver stores the order and
 * calls resetPaginationAndTrack, which asks the maintenance source for a check. On a false
 * emission, maintenanceListener calls fetchBusList, and handleSearchResult then sends page 1 to
 * renderSearchResult and later pages to appendResults. Pagination state (page, lastPage,
 * endReached, loadingMore, busItems) is shared by fetching, appending and error handling. Anything
 * that reads busOrderModelView needs orderObserver to have fired at least once.
 */
package app.bus.list

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bus.presenter.BusListPresenter
import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import app.core.TripDirection
import app.core.TripDirection.DEPART
import app.core.TripDirection.RETURN
import app.maintenance.MaintenanceDataSource
import app.util.formatHourMinute
import app.util.toDisplayDate
import bus.filter.BusFilterState
import bus.filter.PickPointFilterModelView
import bus.filter.BusSortOrder
import bus.filter.reset
import bus.tracking.BusSearchTracker
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.bus.model.BusListRequest
import com.valteria.android.helpers.AlternativePoint
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.NearbyType
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.SortOrder
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.model.bus.BusItemModelView
import com.valteria.android.presentation.model.bus.BusListModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import com.valteria.android.presentation.model.common.TripModelView
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.util.LinkedHashMap
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * The view is nullable because detachView clears it, so every view call here goes through a safe
 * call and does nothing once the view is detached.
 */
class BusSearchPresenter(
        private var view: BusSearchView?
) : BaseComponent() {

  /**
   * Filled by AppController.appComponent.inject in init, before any method can use it.
   */
  @Inject lateinit var busListFactory: BusListPresenter
  @Inject lateinit var maintenanceFactory: MaintenanceDataSource

  @Inject lateinit var busListFilterLogic: BusFilterHelper

  /**
   * Assigned only in orderObserver, so reading it before the first order emission throws
   * UninitializedPropertyAccessException.
   */
  lateinit var busOrderModelView: BusOrderModelView
    private set
  /**
   * Read again from viewModel.tripType in bindLiveData and orderObserver, falling back to DEPART
   * when the LiveData holds null.
   */
  var tripDirection: TripDirection = DEPART
    private set
  private var tripSearch: BusTripSearchModelView? = null
  private var filterState: BusSortOrder? = null
  /**
   * Current filter selection; its request is sent as the request filter, and its changed flag
   * decides whether onSearchResult fetches again.
   */
  private var searchResult = BusFilterState()
  /**
   * Set to true only by submitRoundTrip; after that, filter emissions update the count but no
   * longer trigger a new search.
   */
  private var returnSelected = false
  private var alternativeSearch = false
  /**
   * Set when a load-more page comes back empty or fails; loadNextPage stops paging while it is
   * true.
   */
  private var endReached = false
  /**
   * Guards against overlapping load-more requests; appendResults and handleLoadError clear it.
   */
  private var loadingMore = false
  private var nearbyMode = false
  /**
   * Ordinal of ASC_PRICE, used as the starting sort and as the fallback for unknown sort-sheet
   * positions.
   */
  private val defaultSort = SortOrder.ASC_PRICE.ordinal
  private var sortOrder = defaultSort
  /**
   * One-based page sent in each request; loadNextPage increments it before fetching.
   */
  private var page = 1
  /**
   * After a failed load-more this holds page - 1, so loadNextPage(fromLast = true) can resume from
   * the last page that loaded.
   */
  private var lastPage = 1
  /**
   * Every item shown so far; its size decides whether load-more is allowed (at least 20 items).
   */
  private var busItems = mutableListOf<BusItemModelView>()
  /**
   * Boarding points picked for the current leg; their ids go out as selectedFromPointIds.
   */
  private var departPoints: List<PickPointFilterModelView> = arrayListOf()
  /**
   * Drop points picked for the current leg; their ids go out as selectedToPointIds.
   */
  private var returnPoints: List<PickPointFilterModelView> = arrayListOf()
  /**
   * Stored so that re-fetches from sort changes, filter changes, maintenance and load-more repeat
   * the same alternative search.
   */
  private var alternativePoint = ""
  private lateinit var viewModel: BusOrderViewModel
  /**
   * Built once, on first use, with the order and trip type the view model holds at that moment;
   * later changes to either are not seen by the tracker.
   */
  private val analytics by lazy {
    BusSearchTracker().also {
      it.setSearchModel(viewModel.busOrder?.orderDetail?.tripSearch as? BusTripSearchModelView)
      it.setTripType(viewModel.tripType.value)
    }
  }

  /**
   * Injection must come first so that the lateinit collaborators exist before any callback runs.
   */
  init {
    AppController.appComponent.inject(this)
    // The application instance is the ViewModelStoreOwner, so any screen that asks the same way
    // gets this same BusOrderViewModel and its order and filter state.
    viewModel = ViewModelProvider(AppController.instance, AppController.instance.viewModelFactory)
            .get(BusOrderViewModel::class.java)
  }

  /**
   * Runs after every order emission. When either endpoint uses the device location, it switches to
   * nearby sorting and asks the view to refresh. Only clearNearbyLocation sets nearbyMode back to
   * false.
   */
  private fun enableNearbyMode () {
    if (tripSearch?.fromPoint?.isFromMyLocation.isTrue() || tripSearch?.toPoint?.isFromMyLocation.isTrue()) {
      nearbyMode = true
      setSortOption(SortOrder.ASC_NEARBY.ordinal)
      view?.refreshList()
    }
  }

  /**
   * Delegates directly to setSortOption.
   */
  private fun applySortOption(option: Int) = setSortOption(option)

  /**
   * Keeps the local sort, the view model's sort and the shown label in step; unlike
   * changeSortOption it does not fetch.
   */
  private fun setSortOption(option: Int) {
    sortOrder = option
    viewModel.selectSortOption(option)
    view?.showSortLabel(sortToIndex(sortOrder))
  }

  /**
   * Mutates the trip search's points in place. Because isFromMyLocation becomes false,
   * createBusListRequest no longer reads the cleared lat/long strings.
   */
  private fun clearNearbyLocation() {
    nearbyMode = false
    tripSearch?.apply {
      fromPoint?.apply {
        isFromMyLocation = false
        lat = ""
        long = ""
      }
      toPoint?.apply {
        isFromMyLocation = false
        lat = ""
        long = ""
      }
    }
  }

  /**
   * On the return leg only, shows the already chosen departure trip above the list as "departHH:mm
   * - arriveHH:mm • price", leaving the arrival time blank when it is not available.
   */
  private fun showReturnTripInfo() {
    if (tripDirection != RETURN) return
    // The departure trip chosen earlier, kept in the order's trip departs list.
    val returnSchedule = busOrderModelView.orderDetail?.trip?.departs
    var agent = ""
    val schedule = if (returnSchedule == null) {
      ""
    } else {
      // Only the first entry of departs is shown, cast to BusTripDetailModelView.
      with(returnSchedule.first() as BusTripDetailModelView) {
        val scheduleText = "${departDate.formatHourMinute()} - ${if (arrivalTimeAvailable) arriveDate.formatHourMinute() else ""} \u2022 ${CurrencyFormatter.formatRupiahLong(price)}"
        agent = bus?.busOperator?.name ?: ""
        scheduleText
      }
    }
    view?.showChosenDepartTrip(agent, schedule)
  }

  private fun updateSearchSummary() {
    // On the return leg the endpoints are swapped, so a trip A→B shows as B→A in the header.
    val from = (if (tripDirection == RETURN) tripSearch?.toPoint else tripSearch?.fromPoint)?.city?.name ?: ""
    val to = (if (tripDirection == RETURN) tripSearch?.fromPoint else tripSearch?.toPoint)?.city?.name ?: ""
    // The return leg shows dateReturn instead of dateDepart.
    val dateDepart = (if (tripDirection == RETURN) tripSearch?.dateReturn else tripSearch?.dateDepart)?.toDisplayDate() ?: ""
    view?.showTripInfo(from, to, dateDepart, tripSearch?.adultNumber.intOrZero())
  }

  /**
   * Disposes any in-flight request before sending a new one, so a late response from an older
   * search cannot reach the handlers. Calling it without alternativePoint leaves alternative mode,
   * because the empty default clears alternativeSearch.
   */
  fun fetchBusList(reloadFilters: Boolean = true, loadMore: Boolean = false, alternativePoint: String = "") {
    this.alternativePoint = alternativePoint
    alternativeSearch = alternativePoint.isNotEmpty()
    // Cancels the previous subscription held by the list presenter.
    busListFactory.dispose()
    view?.hideToTopButton()
    val busListRequest = createBusListRequest(alternativePoint)

    // Success goes to handleSearchResult along with the request, which renderSearchResult needs to
    // reload operator filters; failure goes to handleLoadError.
    busListFactory.fetchBusList(busListRequest, { result ->
      handleSearchResult(result, reloadFilters, loadMore, busListRequest)
    }, { error -> handleLoadError(error, loadMore) })

  }

  /**
   * A CITY endpoint sends its own id, and any other type sends its city's id; each side falls back
   * to its DEFAULT constant when null. Example: fromPoint is a pick point p1 in city c1 and
   * toPoint is CITY c2. The depart leg sends c1→c2. On the return leg of a round trip the raw
   * point ids are swapped instead, giving c2→p1.
   */
  private fun createBusListRequest(alternativePoint: String): BusListRequest = with(tripSearch) {
    val origin = (if (this?.fromPoint?.type == CITY) this?.fromPoint?.id else this?.fromPoint?.city?.id) ?: DEFAULT_ORIGIN_ID
    val destinationId = (if (this?.toPoint?.type == CITY) this?.toPoint?.id else this?.toPoint?.city?.id) ?: DEFAULT_DESTINATION_ID
    // Only a round-trip return leg swaps the ids; a return leg of a trip that is not a round trip
    // keeps the depart direction.
    val (originId, destination) = if (this?.isRoundTrip.isTrue() && tripDirection == RETURN) {
      (this?.toPoint?.id ?: DEFAULT_DESTINATION_ID) to (this?.fromPoint?.id ?: DEFAULT_ORIGIN_ID)
    } else {
      origin to destinationId
    }

    BusListRequest(
            fromId = originId,
            toId = destination,
            date = (if (tripDirection == RETURN) this?.dateReturn else this?.dateDepart).dateOrNow(),
            passengerCount = this?.adultNumber.intOrZero(),
            page = page,
            sort = sortOrder,
            filter = searchResult.request,
            selectedFromPointIds = departPoints.map(PickPointFilterModelView::id),
            selectedToPointIds = returnPoints.map(PickPointFilterModelView::id),
            enableAlternative = alternativePoint,
            nearbyLocation = if (alternativePoint.isEmpty()) resolveNearbyType() else null,
            latitude = if (alternativePoint.isEmpty()) (if (tripSearch?.fromPoint?.isFromMyLocation.isTrue()) tripSearch?.fromPoint?.lat?.toDouble()
            else if (tripSearch?.toPoint?.isFromMyLocation.isTrue()) tripSearch?.toPoint?.lat?.toDouble()
            else null) else null,
            longitude = if (alternativePoint.isEmpty()) (if (tripSearch?.fromPoint?.isFromMyLocation.isTrue()) tripSearch?.fromPoint?.long?.toDouble()
            else if (tripSearch?.toPoint?.isFromMyLocation.isTrue()) tripSearch?.toPoint?.long?.toDouble()
            else null) else null)
  }

  /**
   * Adds a load-more page to the list. An empty page marks the end of the results; in alternative
   * mode, reaching the end also shows the search button with the trip's city names.
   */
  private fun appendResults(busSchedule: List<BusItemModelView>) {
    loadingMore = false
    if (busSchedule.isEmpty()) endReached = true
    if (alternativeSearch && endReached) {
      val from = tripSearch?.fromPoint?.city?.name ?: ""
      val to = tripSearch?.toPoint?.city?.name ?: ""
      view?.setSearchButtonState(true, from, to)
    }
    view?.setSortEnabled(false)
    view?.appendBusPage(busSchedule)
    // Kept in step with the view so loadNextPage's size check sees every loaded item.
    busItems.addAll(busSchedule)
  }

  /**
   * Re-enables the boarding or drop card only for endpoints of CITY type, passing whether any
   * point is already selected for that side. On the return leg the trip's endpoints are swapped.
   */
  private fun updateCityPickerState() {
    val originPoint = if (tripDirection == DEPART) tripSearch?.fromPoint else tripSearch?.toPoint
    val destinationPoint = if (tripDirection == DEPART) tripSearch?.toPoint else tripSearch?.fromPoint
    if (originPoint?.type == CITY) {
      view?.enableArrivalCard(departPoints.isNotEmpty())
    }
    if (destinationPoint?.type == CITY) {
      view?.enableBoardingCard(returnPoints.isNotEmpty())
    }
  }

  /**
   * Picks boarding or arrival relative to the current leg. Example: fromPoint uses the device
   * location; on DEPART this gives NEARBY_BOARDING, and on RETURN, where toPoint is the boarding
   * side, it gives NEARBY_ARRIVAL. Returns null when neither endpoint uses the device location.
   */
  private fun resolveNearbyType() = if (tripDirection == DEPART) {
    if (tripSearch?.fromPoint?.isFromMyLocation.isTrue()) NearbyType.NEARBY_BOARDING.value
    else if (tripSearch?.toPoint?.isFromMyLocation.isTrue()) NearbyType.NEARBY_ARRIVAL.value
    else null
  } else {
    if (tripSearch?.toPoint?.isFromMyLocation.isTrue()) NearbyType.NEARBY_BOARDING.value
    else if (tripSearch?.fromPoint?.isFromMyLocation.isTrue()) NearbyType.NEARBY_ARRIVAL.value
    else null
  }

  /**
   * Ignored while filtering is disabled, which onStop, selectBusItem and submitRoundTrip set. For
   * a CITY origin, the label shows a hint for 0 points, the point's name for 1, and a count for
   * more. The new points take effect on the next fetch; this method only records analytics.
   */
  private fun onDepartPointsSelected(points: List<PickPointFilterModelView>) {
    if (!viewModel.isFilterEnabled) return
    departPoints = points
    val originPoint = if (tripDirection == DEPART) tripSearch?.fromPoint else tripSearch?.toPoint
    if (originPoint?.type == CITY) {
      val countPoint = points.size
      if (countPoint == 0) {
        view?.showBoardingPointHint(R.string.bus_search_terminal_select_pick_point)
      } else if (countPoint == 1) view?.showOriginName(points.first().originalName)
      else view?.showBoardingPointCount(R.string.bus_search_terminal_selected_point_tmpl, points.size)
    } else {
      view?.showOriginName(originPoint?.name ?: "")
    }
    view?.disableArrivalCard()
    searchBusList()
  }

  /**
   * Mirror of onDepartPointsSelected for drop points, except that it records no analytics.
   */
  private fun onReturnPointsSelected(points: List<PickPointFilterModelView>) {
    if (!viewModel.isFilterEnabled) return
    returnPoints = points
    val destinationPoint = if (tripDirection == DEPART) tripSearch?.toPoint else tripSearch?.fromPoint
    if (destinationPoint?.type == CITY) {
      val countPoint = points.size
      if (countPoint == 0) {
        view?.showArrivalPointHint(R.string.bus_search_terminal_select_drop_point)
      } else if (countPoint == 1) view?.showDestinationName(points.first().originalName)
      else view?.showArrivalPointCount(R.string.bus_search_terminal_selected_point_tmpl, points.size)
    } else {
      view?.showDestinationName(destinationPoint?.name ?: "")
    }
    view?.disableBoardingCard()
  }

  /**
   * Always updates the active filter badge. It restarts from page 1 only when the filter actually
   * changed and no return trip has been chosen, and it keeps the operator list by passing
   * reloadFilters = false.
   */
  private fun onSearchResult(result: BusFilterState) {
    searchResult = result
    view?.showActiveFilterCount(searchResult.sortOrder)
    if (searchResult.changed && !returnSelected) {
      view?.resetView()
      view?.disableSortAndFilter()
      page = 1
      endReached = false
      fetchBusList(reloadFilters = false, alternativePoint = alternativePoint)
      showExpirationMessage(tripDirection)
      searchBusList()
    }
  }

  /**
   * Analytics only; this method never fetches. With at most 8 points on each side it sends one
   * event. Otherwise it sends maxPage + 1 events. Example: 17 boarding and 3 drop points give
   * maxPage 17/8 = 2, so pages 0, 1 and 2 are sent, each time passing the names built so far back
   * into pagePointNames.
   */
  private fun searchBusList() {
    // These hold the endpoint types, not names, and are passed as such to the filter helper.
    val originalFromName = tripSearch?.fromPoint?.type ?: ""
    val originalToName = tripSearch?.toPoint?.type ?: ""
    val isReturn = tripDirection == RETURN
    if (busListFilterLogic.hasActiveFilters(searchResult.selectedIds, searchResult.selectedTypes, searchResult.selectedOperators,
                    searchResult.selectedNames, departPoints, returnPoints, originalFromName, originalToName, isReturn)) {
      val selectedBusIds = busListFilterLogic.joinTimeSlots(searchResult.selectedIds)
      val selectedBusTypes = busListFilterLogic.joinTimeSlots(searchResult.selectedTypes)
      val selectedAgentNames = busListFilterLogic.joinOperatorNames(searchResult.selectedOperators)
      val selectedFacilityNames = busListFilterLogic.joinFacilityNames(searchResult.selectedNames)
      if (departPoints.size <= 8 && returnPoints.size <= 8) {
        val origin = tripSearch?.fromPoint?.type ?: ""
        val destination = tripSearch?.toPoint?.type ?: ""
        val (selectedOriginCities, selectedDestinationCities) = if (busListFilterLogic.hasCityCriteria(departPoints, returnPoints, origin, destination, isReturn)) {
          busListFilterLogic.joinPointNames(departPoints) to busListFilterLogic.joinPointNames(returnPoints)
        } else {
          "" to ""
        }
        analytics.trackBusAgentInfo(selectedBusIds, selectedBusTypes, selectedAgentNames, selectedFacilityNames, selectedOriginCities,
                selectedDestinationCities)
      } else {
        var selectedOriginCities = ""
        var selectedDestinationCities = ""
        val maxPage = if (returnPoints.size > departPoints.size) returnPoints.size / 8 else departPoints.size / 8
        (0..maxPage).forEach {
          selectedOriginCities = busListFilterLogic.pagePointNames(it, departPoints, selectedOriginCities)
          selectedDestinationCities = busListFilterLogic.pagePointNames(it, returnPoints, selectedDestinationCities)
          analytics.trackBusAgentInfo(selectedBusIds, selectedBusTypes, selectedAgentNames, selectedFacilityNames, selectedOriginCities,
                  selectedDestinationCities)
        }
      }
    }
  }

  /**
   * Stores the operator filter options and clears changed, so that this reload is not treated as a
   * user filter change. Errors are ignored and leave the previous options in place.
   */
  private fun loadOperatorFilters(request: BusListRequest) {
    busListFactory.fetchOperators(request,
            { result ->
              searchResult.operatorFilters = result.toMutableList()
              searchResult.changed = false
            },
            { })
  }

  /**
   * For a failed load-more, rolls the page back, e.g. page 3 fails → lastPage 2, and marks the end
   * so scrolling stops until loadNextPage(fromLast = true). For a failed first page: with no
   * network it opens the date picker; a TimeoutException shows the system error; any other error
   * shows its message. In both of these connected cases the filters are then reset.
   */
  private fun handleLoadError(error: Throwable, loadMore: Boolean) {
    if (loadMore) {
      view?.setSortEnabled(false)
      lastPage = page - 1
      endReached = true
      loadingMore = false
    } else {
      view?.hideSearchResults()
      if (NetworkHelper.isNetworkConnected().not()) {
        view?.openDatePicker()
      } else {
        if (error is TimeoutException) {
          view?.showSystemError()
        } else {
          view?.showMessage(error.localizedMessage ?: "")
        }
        resetSearchState(reloadFilters = false)
      }
    }
    view?.hideToTopButton()
  }

  /**
   * Sends page 1 to a full render and later pages to an append; nearby mode refreshes the list
   * afterwards. Analytics get every page with its page number.
   */
  private fun handleSearchResult(result: BusListModelView, reloadFilters: Boolean, loadMore: Boolean, request: BusListRequest) {
    if (loadMore) appendResults(result.busSchedule) else renderSearchResult(result, reloadFilters, request)
    if (nearbyMode) view?.refreshList()
    analytics.trackSearchResultsView(result.busSchedule, page)
    analytics.trackSearchBus(result.busSchedule)
    analytics.trackBusPrice(result.busSchedule)
  }

  /**
   * An empty result with selected points on a CITY endpoint, or with active filters, shows the
   * empty-filter state so the user can loosen filters. Otherwise it offers alternative boarding or
   * arrival searches.
   */
  private fun renderSearchResult(result: BusListModelView, reloadFilters: Boolean, request: BusListRequest) {
    analytics.trackBackendSearch(result.totalBusAvailable.intOrZero())
    view?.dismissView()
    if (searchResult.sortOrder > 0) view?.enableSortAndFilter()
    val busSchedules = result.busSchedule
    if (busSchedules.isEmpty()) {
      if (hasCityPoints(tripDirection, tripSearch?.fromPoint, tripSearch?.toPoint, departPoints, returnPoints) || searchResult.sortOrder > 0) {
        updateCityPickerState()
        view?.showEmptyFilterResult()
        return
      }
      view?.hideToTopButton()
      // When either endpoint is a city or the trip is a round trip, both hints use the generic
      // alternative text; otherwise boarding and arrival get their own texts.
      val (originHint, destinationHint) = if (tripSearch?.fromPoint?.type == CITY || tripSearch?.toPoint?.type == CITY || tripSearch?.isRoundTrip.isTrue()) {
        R.string.bus_search_alternative to R.string.bus_search_alternative
      } else {
        R.string.bus_search_alternative_boarding to R.string.bus_search_alternative_arrival
      }
      // A round trip with any alternative available offers only the boarding option; otherwise the
      // server's AlternativePoint value picks which options are shown.
      if (result.alternativePoint.isNotNull() && tripSearch?.isRoundTrip.isTrue()) view?.showAlternativePoints(true, false, false, originHint, destinationHint)
      else when (result.alternativePoint) {
        AlternativePoint.ALTERNATIVE_BOARDING -> view?.showAlternativePoints(true, false, false, originHint, destinationHint)
        AlternativePoint.ALTERNATIVE_ARRIVAL -> view?.showAlternativePoints(false, true, false, originHint, destinationHint)
        AlternativePoint.ALTERNATIVE_BOTH -> view?.showAlternativePoints(true, true, true, originHint, destinationHint)
        else -> view?.hideSearchResults()
      }
      return
    }
    // Example: an alternative search returning 12 buses shows the search-again button; 20 or more
    // does not.
    val showSearch = alternativeSearch && busSchedules.size < 20
    // Operator filter options are refreshed only on searches that ask for it, e.g. a sort change
    // or maintenance refetch.
    if (reloadFilters) loadOperatorFilters(request)
    updateCityPickerState()
    updateLoadMoreState(busSchedules)
    view?.replaceBusList(busSchedules)
    val from = tripSearch?.fromPoint?.city?.name ?: ""
    val to = tripSearch?.toPoint?.city?.name ?: ""
    view?.setSearchButtonState(showSearch, from, to)
    view?.enableSortAndFilter()
    view?.showResultList(alternativeSearch.not())
    // Replaces the earlier items so that the load-more size check starts from this first page.
    busItems = busSchedules.toMutableList()
  }

  /**
   * Checks the point lists against the endpoint types from the leg's view: on RETURN, departPoints
   * belong to the trip's destination and returnPoints to its origin.
   */
  private fun hasCityPoints(direction: TripDirection, origin: PickPointModelView?, destination: PickPointModelView?,
                            departPoints: List<PickPointFilterModelView>, returnPoints: List<PickPointFilterModelView>) = if (direction == DEPART) {
    (origin?.type == CITY && departPoints.isNotEmpty()) || (destination?.type == CITY && returnPoints.isNotEmpty())
  } else {
    (destination?.type == CITY && departPoints.isNotEmpty()) || (origin?.type == CITY && returnPoints.isNotEmpty())
  }

  /**
   * Shows the scroll-to-top button once a first page has 10 or more items.
   */
  private fun updateLoadMoreState(busSchedules: List<BusItemModelView>) {
    if (busSchedules.size >= 10) view?.setToTopButtonVisible(true)
    else view?.hideToTopButton()
  }

  /**
   * fromLast resumes after a failed load-more by restoring lastPage. A next page is requested only
   * when the end is not reached, no load is running and at least 20 items are shown; e.g. page 1
   * with 20 items moves to page 2.
   */
  fun loadNextPage(fromLast: Boolean = false) {
    if (fromLast) {
      if (lastPage >= 1) {
        endReached = false
        page = lastPage
      }
    }
    if (!endReached && !loadingMore && busItems.size >= 20) {
      loadingMore = true
      page++
      view?.setSortEnabled(true)
      fetchBusList(reloadFilters = false, loadMore = true, alternativePoint = alternativePoint)
    }
  }

  /**
   * Maps the sheet position to a SortOrder ordinal and does nothing if that sort is already
   * active. Otherwise it clears the list and refetches page 1 with operator filters reloaded.
   */
  fun changeSortOption(position: Int) {
    val sortType = toSortType(position)
    if (sortType == sortOrder) return
    viewModel.selectSortOption(sortType)
    sortOrder = sortType
    view?.resetView()
    view?.disableSortAndFilter()
    endReached = false
    page = 1
    fetchBusList(reloadFilters = true, loadMore = false, alternativePoint = alternativePoint)
    showExpirationMessage(tripDirection)
    analytics.applySortLabel(position)
  }

  /**
   * Shows the returned text only when the city picker was cancelled and the text is not null.
   */
  fun onActivityResult(requestCode: Int, resultCode: Int, reselectedPoint: String?) {
    if (resultCode == Activity.RESULT_CANCELED && requestCode == CITY_PICKER_REQUEST_CODE && reselectedPoint != null) {
      view?.showMessage(reselectedPoint)
    }
  }

  /**
   * LinkedHashMap is Serializable. Only lists that are MutableList at runtime are saved, under the
   * same keys restoreSelectedPoints reads.
   */
  fun getSavedState(): Serializable {
    val pointsMap = LinkedHashMap<String, List<PickPointFilterModelView>>()
    (viewModel.departFromPoints.value as? MutableList<PickPointFilterModelView>)?.let { pointsMap[DEPART_POINTS] = it }
    (viewModel.departToPoints.value as? MutableList<PickPointFilterModelView>)?.let { pointsMap[DEPART_DROP_POINTS] = it }
    (viewModel.returnFromPoints.value as? MutableList<PickPointFilterModelView>)?.let { pointsMap[RETURN_POINTS] = it }
    (viewModel.returnToPoints.value as? MutableList<PickPointFilterModelView>)?.let { pointsMap[RETURN_DROP_POINTS] = it }
    return pointsMap
  }

  /**
   * Reopens the sort sheet at the current position, passing the alternative and nearby flags.
   */
  fun restoreListState() {
    view?.showSortSheet(sortToIndex(sortOrder), alternativeSearch, nearbyMode)
  }

  fun showErrorMessage(message: String?) {
    if (!message.isNullOrEmpty()) {
      view?.showMessage(message ?: "")
    }
  }

  /**
   * The order is always observed, but filter and point lists only for the current leg. The leg's
   * from-points feed departPointsObserver and its to-points feed returnPointsObserver.
   */
  fun bindLiveData(activity: AppCompatActivity) {
    viewModel.busOrderLive.observe(activity, orderObserver)
    tripDirection = viewModel.tripType.value ?: DEPART
    when (tripDirection) {
      DEPART -> {
        viewModel.departFilter.observe(activity, searchResultObserver)
        viewModel.departFromPoints.observe(activity, departPointsObserver)
        viewModel.departToPoints.observe(activity, returnPointsObserver)
      }
      RETURN -> {
        viewModel.returnFilter.observe(activity, searchResultObserver)
        viewModel.returnFromPoints.observe(activity, departPointsObserver)
        viewModel.returnToPoints.observe(activity, returnPointsObserver)
      }
    }
  }

  /**
   * Subscribes to maintenance checks and allows point and filter emissions to act again.
   */
  override fun onStart() {
    maintenanceFactory.addObserver(maintenanceListener)
    viewModel.isFilterEnabled = true
  }

  /**
   * On the return leg of a round trip, clears the chosen return, seeds the point lists from the
   * trip endpoints, and switches the shared state back to DEPART. Any other case resets filters
   * and goes to the bus home screen.
   */
  fun submitRoundTrip() {
    if (tripSearch?.isRoundTrip.isTrue() && tripDirection == RETURN) {
      returnSelected = true
      busOrderModelView.orderDetail?.trip?.returns = emptyList()
      updateOrderPoints()
      viewModel.isFilterEnabled = false
      viewModel.setTripType(DEPART)
      viewModel.busOrder = busOrderModelView
    } else {
      resetSearchState(reloadFilters = true)
      view?.openBusHome()
    }
  }

  /**
   * Detaches the observers and disables filtering, so point emissions that arrive while stopped
   * are ignored.
   */
  override fun onStop() {
    viewModel.busOrderLive.removeObserver(orderObserver)
    when (tripDirection) {
      DEPART -> {
        viewModel.returnFilter.removeObserver(searchResultObserver)
        viewModel.departFromPoints.removeObserver(departPointsObserver)
        viewModel.departToPoints.removeObserver(returnPointsObserver)
      }
      RETURN -> {
        viewModel.departFilter.removeObserver(searchResultObserver)
        viewModel.returnFromPoints.removeObserver(departPointsObserver)
        viewModel.returnToPoints.removeObserver(returnPointsObserver)
      }
    }
    viewModel.isFilterEnabled = false
  }

  /**
   * Stores the chosen bus as the depart or return trip and publishes the order. Returns false
   * without storing when the return bus departs before the chosen departure arrives.
   */
  fun selectBusItem(busItemModelView: BusItemModelView): Boolean {
    // Stops paging and disposes any running request before leaving the list.
    resetListState()
    val trips = BusTripDetailModelView.convertFrom(busItemModelView)
    // Creates the trip holder on first selection so that departs or returns can be assigned.
    if (busOrderModelView.orderDetail?.trip == null) busOrderModelView.orderDetail?.trip = TripModelView()
    when (tripDirection) {
      DEPART -> {
        busOrderModelView.orderDetail?.trip?.departs = listOf(trips)
      }
      RETURN -> {
        val departTrip = busOrderModelView.orderDetail?.trip?.departs?.first() as? BusTripDetailModelView
        // Compares against the arrival time of the first departure trip already in the order.
        return if (trips.departDate.before(departTrip?.arriveDate)) {
          view?.showReturnTooEarlyError()
          false
        } else {
          busOrderModelView.orderDetail?.trip?.returns = listOf(trips)
          viewModel.isFilterEnabled = false
          viewModel.setTripType(tripDirection)
          viewModel.busOrder = busOrderModelView
          true
        }
      }
    }
    viewModel.isFilterEnabled = false
    viewModel.setTripType(tripDirection)
    viewModel.busOrder = busOrderModelView
    return true
  }

  /**
   * Clears changed before publishing, so if the state returns through searchResultObserver,
   * onSearchResult sees no change and does not refetch.
   */
  fun applySearchResult() {
    searchResult.changed = false
    when (tripDirection) {
      DEPART -> viewModel.setDepartFilter(searchResult)
      RETURN -> viewModel.setReturnFilter(searchResult)
    }
  }

  fun openPointFilter(isDepart: Boolean) {
    view?.openPointFilter(isDepart)
  }

  fun trackSearchResult() {
    analytics.trackFilterClick(BUS_SEARCH_RESULT)
  }

  fun showResetFilterDialog() {
    view?.showResetFilterDialog()
  }

  /**
   * A round trip starts a new city-wide search. A one-way trip drops the device location, sorts by
   * distance and fetches the chosen alternative.
   */
  fun onAlternativeClicked(alternativePoint: String, clickValue: String) {
    view?.resetView()
    if (tripSearch?.isRoundTrip.isTrue()) submitSearch(clickValue)
    else {
      analytics.trackClick(BUS_SEARCH_RESULT, clickValue)
      clearNearbyLocation()
      applySortOption(SortOrder.ASC_DISTANCE.ordinal)
      fetchBusList(reloadFilters = false, alternativePoint = alternativePoint)
    }
  }

  fun restoreOrderModel(savedOrderModelView: BusOrderModelView) {
    viewModel.busOrder = savedOrderModelView
  }

  fun reloadList() {
    view?.openMainScreen()
  }

  /**
   * Inverse of getSavedState; a key that is missing leaves that list in the view model as it is.
   */
  fun restoreSelectedPoints(selectedPoints: Map<String, List<PickPointFilterModelView>>) {
    selectedPoints[DEPART_POINTS]?.let { viewModel.setDepartFromPoints(it) }
    selectedPoints[DEPART_DROP_POINTS]?.let { viewModel.setDepartToPoints(it) }
    selectedPoints[RETURN_POINTS]?.let { viewModel.setReturnFromPoints(it) }
    selectedPoints[RETURN_DROP_POINTS]?.let { viewModel.setReturnToPoints(it) }
  }

  fun restoreTripState(savedTripState: TripDirection) {
    viewModel.setTripType(savedTripState)
  }

  /**
   * Turns PICK_POINT endpoints into their city (id, name, type) so the new search covers the whole
   * city. It then clears the device location, filters, selected points and sort, and publishes the
   * edited order.
   */
  fun submitSearch(clickValue: String) {
    alternativePoint = ""
    analytics.trackClick(BUS_SEARCH_RESULT, clickValue)
    view?.resetView()
    val originPoint = tripSearch?.fromPoint
    if (originPoint != null && originPoint.type == "PICK_POINT") {
      originPoint.id = originPoint.city?.id ?: ""
      originPoint.name = originPoint.city?.name ?: ""
      originPoint.type = "CITY"
    }
    val destinationPoint = tripSearch?.toPoint
    if (destinationPoint != null && destinationPoint.type == "PICK_POINT") {
      destinationPoint.id = destinationPoint.city?.id ?: ""
      destinationPoint.name = destinationPoint.city?.name ?: ""
      destinationPoint.type = "CITY"
    }
    clearNearbyLocation()
    resetSearchState(reloadFilters = true)
    resetSelectedPoints()
    applySortOption(SortOrder.ASC_PRICE.ordinal)
    viewModel.isFilterEnabled = true
    busOrderModelView.orderDetail?.tripSearch = tripSearch
    viewModel.busOrder = busOrderModelView
  }

  /**
   * Resets pagination, hides paging controls and cancels the request in flight.
   */
  fun resetListState() {
    loadingMore = false
    endReached = false
    page = 1
    view?.setSortEnabled(false)
    view?.hideToTopButton()
    busListFactory.dispose()
  }

  /**
   * Detaches the return-leg observers, seeds the point lists, returns the shared state to DEPART
   * with no departure chosen, and publishes the order.
   */
  fun clearOrderState() {
    viewModel.returnFromPoints.removeObserver(departPointsObserver)
    viewModel.returnToPoints.removeObserver(returnPointsObserver)
    updateOrderPoints()
    viewModel.returnFilter.removeObserver(searchResultObserver)
    viewModel.departFilter.removeObserver(searchResultObserver)
    viewModel.setTripType(DEPART)
    busOrderModelView.orderDetail?.trip?.departs = emptyList()
    viewModel.busOrder = busOrderModelView
  }

  /**
   * Does not fetch by itself: the list reloads when maintenanceListener receives false from this
   * product check.
   */
  fun resetPaginationAndTrack() {
    view?.resetView()
    page = 1
    endReached = false
    loadingMore = false
    maintenanceFactory.checkProduct(BUS)
  }

  /**
   * Re-seeds the point lists and resets filters without touching the other leg, then republishes
   * the order.
   */
  fun restoreOrder() {
    updateOrderPoints()
    resetSearchState(reloadFilters = false)
    viewModel.busOrder = busOrderModelView
  }

  /**
   * Does nothing unless both endpoints exist. On the return leg the destination becomes the
   * from-points and the origin the to-points.
   */
  private fun updateOrderPoints() {
    val originPoint = tripSearch?.fromPoint
    val destinationPoint = tripSearch?.toPoint
    if (originPoint == null || destinationPoint == null) return
    if (tripDirection == DEPART) {
      viewModel.setDepartFromPoints(toPointList(originPoint))
      viewModel.setDepartToPoints(toPointList(destinationPoint))
    } else {
      viewModel.setReturnFromPoints(toPointList(destinationPoint))
      viewModel.setReturnToPoints(toPointList(originPoint))
    }
  }

  fun detachView() {
    view = null
  }

  /**
   * A CITY endpoint gives an empty list, meaning no point is preselected; any other endpoint gives
   * a single preselected point.
   */
  private fun toPointList(point: PickPointModelView) = if (point.type == CITY) arrayListOf() else listOf(PickPointFilterModelView.fromPoint(point))

  /**
   * Takes the stored sort option, or a default BusSortOrder when there is none, and overwrites the
   * local sortOrder with its sortType.
   */
  private fun loadFilterState() {
    filterState = (viewModel.sortOption ?: BusSortOrder()).also { sortOrder = it.sortType }
  }

  /**
   * Starts the view's expiry timer with the depart or return duration to match the leg.
   */
  private fun showExpirationMessage(direction: TripDirection) {
    if (direction == DEPART) {
      view?.startExpirationTimer(CacheExpiration.BUS_DEPART_EXPIRATION)
    } else {
      view?.startExpirationTimer(CacheExpiration.BUS_RETURN_EXPIRATION)
    }
  }

  /**
   * On DEPART reloads the list in place; on RETURN goes to the main screen instead.
   */
  fun refreshResults() {
    if (tripDirection == DEPART) {
      reloadDepartList()
    } else {
      view?.openMainScreen()
    }
  }

  fun removeMaintenanceListener() {
    maintenanceFactory.removeObserver(maintenanceListener)
  }

  /**
   * Fed by maintenanceFactory between onStart and removeMaintenanceListener; only onNext acts.
   */
  private val maintenanceListener = object : io.reactivex.Observer<Boolean> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    // true means the product is under maintenance: hide results and show the dialog. false marks
    // the filters as changed and fetches page 1 with the default reloadFilters = true;
    // loadOperatorFilters clears changed again once it succeeds.
    override fun onNext(t: Boolean) {
      if (t) {
        view?.hideSearchResults()
        view?.showMaintenanceDialog()
      } else {
        searchResult.changed = true
        fetchBusList(loadMore = false, alternativePoint = alternativePoint)
        showExpirationMessage(tripDirection)
      }
    }

    override fun onError(e: Throwable) {

    }
  }

  /**
   * Resets filters and sort to price, then starts the maintenance check that leads to the fetch.
   */
  private fun reloadDepartList() {
    if (tripDirection == DEPART) {
      resetSearchState(reloadFilters = false)
      applySortOption(SortOrder.ASC_PRICE.ordinal)
      view?.hideToTopButton()
      resetPaginationAndTrack()
    } else {
      view?.closeReturnList()
    }
  }

  /**
   * Clears the filter selection and publishes it for the current leg; with reloadFilters it
   * publishes the same cleared state to both legs. The view model's sort goes back to price, but
   * the local sortOrder is left as it is.
   */
  private fun resetSearchState(reloadFilters: Boolean) {
    searchResult.reset()
    searchResult.changed = false
    viewModel.selectSortOption(SortOrder.ASC_PRICE.ordinal)
    when (tripDirection) {
      DEPART -> viewModel.setDepartFilter(searchResult)
      RETURN -> viewModel.setReturnFilter(searchResult)
    }
    if (reloadFilters) {
      viewModel.setDepartFilter(searchResult)
      viewModel.setReturnFilter(searchResult)
    }
  }

  /**
   * On DEPART all four point lists are cleared; on RETURN only the return lists are.
   */
  private fun resetSelectedPoints() {
    departPoints = arrayListOf()
    returnPoints = arrayListOf()
    if (tripDirection == RETURN) {
      viewModel.setReturnFromPoints(arrayListOf())
      viewModel.setReturnToPoints(arrayListOf())
    } else {
      viewModel.setDepartFromPoints(arrayListOf())
      viewModel.setDepartToPoints(arrayListOf())
      viewModel.setReturnFromPoints(arrayListOf())
      viewModel.setReturnToPoints(arrayListOf())
    }
  }

  /**
   * Runs on every order emission. It refreshes the trip, leg and sort label each time, and when
   * filtering is enabled it also shows the leg's header and starts the maintenance check that
   * reloads the list.
   */
  private val orderObserver = Observer<BusOrderModelView> {
    busOrderModelView = it
    tripSearch = it.orderDetail?.tripSearch as? BusTripSearchModelView
    tripDirection = viewModel.tripType.value ?: DEPART
    if (viewModel.isFilterEnabled) {
      showReturnTripInfo()
      updateSearchSummary()
      resetPaginationAndTrack()
    }
    loadFilterState()
    view?.showSortLabel(sortToIndex(sortOrder))
    enableNearbyMode()
  }

  private val searchResultObserver = Observer<BusFilterState> {
    onSearchResult(it)
  }

  private val departPointsObserver = Observer<List<PickPointFilterModelView>> {
    onDepartPointsSelected(it)
  }

  private val returnPointsObserver = Observer<List<PickPointFilterModelView>> {
    onReturnPointsSelected(it)
  }

  /**
   * Sheet position to SortOrder ordinal, e.g. 3 → ASC_ARRIVAL_DATE; unknown positions fall back to
   * price.
   */
  private fun toSortType(position: Int) = when (position) {
    POS_PRICE -> SortOrder.ASC_PRICE.ordinal
    POS_DEPARTURE_EARLIEST -> SortOrder.ASC_DEPARTURE_DATE.ordinal
    POS_DEPARTURE_LATEST -> SortOrder.DESC_DEPARTURE_DATE.ordinal
    POS_ARRIVAL_EARLIEST -> SortOrder.ASC_ARRIVAL_DATE.ordinal
    POS_ARRIVAL_LATEST -> SortOrder.DESC_ARRIVAL_DATE.ordinal
    POS_DISTANCE -> SortOrder.ASC_DISTANCE.ordinal
    POS_NEARBY -> SortOrder.ASC_NEARBY.ordinal
    else -> defaultSort
  }

  /**
   * Inverse of toSortType; any ordinal not listed, including price, maps to position 0.
   */
  private fun sortToIndex(sortOrder: Int) = when (sortOrder) {
    SortOrder.ASC_DEPARTURE_DATE.ordinal -> POS_DEPARTURE_EARLIEST
    SortOrder.DESC_DEPARTURE_DATE.ordinal -> POS_DEPARTURE_LATEST
    SortOrder.ASC_ARRIVAL_DATE.ordinal -> POS_ARRIVAL_EARLIEST
    SortOrder.DESC_ARRIVAL_DATE.ordinal -> POS_ARRIVAL_LATEST
    SortOrder.ASC_DISTANCE.ordinal -> POS_DISTANCE
    SortOrder.ASC_NEARBY.ordinal -> POS_NEARBY
    else -> POS_PRICE
  }

  companion object {
    /**
     * Bundle keys shared by getSavedState and restoreSelectedPoints; they must stay equal on both
     * sides.
     */
    private const val DEPART_POINTS: String = "depart_from_points"
    private const val DEPART_DROP_POINTS: String = "depart_to_points"
    private const val RETURN_POINTS: String = "return_from_points"
    private const val RETURN_DROP_POINTS: String = "return_to_points"
    /**
     * Sort-sheet row positions used by toSortType and sortToIndex.
     */
    private const val POS_PRICE = 0
    private const val POS_DEPARTURE_EARLIEST = 1
    private const val POS_DEPARTURE_LATEST = 2
    private const val POS_ARRIVAL_EARLIEST = 3
    private const val POS_ARRIVAL_LATEST = 4
    private const val POS_DISTANCE = 5
    private const val POS_NEARBY = 9
    private const val DEFAULT_ORIGIN_ID: String = "TVLK_c48"
    private const val DEFAULT_DESTINATION_ID: String = "TVLK_c25"
    private const val CITY = "CITY"
    private const val BUS = "bus"
    private const val BUS_SEARCH_RESULT = "BusSearchResult"
    private const val CITY_PICKER_REQUEST_CODE = 44
  }
}
