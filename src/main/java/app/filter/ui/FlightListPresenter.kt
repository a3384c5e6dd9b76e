/*
 * Drives the flight result screen through four observers. Pages go through listObserver to
 * onFlightsLoaded or onFlightsFailed, ranking rules re-rank the loaded flights, maintenance
 * answers show or hold a dialog, and markdown answers count only while markDownActive is set.
 * restoreFromIntent must run first, because the header, search and selection methods read
 * searchModel and selectedDepart. Every change of flights, filters or sort order passes through
 * refreshList, which rebuilds shownItems for the view, and the adapter then calls the bind methods
 * for each row. onStop unregisters the observers and drops view and adapter, so later calls to
 * them are skipped.
 */
package app.filter.ui

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.view.View
import app.core.BaseComponent
import app.dialog2.GeneralDialogModelView
import app.flight.model2.FlightBenefitModelView
import app.flight.model2.FlightRankingModelView
import app.flight.model2.FlightSearchFilter
import app.flight.search2.RecentSearchStore
import app.flight.tracking2.FlightListTracker
import app.maintenance.MaintenanceDataSource
import app.markdown.MarkDownConfigSource
import app.sort.FlightListAdapter
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.flight.list.model.FlightListRequest
import com.valteria.android.data.gtm.model.FlightMarkDownResponse
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightBannerModelView
import com.valteria.android.presentation.model.flight.FlightFilterModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightListModelView
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.markdown.FlightMarkDownModelView
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

/**
 * Presenter of the flight result list. It loads one leg of a search: the departure leg, or for a
 * round trip whose departure flight is already chosen, the return leg. Results arrive in pages
 * and are merged by flight key; the shown list is the merged list after the filter, the quick
 * filters and the sort order are applied. The adapter asks it to fill each result row.
 */
class FlightListPresenter(private var view: FlightListView?) : BaseComponent() {

    /**
     * Pages of the running search reach listObserver while it is registered, from onStart until
     * onStop, which also disposes the source.
     */
    @Inject
    lateinit var flightListFactory: flightlist.FlightListPresenter

    /**
     * Delivers ranking rules to rankingObserver after loadRanking, and onStop detaches it with a
     * call that takes no observer.
     */
    @Inject
    lateinit var rankingFactory: flightlist.FlightRankingPresenter

    @Inject
    lateinit var maintenanceFactory: MaintenanceDataSource

    @Inject
    lateinit var markDownFactory: MarkDownConfigSource

    @Inject
    lateinit var filterHelper: FlightFilterHelper

    @Inject
    lateinit var recentSearchStore: RecentSearchStore

    /**
     * Its roundTrip and searchModel are set by restoreFromIntent, setSearchModel and the
     * change-date result, so tracking events describe the search on screen.
     */
    private val tracker = FlightListTracker()

    /**
     * Stays an empty model until restoreFromIntent or setSearchModel replaces it.
     */
    private var searchModel: FlightSearchModelView = FlightSearchModelView()

    /**
     * The departure flight chosen on the previous list; set only while the return leg is listed.
     */
    private var selectedDepart: FlightItemModelView? = null
    private var departBanner: FlightBannerModelView? = null
    private var message: String? = null

    /**
     * Holds all flights loaded for the current search, unique by flightKey across pages.
     * refreshFlights empties it and onFlightsLoaded appends to it.
     */
    private val flightItems = mutableListOf<FlightItemModelView>()
    private val alternativeItems = mutableListOf<FlightItemModelView>()
    /**
     * Derived from flightItems by refreshList and never edited directly. Adapter positions, the
     * first-row banner and the last-row summary all index into it.
     */
    private var shownItems: List<FlightItemModelView> = emptyList()
    /**
     * Replaced only by a page that carries a banner, so a later page without one keeps the earlier
     * banner.
     */
    private var banner: FlightBannerModelView? = null
    private var quickFilters: List<FlightFilterModelView> = emptyList()
    /**
     * savedFilter and isFilterApplied are set together from the filter and change-date results,
     * and hasFilter needs both for the full filter to take part.
     */
    private var savedFilter: FlightSearchFilter? = null
    private var isFilterApplied = false
    /**
     * Passed to compareBySortType on every refreshList; the change-date result may replace it from
     * its extras.
     */
    private var sortIndex = 0
    private var rankings: List<FlightRankingModelView> = emptyList()

    private var markDown: FlightMarkDownModelView? = null
    /**
     * Acts as the gate for markDownObserver. onStop and unsubscribeMarkDown clear it, so answers
     * that arrive afterwards are dropped.
     */
    private var markDownActive = false

    private var adapter: FlightListAdapter? = null
    /**
     * Both stay 0.0 until a location is known. restoreFromIntent takes them from the search model,
     * and updateLocation overwrites them before searching.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Set once a search was started, so returning to the screen does not search again.
     */
    private var searchStarted = false
    /**
     * True from refreshFlights until a page with isFinish or a failure arrives. While it is true,
     * refreshList does not call updateEmptyState, so the empty state waits for the final page.
     */
    private var isLoading = false
    /**
     * One-shot flag: refreshList passes it to showFlightItems and then clears it, so only the next
     * list update after a sort or filter change carries it.
     */
    private var isRefreshing = false
    private var animationPending = false
    private var lastFrame = 0

    /**
     * Maintenance answers that arrive while the screen is paused are kept until it resumes, since
     * no dialog can be shown then.
     */
    private var maintenancePaused = false
    /**
     * Holds the last maintenance answer, false until one arrives, and is passed along with each
     * showSmartInfo call.
     */
    private var maintenanceStatus = false
    /**
     * Because it is a boolean, several true answers held during a pause still give only one dialog
     * on resume.
     */
    private var maintenancePending = false
    /**
     * One-shot flag: onStart consumes it and shows the retry dialog once.
     */
    private var expiredInBackground = false

    /**
     * onComplete does nothing, so the end of loading is known only from a page's isFinish flag or
     * from onError.
     */
    private val listObserver = object : Observer<FlightListModelView> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: FlightListModelView) {
            onFlightsLoaded(t)
        }

        override fun onError(e: Throwable) {
            onFlightsFailed()
        }

        override fun onComplete() {}
    }

    private val rankingObserver = object : SingleObserver<List<FlightRankingModelView>> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: List<FlightRankingModelView>) {
            // Rules are applied to the flights already merged, and pages that arrive later get
            // them in onFlightsLoaded, so rankings and pages may arrive in either order.
            rankings = t
            applyRankings(flightItems)
            refreshList()
        }

        // Without rankings the list keeps the ranks of the search result.
        override fun onError(e: Throwable) {}
    }

    private val maintenanceObserver = object : Observer<Boolean> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: Boolean) {
            maintenanceStatus = t
            if (t) {
                // A false answer only updates maintenanceStatus. A true one shows the dialog at
                // once or, while paused, holds it for unsubscribeMaintenance.
                if (maintenancePaused) maintenancePending = true else view?.showMaintenanceDialog()
            }
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    private val markDownObserver = object : Observer<FlightMarkDownResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: FlightMarkDownResponse) {
            // Drops answers that arrive after onStop or unsubscribeMarkDown.
            if (!markDownActive) return
            markDown = toMarkDown(t)
            markDown?.let { view?.showMarkdownBanner(it) }
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    init {
        // Injection must come before any use of the lateinit fields; for example,
        // restoreFromIntent reads filterHelper when the intent has no search model.
        AppController.appComponent.inject(this)
    }

    // region screen state

    fun restoreFromIntent(intent: Intent?) {
        // as? turns a missing or wrong-typed extra into null, and then the search model held by
        // filterHelper is used.
        searchModel = intent?.getSerializableExtra("flightmodel") as? FlightSearchModelView
            ?: filterHelper.getSingletonSearchModel()
        // Whether this extra is present decides, for the whole presenter, that the return leg is
        // listed.
        selectedDepart = intent?.getSerializableExtra("selectedDepart") as? FlightItemModelView
        departBanner = intent?.getSerializableExtra("EXTRA_BANNER_INFO_DEPART") as? FlightBannerModelView
        message = intent?.getStringExtra("EXTRA_FLIGHT_MESSAGE")
        latitude = searchModel.locationModelView?.latitude ?: 0.0
        longitude = searchModel.locationModelView?.longitude ?: 0.0
        // Records whether the return leg is on screen, not whether the search is a round trip.
        tracker.roundTrip = isReturnFlight()
        tracker.searchModel = searchModel
    }

    fun setSearchModel(searchModel: FlightSearchModelView?) {
        // A null model is ignored and the current one is kept.
        searchModel ?: return
        this.searchModel = searchModel
        tracker.searchModel = searchModel
    }

    fun isRoundTrip(): Boolean = searchModel.flightType == "return"

    fun isReturnFlight(): Boolean = selectedDepart != null

    /**
     * The search of the leg on screen: for the return leg, origin and destination are swapped and
     * the return date is the travel date.
     */
    private fun legSearchModel(): FlightSearchModelView =
        if (isReturnFlight()) filterHelper.reverseSearchModel(searchModel) else searchModel

    fun updateHeaderInfo() {
        // The subtitle uses the leg's route, which is swapped on the return leg, while the date
        // summary gets the whole search plus the return-leg flag.
        val leg = legSearchModel()
        view?.showSubtitle(filterHelper.formatRouteTitle(leg))
        view?.showDepartureDate(filterHelper.formatSearchSummary(searchModel, isReturnFlight()))
        view?.showSearchSummary(
            if (isReturnFlight()) CacheExpiration.FLIGHT_RETURN_EXPIRATION else CacheExpiration.FLIGHT_DEPART_EXPIRATION
        )
        val depart = selectedDepart
        if (depart != null) {
            view?.showCalendar()
            view?.showRoute(
                filterHelper.getAirlineNames(depart),
                CurrencyFormatter.formatRupiah(filterHelper.getEffectivePrice(depart))
            )
            view?.showAirlineName(depart.airline?.logo.orEmpty())
        } else {
            view?.dismissFilterSheet()
        }
        // The message is shown at most once: it is cleared after the first call, so later calls
        // show nothing.
        message?.takeIf { it.isNotEmpty() }?.let { view?.showErrorMessage(it) }
        message = null
    }

    override fun onStart() {
        // Registered on every start and paired with the removal in onStop.
        flightListFactory.addObserver(listObserver)
        if (expiredInBackground) {
            expiredInBackground = false
            view?.showRetrySearchDialog()
        }
        // The first search waits for the device location, whose answer starts it.
        if (!searchStarted) {
            // Set on the first start only, so progress is shown and the recent search is saved
            // once per presenter, not on every return to the screen.
            searchStarted = true
            // The departure search is kept among the recent searches of the flight home screen.
            if (!isReturnFlight()) recentSearchStore.saveRecentSearch(searchModel)
            view?.showProgress()
            view?.dismissDialog()
        }
    }

    override fun onStop() {
        flightListFactory.removeObserver(listObserver)
        flightListFactory.dispose()
        rankingFactory.removeObserver()
        maintenanceFactory.removeObserver(maintenanceObserver)
        markDownActive = false
        // view is set only by the constructor, so from here on every view call in this class is
        // skipped. The adapter stays null until attachAdapter runs again.
        adapter = null
        view = null
    }

    fun clearTravelInspiration() {
        // A search for a destination group goes to the travel inspiration screen until a route
        // was picked there.
        if (searchModel.isWelleVexSelected && searchModel.welleVexTraceId.isEmpty()) {
            view?.showSearchResult(searchModel)
        }
    }

    fun buildSearchUrl() {
        // Only stores the current search through filterHelper; nothing is built or returned here.
        filterHelper.saveSearchModel(searchModel)
    }

    // endregion

    // region maintenance, markdown, ranking

    fun showMaintenance() {
        // The observer is added before checkProduct starts the check of the "flight" product.
        maintenanceFactory.addObserver(maintenanceObserver)
        maintenanceFactory.checkProduct("flight")
    }

    fun subscribeMaintenance() {
        // subscribeMaintenance starts holding maintenance dialogs and unsubscribeMaintenance
        // releases a held one. For example, two true answers during the pause give one dialog
        // after it.
        maintenancePaused = true
    }

    fun unsubscribeMaintenance() {
        maintenancePaused = false
        if (maintenancePending) {
            maintenancePending = false
            view?.showMaintenanceDialog()
        }
    }

    fun loadMarkDown() {
        // Set before subscribing, so an answer delivered during subscribeFlight or
        // loadFlightMarkDown still passes the gate in markDownObserver.
        markDownActive = true
        markDownFactory.subscribeFlight(markDownObserver)
        markDownFactory.loadFlightMarkDown()
    }

    fun unsubscribeMarkDown() {
        markDownActive = false
    }

    fun getMarkDown(): FlightMarkDownModelView? = markDown

    /**
     * The remote config value carries no markdown fields, so no banner is built from it.
     */
    private fun toMarkDown(response: FlightMarkDownResponse): FlightMarkDownModelView? = null

    fun loadRanking() {
        // Each call adds rankingObserver and fetches again, and the answer replaces rankings
        // rather than adding to them.
        rankingFactory.addObserver(rankingObserver)
        rankingFactory.fetch()
    }

    /**
     * A flight of the ranked airline on the ranked route, departing inside the ranked window,
     * takes the ranked position.
     */
    private fun applyRankings(items: List<FlightItemModelView>) {
        if (rankings.isEmpty()) return
        items.forEach { item ->
            val trips = item.tripDetailModelViews
            // The route runs from the first trip's departure airport to the last trip's arrival
            // airport, so a connecting flight matches its end-to-end route. Missing codes become
            // empty strings.
            val origin = trips.firstOrNull()?.departAirport?.code.orEmpty()
            val destination = trips.lastOrNull()?.arrivalAirport?.code.orEmpty()
            // Flights without a departure time are skipped. The time is read in the device's
            // default zone before it is compared with the window.
            val departure = item.departureDateTime?.let {
                LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
            } ?: return@forEach
            // The first matching rule wins, a null flightCode matches any flight code, and both
            // ends of the window are inclusive. With a 06:00 to 09:00 window, a 09:00 departure
            // takes the rank and a 09:01 departure does not.
            rankings.firstOrNull { ranking ->
                ranking.originAirport == origin && ranking.destAirport == destination &&
                    ranking.airline == item.airline?.name &&
                    (ranking.flightCode == null || ranking.flightCode == item.flightCode) &&
                    !departure.isBefore(ranking.startTime) && !departure.isAfter(ranking.endTime)
            }?.let {
                // isOverrideRank marks ranks that came from a rule rather than from the search
                // result.
                item.rank = it.toRank
                item.isOverrideRank = true
            }
        }
    }

    // endregion

    // region loading

    fun updateLocation(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        // A new location restarts the search with fresh coordinates.
        refreshFlights()
    }

    fun refreshFlights() {
        val leg = legSearchModel()
        // All loaded, alternative and shown flights are dropped first, so pages of the new search
        // do not merge with the old ones.
        flightItems.clear()
        alternativeItems.clear()
        shownItems = emptyList()
        isLoading = true
        view?.showProgress()
        view?.showLoading()
        view?.hideNoInternet()
        view?.setSortEnabled(true)
        view?.hideWarning()
        // Origin, destination and departure date come from the leg, so on the return leg they are
        // the swapped route and the return date. returnDate, passengers and seat class come from
        // the whole search.
        flightListFactory.loadFlights(
            FlightListRequest(
                flightType = searchModel.flightType,
                from = leg.from,
                to = leg.to,
                departureDate = DateHelper.dateParseToString(leg.departureDate, "yyyy-MM-dd"),
                returnDate = DateHelper.dateParseToString(searchModel.returnDate, "yyyy-MM-dd"),
                latitude = latitude,
                longitude = longitude,
                numAdult = searchModel.numAdult,
                numChild = searchModel.numChild,
                numInfant = searchModel.numInfant,
                seatClass = searchModel.seatClassCode,
                travelInspirationTraceId = searchModel.welleVexTraceId
            )
        )
    }

    fun resetAndRefresh() {
        // Unlike resetFilters, this also reloads the flights from scratch.
        quickFilters = emptyList()
        savedFilter = null
        isFilterApplied = false
        view?.setRefreshing(false)
        refreshFlights()
    }

    private fun onFlightsLoaded(model: FlightListModelView) {
        // Flights are merged by flightKey: with keys A and B loaded, a page of B and C adds only
        // C, and only C is ranked here.
        val known = flightItems.map { it.flightKey }.toHashSet()
        model.flightList.filterNot { known.contains(it.flightKey) }.let {
            applyRankings(it)
            flightItems.addAll(it)
        }
        val knownAlternative = alternativeItems.map { it.flightKey }.toHashSet()
        alternativeItems.addAll(model.flightAlternative.filterNot { knownAlternative.contains(it.flightKey) })
        // A page with an empty quick-filter list leaves the shown quick filters as they were.
        if (model.flightFilter.isNotEmpty()) view?.showQuickFilters(model.flightFilter)
        model.flightBanner.firstOrNull()?.let { banner = it }
        view?.showAlternativeSchedule(model.scheduleAlternativeBanner)
        if (flightItems.isNotEmpty()) view?.showNoFlights()
        refreshList()
        // Only the page flagged isFinish ends loading and sends the result tracking.
        if (model.isFinish) finishLoading()
    }

    private fun finishLoading() {
        isLoading = false
        view?.selectTab(View.VISIBLE)
        view?.hideSearchResult()
        // The count goes to the first argument on the departure leg and to the second on the
        // return leg, so 12 return flights report 0 and 12.
        tracker.trackFinishedLoad(
            if (isReturnFlight()) 0 else flightItems.size,
            if (isReturnFlight()) flightItems.size else 0,
            "true"
        )
        tracker.trackBestPrice(searchModel, flightItems, isReturnFlight())
        tracker.trackFlightResults(flightItems, selectedDepart)
    }

    private fun onFlightsFailed() {
        isLoading = false
        view?.showNoFlights()
        view?.completeLoadingAnimation()
        // Offline, only the search progress is hidden; online, a retry is offered.
        if (!NetworkHelper.isNetworkConnected()) {
            view?.hideSearchProgress()
        } else {
            view?.showRetrySearchDialog()
        }
    }

    fun markPending() {
        animationPending = true
    }

    fun onScrollProgress(progress: Float?) {
        // The loop of the loading animation runs until the search is finished.
        if (progress != null && !isLoading && animationPending && progress >= 1f) {
            animationPending = false
        }
    }

    fun onRequestCode(frame: Int) {
        lastFrame = frame
    }

    /**
     * Runs when the loading animation has ended: the list, or the matching empty state, is shown.
     */
    fun updateEmptyState() {
        animationPending = false
        // The cases are checked in order: any shown flights first, then flights that filters hide
        // completely, then no flights at all.
        when {
            shownItems.isNotEmpty() -> view?.showFilterSheet()
            flightItems.isNotEmpty() -> view?.highlightItem(flightItems.size)
            else -> view?.showFilterBadge()
        }
    }

    // endregion

    // region list, sort and filter

    fun attachAdapter(adapter: FlightListAdapter?) {
        this.adapter = adapter
    }

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    /**
     * A quick filter alone is enough, while a saved filter counts only while isFilterApplied is
     * true.
     */
    private fun hasFilter() = (isFilterApplied && savedFilter != null) || quickFilters.isNotEmpty()

    private fun refreshList() {
        val filtered = if (hasFilter()) {
            filterHelper.filterFlightList(isFilterApplied, savedFilter, quickFilters, flightItems, flightItems)
        } else {
            flightItems
        }
        // sortedWith returns a new list and is stable, so flights that compare equal keep their
        // merged order, and flightItems itself stays in arrival order.
        shownItems = filtered.sortedWith { first, second -> filterHelper.compareBySortType(first, second, sortIndex) }
        view?.showFlightItems(shownItems, isRefreshing)
        isRefreshing = false
        if (!isLoading) updateEmptyState()
    }

    fun showSortOptions() {
        view?.showItemCount(sortIndex)
    }

    fun selectSortOption(index: Int) {
        sortIndex = index
        // Index 0 turns the refreshing indicator off, and any other index turns it on.
        view?.setRefreshing(index != 0)
        isRefreshing = true
        refreshList()
    }

    fun showFilter() {
        view?.renderFilterState(
            filterHelper.createFilterState(flightItems, alternativeItems),
            savedFilter,
            flightItems,
            alternativeItems
        )
    }

    fun applyQuickFilters(filters: List<FlightFilterModelView>, selected: FlightFilterModelView) {
        quickFilters = filters
        isRefreshing = true
        refreshList()
        view?.resetScrollPosition()
        // Read after refreshList, so the tracked count is the number of flights left by the new
        // quick filters.
        val shownCount = shownItems.size
        tracker.trackQuickFilter(
            savedFilter,
            filterHelper.joinFilterTitles(filters),
            if (isReturnFlight()) 0 else shownCount,
            if (isReturnFlight()) shownCount else 0,
            isReturnFlight()
        )
    }

    fun resetFilters() {
        quickFilters = emptyList()
        savedFilter = null
        isFilterApplied = false
        view?.scrollToTop()
        // Unlike resetAndRefresh, this keeps the loaded flights and only rebuilds the shown list.
        refreshList()
    }

    fun resetQuickFilter() {
        view?.showPromoInfo(resetFilterDialog())
    }

    fun chooseAllOptions() {
        view?.showPromoInfo(resetFilterDialog())
    }

    /**
     * The same three-string choice dialog serves both resetQuickFilter and chooseAllOptions.
     */
    private fun resetFilterDialog() = GeneralDialogModelView.buildChoiceDialog(
        AppController.instance.getString(R.string.flight_list_reset_filter_dialog),
        AppController.instance.getString(R.string.flight_list_reset_filter_dialog_yes_option),
        AppController.instance.getString(R.string.flight_list_reset_filter_dialog_no_option)
    )

    // endregion

    // region selection and navigation

    fun selectDepartItem(flight: FlightItemModelView) {
        val depart = selectedDepart
        // With a departure already chosen, the pick completes the trip. A round-trip departure
        // pick goes to the banner step with the saved banner, and a one-way pick goes straight to
        // comparison.
        when {
            depart != null -> {
                tracker.trackClick("choose_return", depart, flight)
                view?.showComparison(searchModel, depart, flight)
            }
            isRoundTrip() -> {
                tracker.trackClick("choose_depart", flight, null)
                view?.showBanner(searchModel, flight, banner)
            }
            else -> {
                tracker.trackClick("choose_depart", flight, null)
                view?.showComparison(searchModel, flight, null)
            }
        }
    }

    fun showItemDetail(flight: FlightItemModelView) {
        val depart = selectedDepart
        // On the return leg the smart info is built from the departure flight's data, with the
        // tapped flight second.
        if (depart != null) {
            view?.showSmartInfo(depart, flight, searchModel, depart.smartInfoItemModelView, maintenanceStatus)
        } else {
            view?.showSmartInfo(flight, null, searchModel, flight.smartInfoItemModelView, maintenanceStatus)
        }
    }

    fun bindReturnFlight(holder: FlightListAdapter.FlightItemViewHolder) {
        // A position that no longer exists in shownItems, such as -1 while the row is detached,
        // returns without showing anything.
        val flight = shownItems.getOrNull(holder.bindingAdapterPosition) ?: return
        view?.showSmartInfo(flight, null, searchModel, flight.smartInfoItemModelView, maintenanceStatus)
    }

    fun requestItemDetail() {
        view?.openChangeDate(searchModel, sortIndex, savedFilter)
    }

    fun onBannerInfoClick() {
        banner?.link?.takeIf { it.isNotEmpty() }?.let { view?.showTitle(it) }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // flight detail: the chosen flight comes back
            1 -> if (resultCode == Activity.RESULT_OK) {
                (data?.getSerializableExtra("EXTRA_FLIGHT_MODEL_DEPART") as? FlightItemModelView)
                    ?.takeIf { it.flightKey.isNotEmpty() }
                    ?.let { selectDepartItem(it) }
            }
            // filter screen: a filter is applied, or cleared
            2 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // A missing or wrong-typed extra clears the saved filter and marks no filter
                    // as applied.
                    savedFilter = data?.getSerializableExtra("EXTRA_FLIGHT_FILTER") as? FlightSearchFilter
                    isFilterApplied = savedFilter != null
                    isRefreshing = true
                    refreshList()
                    view?.resetScrollPosition()
                }
                // Result code 2 from the filter screen clears every filter without reloading.
                2 -> resetFilters()
            }
            // return flight list: it closed the whole search
            123 -> if (resultCode == 3) view?.hideBanner()
            // change date: the changed search is in the shared store
            238 -> if (resultCode == Activity.RESULT_OK) {
                // The changed search is taken from filterHelper, not from the intent, and the
                // header is updated before the new search starts.
                searchModel = filterHelper.getSingletonSearchModel()
                tracker.searchModel = searchModel
                savedFilter = data?.getSerializableExtra("EXTRA_FLIGHT_FILTER") as? FlightSearchFilter
                isFilterApplied = savedFilter != null
                // A missing extra keeps the current sort order.
                sortIndex = data?.getIntExtra("EXTRA_FLAG_SORT", sortIndex) ?: sortIndex
                updateHeaderInfo()
                refreshFlights()
            }
        }
    }

    /**
     * The search expired while the screen is shown.
     */
    fun handlePrimaryAction() {
        view?.showRetrySearchDialog()
    }

    /**
     * The search expired while another screen was on top; the retry is offered on return.
     */
    fun handleSecondaryAction() {
        expiredInBackground = true
    }

    // endregion

    // region tracking

    fun trackClick(clickValue: String) {
        tracker.trackClick(clickValue, selectedDepart, null)
    }

    fun trackClick(clickValue: String, flight: FlightItemModelView?) {
        // On the return leg the chosen departure goes first and the given flight second; on the
        // departure leg the given flight goes first.
        if (isReturnFlight()) tracker.trackClick(clickValue, selectedDepart, flight)
        else tracker.trackClick(clickValue, flight, null)
    }

    fun trackSort(sortName: String) {
        tracker.trackSort(sortName)
    }

    fun trackItemCount() {
        // Reports how many flights were shown after filters and sort.
        tracker.trackExit(shownItems.size)
    }

    fun trackRefresh() {
        tracker.trackPageView()
    }

    // endregion

    // region row binding

    fun bindAirlineBadge(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        adapter?.bindFlightName(holder, filterHelper.getAirlineNames(flight))
        val logo = flight.airline?.logo.orEmpty()
        if (logo.isNotEmpty()) adapter?.bindAirlineImage(holder, logo)
        else adapter?.bindImageResource(holder, R.drawable.ic_luggage_available)
    }

    fun bindBadge(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        // Trips are grouped by airline name, with a null name grouped under "", and each group
        // shows its largest baggage and whether any of its trips has a meal. For one airline's
        // trips of 20 kg without a meal and 30 kg with a meal, the tag reads "30 kg" with a meal.
        val benefits = flight.tripDetailModelViews
            .groupBy { it.airline?.name.orEmpty() }
            .map { (name, trips) ->
                val baggage = trips.maxOfOrNull { it.baggage } ?: 0
                // Zero baggage gives an empty text, and the logo comes from the group's first
                // trip.
                FlightBenefitModelView(
                    name,
                    trips.first().airline?.logo.orEmpty(),
                    if (baggage > 0) "$baggage kg" else "",
                    trips.any { it.isMeal }
                )
            }
        adapter?.bindBenefitTags(holder, benefits)
    }

    fun bindPriceText(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        if (filterHelper.isDiscountedSearchResult(flight)) adapter?.bindAirlineDiscountPrice(holder, flight)
        else adapter?.hidePriceOld(holder)
    }

    fun bindPrice(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        // Shows the price that filterHelper reports as effective, formatted as rupiah.
        adapter?.bindPrice(holder, CurrencyFormatter.formatRupiah(filterHelper.getEffectivePrice(flight)))
    }

    fun bindMarkDown(position: Int, holder: FlightListAdapter.FlightItemViewHolder, markDown: FlightMarkDownModelView?) {
        // The voucher code appears only on the row at position 0, and only when the markdown
        // exists.
        if (markDown?.isExist == true && position == 0) adapter?.showVoucherCode(holder)
        else adapter?.hideVoucherCode(holder)
    }

    fun bindSmartPrice(holder: FlightListAdapter.FlightItemViewHolder) {
        adapter?.hideSeePepeHemat(holder)
    }

    fun bindFooterState(holder: FlightListAdapter.FlightItemViewHolder) {
        // Both calls hide their row: the see-other-flight and the quick filter rows.
        adapter?.showSeeOtherFlight(holder)
        adapter?.showQuickFilter(holder)
    }

    fun bindDepartureTimes(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        adapter?.bindDepartureTime(holder, DateHelper.dateParseToString(flight.departureDateTime, "HH:mm"))
        adapter?.bindArrivalTime(holder, DateHelper.dateParseToString(flight.arrivalDateTime, "HH:mm"))
    }

    fun bindNightsLabel(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        val departure = flight.departureDateTime
        val arrival = flight.arrivalDateTime
        val nights = if (departure != null && arrival != null) {
            // Missing times, or a count that does not parse as a number, give 0, and 0 shows the
            // different-day label instead of a night count.
            DateHelper.getAmountOfNightFromMidnight(departure, arrival).toIntOrNull() ?: 0
        } else {
            0
        }
        if (nights > 0) adapter?.bindAmountOfNight(holder, nights.toString())
        else adapter?.bindDifferentDay(holder)
    }

    fun bindStopCount(holder: FlightListAdapter.FlightItemViewHolder, stop: Int?) {
        val context = holder.itemView.context
        // Null and 0 both read as direct, while 2 stops become "2 " followed by the transit
        // string.
        val text = if (stop == null || stop == 0) {
            context.getString(R.string.flight_list_direct)
        } else {
            "$stop ${context.getString(R.string.flight_list_transit)}"
        }
        adapter?.bindStopText(holder, text)
    }

    fun bindSpecialPromo(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        adapter?.bindSpecialPromo(holder, flight.specialPromoTagModelView)
    }

    /**
     * The last row tells how many flights the quick filters hide.
     */
    fun bindItemSummary(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        // With 20 flights loaded and 14 shown, 6 are reported. The count appears only when quick
        // filters are set and only on the last shown row, so a saved filter alone never shows it.
        val hidden = flightItems.size - shownItems.size
        if (quickFilters.isNotEmpty() && hidden > 0 && shownItems.lastOrNull() == flight) {
            adapter?.bindHiddenByQuickFilter(holder, hidden)
        }
    }

    fun bindFooter(holder: FlightListAdapter.FlightItemViewHolder, viewType: Int) {
        // Other row types hide rowTwo, so a reused row does not keep the alternative banner.
        if (viewType == FlightListAdapter.VIEW_TYPE_DATE_ALTERNATIVE) adapter?.bindAlternativeBanner(holder)
        else holder.bindingAdapter.rowTwo.hide()
    }

    fun bindBanner(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        val info = banner
        // The info banner goes only to the first shown row, and every other row hides it.
        if (info != null && shownItems.firstOrNull() == flight) adapter?.bindInfoBanner(holder, info)
        else holder.bindingAdapter.bannerOne.hide()
        if (flight.isBannerLimitedResult) {
            adapter?.bindBannerTitle(holder, flight.titleBannerLimitedResult)
            adapter?.bindBannerDetail(holder, flight.messageBannerLimitedResult)
        } else {
            // The texts are cleared for other flights, so a reused row does not keep an earlier
            // flight's limited-result text.
            adapter?.bindBannerTitle(holder, "")
            adapter?.bindBannerDetail(holder, "")
        }
    }

    /**
     * Names the operating airline of a code-share flight.
     */
    fun bindOperatorText(holder: FlightListAdapter.FlightItemViewHolder, flight: FlightItemModelView) {
        val operator = flight.tripDetailModelViews
            .firstOrNull { it.airline?.diffOpAirline == true }?.airline?.operatedBy
        holder.bindingAdapter.textNineteen.run {
            if (operator.isNullOrEmpty()) {
                hide()
            } else {
                text = operator
                setVisible()
            }
        }
    }

    // endregion
}
