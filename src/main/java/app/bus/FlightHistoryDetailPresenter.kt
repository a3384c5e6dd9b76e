/*
 * Drives a flight booking-history detail screen by loading one order, choosing the depart or
 * return leg from tripType, and pushing header, route, buttons, travel info and tips into a
 * FlightView. Order data arrives by two paths: loadPassengers asks historyDetailFactory, which
 * answers through historyDetailObserver (registered in onStart, cleared in onStop), and
 * loadVoucher subscribes to an Rx stream directly. Both paths store the model in detail and call
 * renderDetail, which also fetches a refund summary into refundAvailable for openRefundPage to
 * read later. The analytics overrides all log events tagged "Flight" together with ticketKey and
 * detail.firstName.
 */
package app.bus

import android.annotation.SuppressLint
import android.view.View
import app.booking.state.HistoryFlightViewModel
import app.core.CalendarHelper
import app.core.LoginSession
import app.flight.util.FlightUtils
import app.history.train.TripDetailContract
import app.refund3.RefundSummarySource
import app.ticket2.TicketSummary
import calendar.EventProperty
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.flight.FlightFreeAntigenAddOnsModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTravelInfoModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.flight.FlightTripModelView
import com.valteria.android.presentation.model.flight.OnlineCheckInModelView
import flight2.DeviceQuery
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import transport.view.FlightView
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Every view call goes through historyView?., so with a null view the presenter still computes
 * state but shows nothing.
 */
class FlightHistoryDetailPresenter(private val historyView: FlightView?) :
    HistoryDetailPresenter<HistoryFlightViewModel>(historyView) {

    /**
     * Stays false until fetchRefundHistory succeeds, is reset to false when that fetch fails, and
     * picks which branch openRefundPage takes.
     */
    private var refundAvailable: Boolean = false

    /**
     * Set by the injection in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var historyDetailFactory: TripDetailContract

    @Inject
    lateinit var refundHistoryFactory: RefundSummarySource

    init {
        // Must run before onStart or loadPassengers touch either factory, since both are lateinit.
        AppController.appComponent.inject(this)
    }

    /**
     * Receives the results of historyDetailFactory.fetchOrderDetail, which loadPassengers
     * triggers; it only hears them after onStart has registered it.
     */
    private val historyDetailObserver = object : SingleObserver<HistoryFlightViewModel> {
        // The Disposable is not kept; cleanup for this path relies on historyDetailFactory.clear()
        // in onStop.
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(historyDetail: HistoryFlightViewModel) {
            // The model handed to the lambda replaces detail before renderDetail, so every render
            // step reads the new order.
            runIfTicketIssued(historyDetail) { historyOrderDetailModelView ->
                detail = historyOrderDetailModelView
                renderDetail()
            }
        }

        override fun onError(e: Throwable) {
            // A revoked session only shows a note: hasNetworkError is left unchanged and the empty
            // state stays as it is.
            if (e is SessionRevokedException) {
                historyView?.showNote(e.message)
            } else {
                historyView?.hideEmptyState()
                // The flag is set before showErrorMessage so that code sees it already raised.
                hasNetworkError = true
                showErrorMessage(e.message)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start because onStop clears the factory; loading before this leaves
        // fetchOrderDetail results with no listener.
        historyDetailFactory.setObserver(historyDetailObserver)
    }

    override fun onStop() {
        super.onStop()
        historyDetailFactory.clear()
    }

    override fun renderDetail() {
        super.renderDetail()
        // Runs after each render, so refundAvailable follows the most recently loaded order.
        fetchRefundHistory()
    }

    override fun renderContacts() {
        historyView?.showStatus(
            AppController.instance.getString(R.string.msg_refund_ticket),
            View.VISIBLE
        )
        // Each of these steps reads detail on its own, so their order only decides the order of
        // view updates.
        updateOnlineCheckInStatus()
        updateTicketButtons()
        updateSeatSelectionButton()
        showTravelInfo()
    }

    /**
     * Builds the flight item for the current leg and logs the leg page via openPage; with a
     * tripType other than "depart" or "return", nothing is logged and an empty leg list is shown.
     */
    override fun showLoading() {
        var details: MutableList<FlightTripDetailModelView>? = null
        if (tripType == "depart") {
            openPage(" Detail Rute Pergi")
            // An unchecked cast; if departs cannot be cast, details stays null and the empty
            // ArrayList below is used.
            details = detail?.trip?.departs as? MutableList<FlightTripDetailModelView>
        } else if (tripType == "return") {
            openPage(" Detail Rute Pulang")
            details = detail?.trip?.returns as? MutableList<FlightTripDetailModelView>
        }

        val view = FlightItemModelView().apply {
            tripDetailModelViews = details ?: ArrayList()
            // REFUNDABLE when booleanOrTrue() on detail.available holds, NON_REFUNDABLE otherwise.
            refundableStatus =
                if (detail?.available.booleanOrTrue()) DeviceQuery.RefundPolicy.REFUNDABLE else DeviceQuery.RefundPolicy.NON_REFUNDABLE
        }
        historyView?.showFlightItem(view)
    }

    override fun renderHeader() {
        val flightTravelModel = detail?.trip as? FlightTripModelView
        // Any tripType other than "return" keeps the depart PNR; a missing code becomes an empty
        // string.
        var pnrCode = flightTravelModel?.pnrCodeDepart.orEmpty()
        if (tripType == "return") {
            pnrCode = flightTravelModel?.pnrCodeReturn.orEmpty()
        }
        val title = AppController.instance.getString(R.string.msg_flight_order_code)
        val remark = AppController.instance.getString(R.string.msg_show_code_check_in)
        historyView?.showSummary(title, pnrCode, remark)
    }

    /**
     * First segment of the leg fills the departure side and last segment the arrival side, so legs
     * CGK→SIN and SIN→NRT show CGK to NRT.
     */
    override fun renderRoute() {
        val currentTrip = TicketSummary()

        val insurance = detail?.insurance
        // The insurance provider row is shown only when providerId is non-empty; a null insurance
        // hides it.
        val hasInsuranceProvider = (insurance?.providerId ?: "").isNotEmpty()
        currentTrip.apply {
            providerVisibility = if (hasInsuranceProvider) View.VISIBLE else View.GONE
            providerName = insurance?.providerName ?: ""
            providerUrl = insurance?.urlDescription ?: ""
        }

        var departTravelInfoLeg: FlightTripDetailModelView? = null
        var arriveTravelInfoLeg: FlightTripDetailModelView? = null
        // Stays false for a tripType other than "depart" or "return", which also leaves both
        // segments null.
        var isMultiFlightClass = false

        val trip = detail?.trip
        if (tripType == "depart") {
            val models = trip?.departs
            departTravelInfoLeg = models?.firstOrNull() as? FlightTripDetailModelView
            arriveTravelInfoLeg = models?.lastOrNull() as? FlightTripDetailModelView

            currentTrip.duration =
                (trip as? FlightTripModelView)?.departDuration.orEmpty()

            // Gets the whole segment list plus the first segment's transit count, read as 0 when
            // missing.
            isMultiFlightClass = FlightUtils.hasMultipleFlightClasses(
                trip?.departs as? List<FlightTripDetailModelView>,
                departTravelInfoLeg?.transit.intOrZero()
            )

            // Binds this leg's free antigen add-ons, or hides the slot when the leg has none.
            bindFreeAntigenAddOns(currentTrip, (trip as? FlightTripModelView)?.flightFreeAntigenAddOnsModelViewDepart)
        } else if (tripType == "return") {
            val models = trip?.returns
            departTravelInfoLeg = models?.firstOrNull() as? FlightTripDetailModelView
            arriveTravelInfoLeg = models?.lastOrNull() as? FlightTripDetailModelView

            currentTrip.duration =
                (trip as? FlightTripModelView)?.returnDuration.orEmpty()

            isMultiFlightClass = FlightUtils.hasMultipleFlightClasses(
                trip?.returns as? List<FlightTripDetailModelView>,
                departTravelInfoLeg?.transit.intOrZero()
            )
            bindFreeAntigenAddOns(currentTrip, (trip as? FlightTripModelView)?.flightFreeAntigenAddOnsModelViewReturn)
        }

        currentTrip.apply {
            departLocation = departTravelInfoLeg?.departAirport?.code.orEmpty()

            arrivalLocation = arriveTravelInfoLeg?.arrivalAirport?.code.orEmpty()

            departName = departTravelInfoLeg?.departAirport?.name.orEmpty()
            arrivalName = arriveTravelInfoLeg?.arrivalAirport?.name.orEmpty()

            departTime = departTravelInfoLeg?.departTime.orEmpty()
            arriveTime = arriveTravelInfoLeg?.arriveTime.orEmpty()
            departDate =
                DateHelper.dateParseToString(departTravelInfoLeg?.departDate ?: Date(), "EEE, d MMM yyyy")
            arriveDate =
                DateHelper.dateParseToString(arriveTravelInfoLeg?.arriveDate ?: Date(), "EEE, d MMM yyyy")
            // "Multi-kelas" wins over the first segment's class name whenever the leg mixes
            // classes.
            seatClass =
                if (isMultiFlightClass) "Multi-kelas" else (departTravelInfoLeg?.flightClassName
                    ?: "")
        }

        currentTrip.also {
                // The chair-number label is reused to caption the terminal value set just below.
                it.chairNumberLabel = AppController.instance.getString(R.string.msg_terminal)
        }
        // The seat number slot shows the departure terminal, "-" when unknown
        currentTrip.seatNumbers =
                if (departTravelInfoLeg?.departAirport?.terminal.isNullOrEmpty()) "-" else departTravelInfoLeg?.departAirport?.terminal.orEmpty()

        currentTrip.routeLabel = AppController.instance.getString(R.string.flight_route_detail)

        // The finished route summary is handed to the view through showErrorModel.
        historyView?.showErrorModel(currentTrip)
    }

    /**
     * Add-on present: the seat slot is made visible and title, link and description go into
     * departHeading, returnHeading and returnLabel. Add-on null: the slot is hidden.
     */
    private fun bindFreeAntigenAddOns(currentTrip: TicketSummary, flightFreeAntigenAddOnsModelView: FlightFreeAntigenAddOnsModelView?) {
        flightFreeAntigenAddOnsModelView?.also {
            currentTrip.also {
                    it.seatVisibility = View.VISIBLE
                it.departHeading = flightFreeAntigenAddOnsModelView.title
                it.returnHeading = flightFreeAntigenAddOnsModelView.link
                it.returnLabel = flightFreeAntigenAddOnsModelView.description
            }
        } ?: run {
            currentTrip.seatVisibility = View.GONE
        }
    }
    override fun onPriceDetailClick() {
        super.onPriceDetailClick()
        // The breakdown is built from the whole order, not just the current leg.
        historyView?.showFlightPriceBreakdown(
            FlightPriceBreakdownPageModelView.from(detail)
        )
    }

    override fun onPassengerListClick() {
        super.onPassengerListClick()

        val passengers = detail?.passengers
        val details = detail?.trip?.departs as? List<FlightTripDetailModelView>
        val returns = detail?.trip?.returns as? List<FlightTripDetailModelView>

        // Returns may be null, for example on a one-way order, but passengers and depart segments
        // are required before the list opens.
        if (passengers != null && details != null) {
            historyView?.showTripDetails(passengers, details, returns)
        }
    }

    override fun reloadDetail() {
        // Adds a calendar event for the first segment of the current leg; with no segment,
        // isSuccess is false and no banner appears.
        val isSuccess = getCurrentTripDetail()?.let {
            val eventProps = composeFlightCalendarProps(detail?.firstName.orEmpty(), it)

            return@let CalendarHelper.addCalendarEvent(
                AppController.instance,
                eventProps.title,
                eventProps.description,
                eventProps.startTime,
                eventProps.endTime,
                eventProps.active
            )
        } ?: false

        if (isSuccess) {
            val message =
                AppController.instance.getString(R.string.msg_success_add_calendar)
            historyView?.showBanner(message)
        }
    }

    /**
     * The orderCode parameter receives detail.firstName. Start and end are both the departure
     * time, so the event has zero length.
     */
    private fun composeFlightCalendarProps(orderCode: String, tripDetail: FlightTripDetailModelView): EventProperty {
        val arrivalArea = tripDetail.arrivalAirport?.area
        val orderLine = AppController.instance.getString(R.string.msg_order_code_valteria) + ": " + orderCode
        val departLine = AppController.instance.getString(R.string.transport_trip_depart) + ": " +
                DateHelper.dateParseToString(tripDetail.departDate, "dd MMM yyyy HH:mm").orEmpty()
        val arriveLine = AppController.instance.getString(R.string.msg_arrive) + ": " +
                DateHelper.dateParseToString(tripDetail.arriveDate, "dd MMM yyyy HH:mm").orEmpty()

        return EventProperty(
            AppController.instance.getString(R.string.msg_trip_to) + ": " + arrivalArea.orEmpty(),
            "$orderLine\n$departLine\n$arriveLine",
            tripDetail.departDate.time.longOrZero(),
            tripDetail.departDate.time.longOrZero(),
            false
        )
    }

    override val arrivalCity: String get() {
        // Always reads the depart segments whatever tripType is; last() and first() throw
        // NoSuchElementException when departs is non-null but empty.
        return (detail?.trip?.departs?.last() as? FlightTripDetailModelView)?.arrivalAirport?.area
            .orEmpty()
    }

    override val departureCity: String get() {
        return (detail?.trip?.departs?.first() as? FlightTripDetailModelView)?.departAirport?.area
            .orEmpty()
    }

    override val routeCode: String get() {
        return "Flight"
    }

    @get:SuppressLint("DefaultLocale")
    override val ticketKey: String get() {
        // Only the first character is title-cased, using the device's default locale.
        val pageLabel = pageType.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val statusText = detail?.payment?.paymentStatus?.value.orEmpty()
        return "BookingHistoryDetail$pageLabel/$statusText"
    }

    /**
     * Skipped entirely when detail.firstName is null. Swipe is disabled for the request and
     * re-enabled in both callbacks, so a failed fetch does not leave swipe locked.
     */
    private fun fetchRefundHistory() {
        detail?.firstName?.let { orderCode ->
            historyView?.setSwipeEnabled(false)

            refundHistoryFactory.fetchRefundSummaryByOrder(
                orderCode,
                LoginSession.getToken(),
                {
                    historyView?.hideEmptyState()
                    // Success copies hasRefund, while failure forces false, so a failed fetch
                    // always sends openRefundPage to the web URL.
                    refundAvailable = it.hasRefund
                    historyView?.setSwipeEnabled(true)
                },
                {
                    historyView?.hideEmptyState()

                    refundAvailable = false

                    historyView?.setSwipeEnabled(true)
                }
            )
        }
    }

    /**
     * An issued payment with a non-empty voucher code gets showOnlineCheckIn; every other case,
     * including a null detail, gets showSeatMap.
     */
    private fun updateTicketButtons() {
        val isIssued =
            detail?.payment?.paymentStatus == PaymentStatus.ISSUED
        val voucherCode = detail?.voucherCode

        if (isIssued && !voucherCode.isNullOrEmpty()) {
            historyView?.showOnlineCheckIn()
        } else {
            historyView?.showSeatMap()
        }
    }

    private fun updateSeatSelectionButton() {
        // A null list gives a null size, which intOrZero turns into 0, so the else branch runs.
        val paidInsuranceCount = detail?.multiInsuranceList?.listMultiInsuranceModelView?.size

        if (paidInsuranceCount.intOrZero() > 0 && detail?.payment?.paymentStatus == PaymentStatus.ISSUED) {
            historyView?.showRetry()
        } else {
            historyView?.hideRetry()
        }
    }

    /**
     * Does nothing when the current segment has no onlineCheckin. Otherwise the checks run in
     * order: not shown calls showNoFlights, eligible calls hideCheckIn, and shown but ineligible
     * calls showFlightNumber with the message.
     */
    private fun updateOnlineCheckInStatus() {
        getCurrentTripDetail()?.onlineCheckin?.run {
            when {
                !isShow -> historyView?.showNoFlights()
                isEligible -> historyView?.hideCheckIn()
                else -> historyView?.showFlightNumber(message)
            }
        }
    }

    fun showTripInfo() {
        // Opens the fare rules only when the insurance list exists.
        detail?.multiInsuranceList?.let {
            historyView?.showFareRules(it)
        }
    }

    override fun hideError() {
        AnalyticsTracker.logScreenView(
            "Flight",
            ticketKey,
            detail?.firstName.orEmpty()
        )
    }
    override fun prepareCopy() {
        AnalyticsTracker.logCopyEvent(
            "bookingCode",
            "Flight",
            ticketKey,
            detail?.firstName.orEmpty()
        )
    }

    override fun reload() {
        AnalyticsTracker.logScreenFourStringEvent(
            "HelpCenter",
            "Flight",
            ticketKey,
            detail?.firstName.orEmpty()
        )
    }

    override fun setOrderCode(orderCode: String) {
        AnalyticsTracker.logOrderCodeEvent(
            ticketKey,
            "Flight",
            orderCode
        )
    }

    /**
     * Also used internally by showLoading and onOnlineCheckInClicked, with the page name as the
     * first event value.
     */
    override fun openPage(openPageName: String) {
        AnalyticsTracker.logScreenFourStringEvent(
            openPageName,
            "Flight",
            ticketKey,
            detail?.firstName.orEmpty()
        )
    }

    fun onOnlineCheckInClicked() {
        // Logs the event even when no URL follows and nothing opens.
        openPage("Online Check In")
        getCurrentTripDetail()?.let {
            // Without a URL nothing is opened; a missing type falls back to REDIRECT.
            if ((it.onlineCheckin?.url ?: "").isNotEmpty()) {
                historyView?.showCheckInStatus(
                    it.onlineCheckin?.url.orEmpty(),
                    it.onlineCheckin?.type ?: OnlineCheckInModelView.Type.REDIRECT
                )
            }
        }
    }

    private fun showTravelInfo() {
        getCurrentTravelInfo()?.let {
                    historyView?.showTravelInfo(it)
        }
    }

    fun openTravelInfoUrl() {
        // With no travel info for the leg, an empty URL is passed to the view.
        historyView?.showDestinationCity(getCurrentTravelInfo()?.url.orEmpty())
    }

    override fun loadPassengers(orderCode: String) {
        // When offline, no request is made. The error flag is set and the load error is shown instead.
        if (NetworkHelper.isNetworkConnected()) {
            // The result does not come back here but through historyDetailObserver, so onStart
            // must already have run.
            historyDetailFactory.fetchOrderDetail(
                LoginSession.getToken(),
                orderCode
            )
        } else {
            hasNetworkError = true
            showLoadError()
        }
    }

    override fun loadVoucher(orderCode: String) {
        // Work runs on the IO scheduler and results arrive on the main thread; unlike the observer
        // path, success also hides the empty state.
        historyDetailFactory.observeOrderDetail(orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { historyDetail ->
                    detail = historyDetail
                    renderDetail()
                    historyView?.hideEmptyState()
                },
                { error ->
                    run {
                        // A load failure sets hasCriticalError, not hasNetworkError, before showing the load error.
                        hasCriticalError = true
                        showLoadError()
                    }
                }
            )
            .also {
                // Added to the shared disposables so the subscription ends when those are
                // disposed.
                disposables.add(it)
            }
    }

    fun openRefundPage() {
        detail?.let {
            // refundAvailable comes from the latest refund fetch, so calling this before that
            // fetch returns uses the false default.
            if (refundAvailable) {
                historyView?.showCheckInOption(
                    it.available.booleanOrTrue(),
                    it,
                    pageType
                )
            } else {
                // Falls back to a web refund page built from detail.firstName and the upper-cased
                // tripType, e.g. "return" becomes "RETURN".
                val url =
                    "https://booking.example/refund/flight?orderCode=${it.firstName}&tripType=${tripType.uppercase(Locale.getDefault())}"
                historyView?.showOriginCity(url)
            }
        }
    }

    fun disposeRefundHistory() {
        // Lets the owner cancel a refund fetch started by fetchRefundHistory.
        refundHistoryFactory.dispose()
    }

    private fun getCurrentTripDetail(): FlightTripDetailModelView? {
        // Any tripType other than "depart" reads the return segments; the result is that leg's
        // first segment, or null when the leg is empty.
        return if (tripType == "depart") {
            (detail?.trip?.departs)?.firstOrNull() as? FlightTripDetailModelView
        } else {
            (detail?.trip?.returns)?.firstOrNull() as? FlightTripDetailModelView
        }
    }

    private fun getCurrentTravelInfo(): FlightTravelInfoModelView? {
        val flightTravelModel = detail?.trip as? FlightTripModelView
        // Same rule as getCurrentTripDetail: anything other than "depart" picks the return travel
        // info.
        return if (tripType == "depart") {
            flightTravelModel?.flightTravelModelViewDepart
        } else {
            flightTravelModel?.flightTravelModelViewReturn
        }
    }

    private val isFlightIssued: Boolean
        get() = detail?.payment?.paymentStatus == PaymentStatus.ISSUED

    override fun renderActions() {
        // When not issued nothing is called, so tips already on screen are not hidden here.
        if (isFlightIssued) {
            val messages =
                AppController.instance.resources.getStringArray(R.array.msg_flight_tips)
                    .toList()
            historyView?.showTips(
                AppController.instance.getString(R.string.msg_flight_tips_title_case),
                messages,
                View.VISIBLE
            )

        }
    }
}
