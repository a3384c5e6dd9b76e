/*
 * Loads travel-inspiration routes for one flight search and reports loading, results and failures
 * to the view. setSearch is the entry point: it stores the model, remembers its original
 * destination, shows a summary and starts a load. setSortOrder reloads only when the order really
 * changes. applyRoute and applyDestination write a destination into the stored model in place.
 * saveSearch copies that model into FlightSearchStore unless saving is suppressed, and
 * syncSharedSearch reads the store back.
 */
package elrara

import app.base.FlightSearchStore
import app.core.BaseComponent
import app.dialog2.GeneralDialogModelView
import app.filter.ui.FlightFilterHelper
import app.flight.sort.TravelInspirationView
import app.wellevex.TravelInspirationDataSource
import com.valteria.android.AppController
import com.valteria.android.data.flight.welleVex.model.request.TravelInspirationRouteRequest
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.orOne
import com.valteria.android.helpers.orZero
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import com.valteria.android.presentation.model.flight.TravelInspirationRouteDetailModel
import flight2.DeviceQuery.DestinationType
import flight2.DeviceQuery.SortOrder
import javax.inject.Inject

class TravelInspirationPresenter(private val view: TravelInspirationView?) : BaseComponent() {

    @Inject
    lateinit var travelInspirationFactory: TravelInspirationDataSource

    private var searchModel: FlightSearchModelView? = null
    /**
     * onSearchClicked sets this flag, and this class never clears it again.
     */
    var suppressSave = false
    private val searchComparer = FlightFilterHelper()
    private var sortOrder: SortOrder = SortOrder.MOST_POPULAR
    /**
     * Holds the trace id from the last load that returned destinations, and stays empty until one
     * does.
     */
    private var traceId: String = ""
    /**
     * Captured by setSearch so applyDestination can restore the destination even after applyRoute
     * changed the model.
     */
    private var destinationCode: String = ""
    private var destinationName: String = ""

    init {
        // Injection must run before any load, because travelInspirationFactory is lateinit and
        // reading it earlier would throw.
        AppController.appComponent.inject(this)
    }

    private fun buildSearchSummary(searchModel: FlightSearchModelView?): List<String> {
        // Adults use orOne while children and infants use orZero; with 2 adults, 1 child and 0
        // infants the total is 3.
        val totalPax = searchModel?.numAdult.orOne() + searchModel?.numChild.orZero() + searchModel?.numInfant.orZero()

        val departureDateString = DateHelper.dateParseToString(searchModel?.departureDate, "d MMM yyyy")

        val seat = searchModel?.seatClassName.orEmpty()

        // The order date, passengers, seat must match the destructuring in showSearchSummary.
        return listOf(departureDateString, "$totalPax", seat)
    }

    private fun showSearchSummary(searchModel: FlightSearchModelView?) {
        val (date, pax, seat) = buildSearchSummary(searchModel)

        view?.showRouteError(date, pax, seat)
    }

    fun loadTravelInspiration() {
        view?.showLoading()

        // The first lambda handles a response and the second handles a failure.
        travelInspirationFactory.getRoute(TravelInspirationRouteRequest.from(searchModel, sortOrder), {
            view?.hideKeyboard()

            if (it.destinationList.isNotEmpty()) {
                traceId = it.traceId

                view?.showEmptyState()
                view?.showInspirationRoute(it)

            } else {
                // An empty result only hides loading, and traceId keeps its earlier value.
                view?.hideLoading()
            }

        }, {
            // Without a network connection, the failure branch takes a different path than the
            // retry dialog.
            if (!NetworkHelper.isNetworkConnected()) {
                view?.showSortDialog()

            } else {
                view?.showDateSelector(GeneralDialogModelView.buildRetryDialog())
                view?.hideKeyboard()
            }

        })
    }

    fun cancelRequest() {
        travelInspirationFactory.clear()
    }

    fun saveSearch() {
        if (suppressSave) return

        searchModel?.let {
            // The store gets the result of deepCopy, not the presenter's own instance.
            FlightSearchStore.getInstance().flightSearch = it.deepCopy()
        }
    }

    fun setSortOrder(sort: SortOrder?) {
        // A null or unchanged order is ignored, so it never triggers a repeat request.
        if (sort == null || sort == sortOrder) return

        sortOrder = sort

        loadTravelInspiration()
    }

    fun applyDestination() {
        // This changes the shared searchModel object in place and marks it as coming from this
        // screen.
        searchModel?.apply {
            to = destinationCode
            toName = destinationName
            isWelleVexSelected = true
        }
    }

    fun showSortOptions() {
        view?.showSortOption(sortOrder)
    }

    /**
     * Returns the updated model, or null if no search was set; the trace id is empty if no load
     * has returned destinations.
     */
    fun applyRoute(travelInspirationRouteDetailModel: TravelInspirationRouteDetailModel) = searchModel?.apply {
        to = travelInspirationRouteDetailModel.cityCode
        toName = travelInspirationRouteDetailModel.cityName
        welleVexTraceId = traceId
    }

    fun setSearch(searchModel: FlightSearchModelView?) {
        this.searchModel = searchModel
        this.destinationCode = searchModel?.to.orEmpty()
        this.destinationName = searchModel?.toName.orEmpty()

        // The view receives origin name, origin code and destination name in that order.
        view?.showSearchError(searchModel?.fromName.orEmpty(), searchModel?.from.orEmpty(), searchModel?.toName.orEmpty())
        showSearchSummary(searchModel)
        loadTravelInspiration()
    }

    /**
     * flightType is compared with each DestinationType value, and any other number does nothing.
     */
    fun onFlightTypeChanged(flightType: Int) {
        when (flightType) {
            DestinationType.FLIGHT_HOME.value -> view?.refreshList()
            DestinationType.FLIGHT_INTERNATIONAL.value -> view?.showFilterDialog()
            DestinationType.EXOTIC_DESTINATION.value -> view?.hideEmptyState()
            DestinationType.EVENT_DETAIL.value -> view?.showRetry()
        }
    }

    fun onSearchClicked() {
        suppressSave = true

        view?.showPassengerSelector(searchModel, 0)
    }

    fun syncSharedSearch() {
        val storedSearch = FlightSearchStore.getInstance().flightSearch

        // A flagged stored search replaces the current one only when isSameSearch says they
        // differ; an unflagged one is shown as a result only if a search was already set.
        if (storedSearch.isWelleVexSelected) {
            if (!searchComparer.isSameSearch(searchModel, storedSearch)) {
                setSearch(storedSearch)
            }

        } else if (searchModel != null) {
            view?.showSearchResult(storedSearch)
        }
    }

}
