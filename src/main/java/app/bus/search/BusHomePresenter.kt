/*
 * Drives the bus search home screen by keeping a BusOrderModelView in step with a
 * BusOrderViewModel taken from an application-owned ViewModelProvider, and pushing its trip search
 * fields to the SeatPageContract view. initialize must run before any method that reads
 * busOrderViewModel, because that property is lateinit. onStart and onStop attach and detach
 * tripSearchObserver on the default search source; that observer clears the order's trip and
 * writes the order back. Calendar, capacity, location and restore callbacks edit the trip search
 * in place, and several then reassign the order so the observer set in initViewModel re-renders.
 * onDestroy clears disposables, disposes the banner loader and drops the view.
 */
package app.bus.search

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.Coordinates
import app.bus.viewmodel.BusOrderViewModel
import app.core.BaseComponent
import app.core.TripDirection
import app.flight.model.TravelPeriod
import banner.BannerLoader
import bus.filter.PickPointFilterModelView
import bus.home.BusHomeAnalytics
import bussearch.BusRecentSearchSource
import bussearch.BusTripSearchSource
import calendar.TransportCalendarFragment
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.isTrue
import com.valteria.android.presentation.bus.home.view.BusHomeActivity
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.bus.PickPointModelView
import com.valteria.android.presentation.model.bus.BusReferenceModelView
import com.valteria.android.presentation.model.bus.BusTripSearchModelView
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import seatselection2.BusCapacityFragment
import seatselection2.SeatPageContract

/**
 * Coordinates bus search flow behavior.
 */
class BusHomePresenter(private var view: SeatPageContract?) : BaseComponent(),
    TransportCalendarFragment.TransportCalendarListener,
    BusCapacityFragment.SaveListener {

    /**
     * The injected fields are filled by the inject call in init, so they can be used from
     * construction onward.
     */
    @Inject
    lateinit var busDefaultSearchFactory: BusTripSearchSource

    @Inject
    lateinit var busRecentSearchFactory: BusRecentSearchSource

    @Inject
    lateinit var transportBannerInfoFactory: BannerLoader

    @Inject
    lateinit var busHomeLogic: BusSearchHelper
    /**
     * Most methods hard-cast busOrder.orderDetail.tripSearch to BusTripSearchModelView, so they
     * require a non-null order whose trip search is of that type.
     */
    var busOrder: BusOrderModelView? = null
        private set
    private lateinit var busOrderViewModel: BusOrderViewModel
    /**
     * Set through setClickButtonHomeValue and read only by resetFromMyLocation.
     */
    private var isAfterClickButtonHome = false
    /**
     * Decides whether incoming trip searches replace the order's search or only ask the view to
     * retry.
     */
    private var isFromBusResult = false
    private val disposables = CompositeDisposable()
    private val tracker = BusHomeAnalytics()

    init {
        // Injection runs in init so the lateinit injected fields are set before any other member
        // is called.
        AppController.appComponent.inject(this)
    }

    fun initialize(fromBusResult: Boolean) {
        isFromBusResult = fromBusResult
        // Because the owner is AppController.instance, any caller using the same owner and class
        // gets this same BusOrderViewModel.
        busOrderViewModel = ViewModelProvider(
            AppController.instance,
            AppController.instance.viewModelFactory
        ).get(BusOrderViewModel::class.java)
        busOrder = busOrderViewModel.busOrder
        // With no stored order, a default search is requested, and its result only arrives if
        // onStart has already added tripSearchObserver. Otherwise the view model is passed through
        // initOrderViewModel and the returned instance replaces the field.
        if (busOrder == null) {
            busDefaultSearchFactory.getData()
        } else {
            if (isFromBusResult) {
                notifyViewUpdate()
            }
            busOrderViewModel = busHomeLogic.initOrderViewModel(
                busOrderViewModel,
                busOrder
            )
        }
    }

    fun setClickButtonHomeValue(isSuccessClickButtonHome: Boolean) {
        isAfterClickButtonHome = isSuccessClickButtonHome
    }

    public override fun onStart() {
        busDefaultSearchFactory.addObserver(tripSearchObserver)
    }

    public override fun onStop() {
        busDefaultSearchFactory.removeObserver(tripSearchObserver)
    }

    /**
     * Pushes a saved order to the view model.
     *
     * @param savedOrderModelView the saved order
     */
    fun setBusOrder(savedOrderModelView: BusOrderModelView) {
        // busOrder is not touched here; it changes only when the observer set in initViewModel
        // delivers the new order.
        busOrderViewModel.busOrder = savedOrderModelView
    }

    fun onCompleteData(intent: Intent?) {
        // A null intent gives a null flag to isTrue, and a missing message falls back to an empty
        // string.
        val isFromCompleteData = intent?.getBooleanExtra("isFromCompleteData", false).isTrue()
        val message = intent?.getStringExtra("message") ?: ""
        if (isFromCompleteData) {
            // Removing the extra keeps a later call with the same intent from repeating the list
            // update and navigation.
            intent?.removeExtra("isFromCompleteData")
            // We need to update location list
            updateLocationLists()
            view?.onNextPage(message)
        }
    }

    fun initViewModel(busHomeActivity: BusHomeActivity) {
        // Each delivered order replaces busOrder and is then drawn by renderTripSearch.
        busOrderViewModel.observeBusOrder(busHomeActivity) { order ->
            busOrder = order
            renderTripSearch()
        }
    }

    fun showDatePicker(isSelectArrival: Boolean) {
        view?.showNoSeats()
        // Passes this presenter as the calendar listener, so the chosen dates come back through
        // onDatesConfirmed below, together with today's date and the current depart and return
        // dates.
        view?.onSearchSubmitted(
            busHomeLogic.buildRouteLabel((busOrder?.orderDetail?.tripSearch as BusTripSearchModelView), busHomeLogic.isRoundTripOrder(busOrder)),
            this,
            busHomeLogic.createDatePickerStyle(),
            90,
            isSelectArrival,
            busHomeLogic.isRoundTripOrder(busOrder),
            Date(),
            busOrder?.orderDetail?.tripSearch?.dateDepart,
            busOrder?.orderDetail?.tripSearch?.dateReturn
        )
    }

    fun sendPointIds(isReturn: Boolean) {
        val tripSearchModelView = (busOrder?.orderDetail?.tripSearch as BusTripSearchModelView)
        // A missing point id becomes an empty string before it reaches showRouteInfo.
        val departFromId = if (tripSearchModelView.fromPoint?.id != null) tripSearchModelView.fromPoint?.id else ""
        val destinationFromId = if (tripSearchModelView.toPoint?.id != null) tripSearchModelView.toPoint?.id else ""
        // The return case passes an empty first argument and the destination id.
        if (isReturn) {
            view?.showRouteInfo("", destinationFromId?:"")
        } else {
            view?.showRouteInfo(tripSearchModelView.fromPoint?.id?:"", departFromId?:"")
        }
    }

    fun showPassengerPicker() {
        val tripSearchModelView = (busOrder?.orderDetail?.tripSearch as BusTripSearchModelView)
        view?.setPassengerCount(View.VISIBLE)
        // One less than adultNumber is passed, so two adults give 1; this presenter is the save
        // listener, so onSave refreshes the view.
        view?.showSeatPicker(
            tripSearchModelView.adultNumber - 1,
            this
        )
    }

    fun onViewDestroyed() {
        tracker.trackHomeOpen()
    }

    fun onDestroy() {
        // After view is set to null, every later view?. call does nothing.
        disposables.clear()
        transportBannerInfoFactory.dispose()
        view = null
    }

    fun resetFromMyLocation() {
        // Only after a successful home button press do both points lose the my-location flag. The
        // same order object is then reassigned so view model observers see the change.
        if (isAfterClickButtonHome) {
            val busOrder = busOrderViewModel.busOrder
            val tripSearch = busOrder?.orderDetail?.tripSearch as? BusTripSearchModelView
            tripSearch?.fromPoint?.isFromMyLocation = false
            tripSearch?.toPoint?.isFromMyLocation = false
            if (busOrder != null) {
                busOrderViewModel.busOrder = busOrder
            }
        }
    }

    fun onSearch() {
        // The search is saved as recent before the location lists are built, the search is tracked
        // and the view moves on.
        val tripSearch = busOrder?.orderDetail?.tripSearch as BusTripSearchModelView
        saveTripSearch(tripSearch)
        updateLocationLists()
        tracker.trackSearch(tripSearch)
        view?.onNextPage()
    }

    fun onLocationResult(
        requestCode: Int,
        isSuccess: Boolean,
        coordinates: Coordinates?,
        isReturn: Boolean?
    ) {
        // Only request code 54 with success is handled. The round-trip notice runs even without
        // coordinates. Coordinates go, as strings, to the first point flagged as my-location,
        // origin checked first, so when both are flagged only the origin gets them.
        if (requestCode == 54 && isSuccess) {
            onRoundTripUpdated(isReturn)
            if (coordinates != null) {
                val tripSearch =
                    busOrder?.orderDetail?.tripSearch as BusTripSearchModelView
                val departFromPoint = tripSearch.fromPoint
                if (departFromPoint?.isFromMyLocation.isTrue()) {
                    tripSearch.fromPoint?.lat = coordinates.latitude.toString()
                    tripSearch.fromPoint?.long = coordinates.longitude.toString()
                } else {
                    val destinationFromPoint = tripSearch.toPoint
                    if (destinationFromPoint?.isFromMyLocation.isTrue()) {
                        tripSearch.toPoint?.lat = coordinates.latitude.toString()
                        tripSearch.toPoint?.long = coordinates.longitude.toString()
                    }
                }
            }
        }
    }

    fun ensureOrder() {
        if (busOrder == null) {
            // Only fills in a missing order; an existing busOrder is kept, and a new
            // empty order is used only when the view model holds none.
            busOrder = busOrderViewModel.busOrder ?: BusOrderModelView()
        }
    }

    fun setRoundTripVisible(isRoundTrip: Boolean) {
        busOrder?.orderDetail?.tripSearch?.isRoundTrip = isRoundTrip
        // A round trip shows the step with VISIBLE, and a one-way trip hides it with GONE.
        view?.setStep(if (isRoundTrip) View.VISIBLE else View.GONE)
    }

    fun applyRestoredOrder(
        passengersTrip: Int?,
        isReturn: Boolean?,
        range: Serializable?,
        busReference: BusReferenceModelView?
    ) {
        // The same integerOrOne result is used for both the order's passenger count and the
        // search's adultNumber.
        busOrder?.orderDetail?.passengerCount = passengersTrip.integerOrOne()
        val tripSearch = busOrder?.orderDetail?.tripSearch as? BusTripSearchModelView

        tripSearch?.let {
            it.isRoundTrip = isReturn.isTrue()
            it.adultNumber = passengersTrip.integerOrOne()
            // range is read as a Pair whose first Date is the departure and whose second is the
            // return; any other Serializable gives null, which dateOrNow then handles.
            it.dateDepart =  parseDepartDate(range).dateOrNow()
            // Only a round trip sets a return date, shows the step and dismisses the dialog; a
            // one-way restore leaves the previous dateReturn in place.
            if (isReturn.isTrue()) {
                setRoundTripVisible(true)
                view?.dismissDialog()
                it.dateReturn = parseReturnDate(range).dateOrNow()
            }

            // A reference replaces both points with city points built from its origin and
            // destination ids and names.
            if (busReference != null) {
                it.fromPoint =  PickPointModelView.createCityPoint(
                    busReference.originCityId,
                        busReference.originCityName
                    )
                it.toPoint = PickPointModelView.createCityPoint(
                    busReference.destinationCityId,
                        busReference.destinationCityName
                    )
            }
        }

        // If the cast above failed, tripSearch is null here and this line sets the order's trip
        // search to null.
        busOrder?.orderDetail?.tripSearch = tripSearch
    }

    private fun notifyViewUpdate() {
        view?.onRetry()
    }

    override fun onDatesConfirmed(dates: TravelPeriod?) {
        // A null period leaves dateDepart as it was and, through the else branch, makes the trip
        // one-way.
        val tripSearch = busOrder?.orderDetail?.tripSearch as BusTripSearchModelView
        if (dates?.startDate != null) {
            tripSearch.dateDepart = (
                dates.startDate?.time.dateOrNow()
            )
        }
        // An end date makes the trip a round trip. Without one, the trip becomes one-way, but the
        // old dateReturn stays and still goes to adjustReturnDate.
        if (dates?.endDate != null) {
            tripSearch.dateReturn = (dates.endDate?.time.dateOrNow())
            busOrder?.orderDetail?.tripSearch?.isRoundTrip = true
        } else {
            busOrder?.orderDetail?.tripSearch?.isRoundTrip = false
        }
        // adjustReturnDate runs after both branches, so it sees the final depart and return dates.
        tripSearch.dateReturn = busHomeLogic.adjustReturnDate(tripSearch.dateDepart, tripSearch.dateReturn)
        busOrder?.orderDetail?.tripSearch = tripSearch
        val order = busOrder
        if (order != null) {
            // Writing the order back lets the observer set in initViewModel re-render the form.
            busOrderViewModel.busOrder = order
        }
        view?.hideKeyboard()
    }

    /**
     * Only confirmation changes state; these two calendar callbacks do nothing.
     */
    override fun onDatesChanged(dates: TravelPeriod) {}
    override fun onCalendarDestroyed() {}
    override fun onSave() {
        view?.refresh()
    }

    fun swapLocations() {
        val tripSearch =
            busOrder?.orderDetail?.tripSearch as BusTripSearchModelView
        // A plain swap through a temporary, so a null point also moves to the other side.
        val swapPoint = tripSearch.fromPoint
        tripSearch.fromPoint = tripSearch.toPoint
        tripSearch.toPoint = swapPoint
        busOrder?.orderDetail?.tripSearch = tripSearch
        val order = busOrder
        if (order != null) {
            busOrderViewModel.busOrder = order
        }
    }

    private val tripSearchObserver: Observer<BusTripSearchModelView> = object : Observer<BusTripSearchModelView> {
        override fun onNext(busTripSearchModelView: BusTripSearchModelView) {
            // A missing order is first replaced by the default order, so the writes below have a
            // target.
            if (busOrder == null) {
                refreshOrder()
            }
            // When coming from results, the incoming search is ignored and the view is asked to
            // retry; otherwise the search is stored after normalizeSearchDates.
            if (!isFromBusResult) {
                busOrder?.orderDetail?.tripSearch = busHomeLogic.normalizeSearchDates(busTripSearchModelView)
            } else {
                notifyViewUpdate()
            }
            //set null trip results
            busOrder?.orderDetail?.trip = null
            val order = busOrder
            if (order != null) {
                // The trip type is reset to DEPART before the order is pushed to the view model.
                busOrderViewModel.setTripType(TripDirection.DEPART)
                busOrderViewModel.busOrder = order
            }
        }

        // Errors reset the order the same way but render it directly instead of writing it back to
        // the view model.
        override fun onError(e: Throwable) {
            if (busOrder == null) {
                refreshOrder()
            }
            busOrder?.orderDetail?.trip = null
            busOrderViewModel.setTripType(TripDirection.DEPART)
            renderTripSearch()
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onComplete() {}
    }

    // Falls back to a default order
    private fun refreshOrder() {
        // createDefaultOrder may give null, so the write-back below is guarded.
        busOrder = busHomeLogic.createDefaultOrder()
        if (isFromBusResult) {
            notifyViewUpdate()
        }
        val order = busOrder
        if (order != null) {
            busOrderViewModel.busOrder = order
        }
    }

    fun loadBanners() {
        view?.clearForm()
        // Success and failure both call showProgress. Null or empty items show the empty state,
        // and any items are passed to showMessage.
        transportBannerInfoFactory.loadBanners(3,
            { result ->
                view?.showProgress()
                if (result.items?.isNotEmpty().isTrue()) {
                    view?.showMessage(result)
                } else {
                    view?.showEmptyState()
                }
            }
        ) {
            view?.showProgress()
            view?.showEmptyState()
        }
    }

    /**
     * Show data from busOrderModelView.
     */
    private fun renderTripSearch() {
        // The round-trip flag drives both the step visibility and the enabled state. The origin
        // and destination labels go to showError and showResult, and both dates are formatted with
        // the pattern "EEEE, d MMM yyyy".
        val detailedSearchModelView = busOrder?.orderDetail?.tripSearch as BusTripSearchModelView
        setRoundTripVisible(detailedSearchModelView.isRoundTrip)
        view?.setEnabledState(detailedSearchModelView.isRoundTrip)
        view?.showError(getPoint(detailedSearchModelView.fromPoint))
        view?.showResult(getPoint(detailedSearchModelView.toPoint))
        view?.showDate(
            DateHelper.dateParseToString(
                busOrder?.orderDetail?.tripSearch?.dateDepart,
                "EEEE, d MMM yyyy"
            )
        )
        view?.showPrice(
            DateHelper.dateParseToString(
                busOrder?.orderDetail?.tripSearch?.dateReturn,
                "EEEE, d MMM yyyy"
            )
        )
        view?.showTitle(busOrder?.orderDetail?.tripSearch?.adultNumber.toString())
    }

    /**
     * Returns a string resource id for a my-location point, the point name otherwise, and an empty
     * string for a null point or name, so the result type is Any.
     */
    private fun getPoint(point: PickPointModelView?): Any {
        return if (point != null && point.isFromMyLocation) {
            R.string.transport_search_your_current_location
        } else point?.name?:""
    }

    private fun parseReturnDate(date: Serializable?): Date? {
        val range = castDateRange(date)
        return range?.second
    }

    private fun parseDepartDate(date: Serializable?): Date? {
        val range = castDateRange(date)
        return range?.first
    }

    private fun castDateRange(range: Serializable?): Pair<Date, Date>? {
        // Generic type arguments are erased at runtime, so this cast checks only that the value is
        // a Pair and not the types of its elements.
        return range as? Pair<Date, Date>
    }

    /**
     * Saves the trip search as a recent search.
     *
     * @param tripSearch trip search object
     */
    private fun saveTripSearch(tripSearch: BusTripSearchModelView) {
        busRecentSearchFactory.saveRecent(tripSearch)
    }

    /**
     * Notifies the view when the location result marks a round trip.
     *
     * @param isRoundTrip round trip flag from the location result
     */
    private fun onRoundTripUpdated(isRoundTrip: Boolean?) {
        if (isRoundTrip == true) {
            view?.showSearchLocationError()
        }
    }

    /**
     * Sets the location lists depending on what the user has input.
     * If round-trip, departs and arrivals are swapped for the return lists.
     */
    private fun updateLocationLists() {
        // The lists are set only when both points exist; otherwise the view model keeps its
        // previous lists.
        val order = busOrder?.orderDetail?.tripSearch as BusTripSearchModelView
        val origin = order.fromPoint
        val destination = order.toPoint
        if (origin != null && destination != null) {
            busOrderViewModel.setDepartFromPoints(buildFilterPoints(origin))
            busOrderViewModel.setDepartToPoints(buildFilterPoints(destination))

            // A round trip reverses the pair for the return lists, so destination becomes
            // return-from and origin becomes return-to. A one-way trip sets both return lists
            // empty.
            if (busOrder?.orderDetail?.tripSearch?.isRoundTrip.isTrue()) {
                busOrderViewModel.setReturnFromPoints(buildFilterPoints(destination))
                busOrderViewModel.setReturnToPoints(buildFilterPoints(origin))
            } else {
                busOrderViewModel.setReturnFromPoints(ArrayList())
                busOrderViewModel.setReturnToPoints(ArrayList())
            }
        }
    }

    private fun buildFilterPoints(point: PickPointModelView): List<PickPointFilterModelView> {
        val points: MutableList<PickPointFilterModelView> = ArrayList()
        // A point of type "CITY" gives an empty list, and any other type gives a single filter
        // entry.
        if ("CITY" != point.type) {
            points.add(PickPointFilterModelView.fromPoint(point))
        }
        return points
    }

}
