/*
 * Presents one flight booking's history detail: it asks the injected TripDetailContract for the
 * order, takes the result through historyDetailObserver, keeps it in detail, and pushes parts of
 * it to the view. The observer is attached in onStart and removed in onStop, so results are only
 * delivered between those two calls. Most other methods read the stored detail, so they show
 * nothing, or empty text, until an order has arrived. Route, status and contact text is built from
 * the first and last depart segments, and analytics labels combine sourceScreen with the payment
 * status.
 */
package app.booking.view2

import android.annotation.SuppressLint
import app.booking.state.HistoryFlightViewModel
import app.booking.view.CountdownTicker
import app.booking.view.CountdownTicker.CountdownListener
import app.core.LoginSession
import app.history.train.TripDetailContract
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.model.bottomsheet.FlightPriceBreakdownPageModelView
import com.valteria.android.presentation.model.common.TripDetailModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import flight2.DeviceQuery.RefundPolicy
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class FlightHistoryDetailPresenter(view: FlightDetailView) : PaymentHistoryPresenter<FlightDetailView, HistoryFlightViewModel>(view) {
    @Inject lateinit var historyDetailFlightLogic: OnlineCheckInVisibility
    @Inject lateinit var historyDetailFactory: TripDetailContract

    /**
     * Does nothing when multiInsuranceList is null. It shows the order only when there is at least
     * one insurance entry and the payment status is the ISSUED constant, compared by identity; any
     * other case hides the insurance info.
     */
    private fun showEticketIfIssued(data: HistoryFlightViewModel) {
        val insurances = data.multiInsuranceList ?: return
        if (insurances.listMultiInsuranceModelView.size.intOrZero() > 0
                && data.payment?.paymentStatus === PaymentStatus.ISSUED) {
            view?.showOrder(data)
        } else {
            view?.hideMultiInsuranceInfo()
        }
    }

    /**
     * Reads the stored detail, so it must run after detail has been assigned.
     */
    private fun updateSeatCounts() {
        val adult = historyDetailFlightLogic.departCheckInVisibility(detail)
        val infant = historyDetailFlightLogic.returnCheckInVisibility(detail)
        view?.showPassengerCount(adult, infant)
    }

    override fun onStart() {
        super.onStart()
        // Attaching the observer here and clearing the factory in onStop keeps results from
        // reaching this presenter while it is stopped.
        historyDetailFactory.setObserver(historyDetailObserver)
    }

    override fun onStop() {
        super.onStop()
        historyDetailFactory.clear()
    }

    override fun getTitle(): String {
        return AppController.instance.getString(R.string.msg_e_ticket_flight_depart)
    }

    override fun getHeaderText(): String {
        return AppController.instance.getString(R.string.msg_e_ticket_flight_return)
    }

    override fun getStatusIcon(): Int {
        return R.drawable.flight
    }

    override fun getRouteIcon(): Int {
        return R.drawable.flight
    }

    override fun getRouteName(data: HistoryFlightViewModel): String {
        return getDepartArea(data) + " → " + getArrivalArea(data)
    }

    /**
     * Puts the arrival area first, the reverse of getRouteName: "A → B" there becomes "B → A"
     * here.
     */
    override fun getDepartRoute(data: HistoryFlightViewModel): String {
        return getArrivalArea(data) + " → " + getDepartArea(data)
    }

    /**
     * Uses the milliseconds left until expirationTimestamp, and does nothing if that time has
     * already passed. For example, 90,000 ms left gives hour "00", so the view shows "01:30"; when
     * the ticker finishes, the route text for the order is shown.
     */
    fun startCountdown(expirationTimestamp: Long, orderCode: String, pageType: String) {
        val time = expirationTimestamp - System.currentTimeMillis()
        if (time > 0L) {
            val listener: CountdownListener = object : CountdownListener {
                override fun onTimeUnits(hour: String, minute: String, second: String) {
                    if (hour == "00") view?.showMessage("$minute:$second") else view?.showMessage("$hour:$minute:$second")
                }

                override fun onTimeText(time: String) {}
                override fun onFinished() {
                    view?.showRouteText(orderCode, pageType)
                }
            }
            CountdownTicker(listener, "%02d:%02d:%02d").restart(time)
        }
    }

    /**
     * Any count above zero gives the transit-count text, and zero or a negative count gives the
     * direct-flight text.
     */
    private fun formatTransitCount(transitCount: Int): String {
        return if (transitCount > 0) {
            AppController.instance.getString(R.string.msg_flight_transit_count, transitCount)
        } else AppController.instance.getString(R.string.flight_trip_direct_tc)
    }

    private val historyDetailObserver = object : SingleObserver<HistoryFlightViewModel> {

        override fun onSubscribe(d: Disposable) {}

        // detail is set first because updateSeatCounts reads it instead of the data argument.
        override fun onSuccess(data: HistoryFlightViewModel) {
            detail = data
            showHistoryDetail(data)
            updateSeatCounts()
            showEticketIfIssued(data)
        }

        override fun onError(e: Throwable) {
            // A revoked session is reported as an error; any other failure makes the screen
            // visible and passes the message to showVoucher.
            if (e is SessionRevokedException) view?.showError(e.message) else {
                setVisible(true)
                showVoucher(e.message)
            }
        }
    }

    init {
        // The lateinit fields are filled here, and they must be set before onStart uses
        // historyDetailFactory.
        AppController.appComponent.inject(this)
    }

    override fun getStatusNote(data: HistoryFlightViewModel): String {
        // first() throws on an empty departs list. A null trip gives transit 0 and no airline
        // name, so the note reads " • " followed by the direct-flight text.
        val flightTrip: FlightTripDetailModelView? = data.trip?.departs?.let { it.first() } as? FlightTripDetailModelView
        val transit: String = formatTransitCount(flightTrip?.transit.intOrZero())
        val airline: String = flightTrip?.airline?.name.orEmpty()
        return "$airline • $transit"
    }

    override fun getReturnRoute(data: HistoryFlightViewModel): String {
        val flightTrip: FlightTripDetailModelView? = data.trip?.returns?.let { it.first() } as? FlightTripDetailModelView
        val transit: String = formatTransitCount(flightTrip?.transit.intOrZero())
        val airline: String = flightTrip?.airline?.name.orEmpty()
        return "$airline • $transit"
    }

    override fun hasReturnRoute(data: HistoryFlightViewModel): Boolean {
        return data.insuranceIncluded.booleanOrTrue()
    }

    override fun getPassengers(data: HistoryFlightViewModel): List<PassengerModelView> {
        return data.passengers
    }

    @SuppressLint("DefaultLocale")
    override fun fetchDetail() {
        // The label joins the capitalized sourceScreen with the payment status value: sourceScreen
        // "list" with no status gives "BookingHistoryDetailList/".
        AnalyticsTracker.logScreenThreeStringActionEvent("HelpCenter", "BookingHistoryDetail" + sourceScreen.capitalize() + "/" + (detail?.payment?.paymentStatus?.value ?: ""), "1")
    }

    @SuppressLint("DefaultLocale")
    override fun trackOpen(orderCode: String) {
        AnalyticsTracker.logScreenThreeStringEvent("BookingHistoryDetail" + sourceScreen.capitalize(), "Flight", orderCode)
    }

    @SuppressLint("DefaultLocale")
    override fun hideLoading() {
        AnalyticsTracker.logScreenFourStringActionEvent("bookingCode", "Flight", "BookingHistoryDetail" + sourceScreen.capitalize() + "/" + (detail?.payment?.paymentStatus?.value ?: ""),
                detail?.firstName ?: "")
    }

    @SuppressLint("DefaultLocale")
    override fun trackAction(type: String) {
        AnalyticsTracker.logScreenFourStringEvent(type, "Flight", "BookingHistoryDetail" + sourceScreen.capitalize() + "/" + (detail?.payment?.paymentStatus?.value ?: ""),
                detail?.firstName ?: "")
    }

    override fun showGuestList() {
        super.showGuestList()
        val passengerList: List<PassengerModelView>? = detail?.passengers
        // These are unchecked casts, so the element types are not checked here. Trip details are
        // shown only when passengers and departs are both present, and returns may be null.
        val departs: List<FlightTripDetailModelView>? = detail?.trip?.departs as? List<FlightTripDetailModelView>
        val returns: List<FlightTripDetailModelView>? = detail?.trip?.returns as? List<FlightTripDetailModelView>
        if (passengerList != null && departs != null) {
            view?.showTripDetails(passengerList, departs, returns)
        }
    }

    override fun showPriceDetail() {
        super.showPriceDetail()
        view?.showPriceBreakdown(FlightPriceBreakdownPageModelView.from(detail))
    }

    override fun showDepartLabel(depart: Boolean) {
        val data = detail
        // Does nothing when no detail has arrived yet.
        if (data != null) {
            if (depart) {
                view?.showOrderStatus(data, "depart", sourceScreen)
            } else {
                view?.showOrderStatus(data, "return", sourceScreen)
            }
        }
    }

    override fun showReturnLabel(depart: Boolean) {
        val flightItemModelView = FlightItemModelView()
        if (depart) {
            val allTrips = detail?.trip
            // Falls back to an empty list when the trip is missing or the cast fails, so the
            // flight item is always sent to the view.
            flightItemModelView.tripDetailModelViews = allTrips?.departs as? MutableList<FlightTripDetailModelView> ?: ArrayList()
        } else {
            val allTrips = detail?.trip
            flightItemModelView.tripDetailModelViews = allTrips?.returns as? MutableList<FlightTripDetailModelView> ?: ArrayList()
        }
        flightItemModelView.refundableStatus =
                if (detail?.available.booleanOrTrue()) RefundPolicy.REFUNDABLE else RefundPolicy.NON_REFUNDABLE
        view?.showFlightItem(flightItemModelView)
    }

    override fun trackEvent(orderCode: String) {
        // The order is loaded on the io scheduler and delivered on the main thread. On failure,
        // the screen is marked loaded and notifyIfReady runs. The subscription is added to
        // disposables so that the base presenter owns it.
        val disposable = historyDetailFactory.observeOrderDetail(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: HistoryFlightViewModel ->
                    showHistoryDetail(data)
                    detail = data
                }) {
                    setLoaded(true)
                    notifyIfReady()
                }
        disposables.add(disposable)
    }

    override fun trackScreen(orderCode: String) {
        // When offline, no request is made and the screen is just made visible.
        if (NetworkHelper.isNetworkConnected()) {
            historyDetailFactory.fetchOrderDetail(LoginSession.getToken(), orderCode)
        } else {
            setVisible(true)
            notifyIfReady()
        }
    }

    override fun onIssuing(data: HistoryFlightViewModel) {
        // The delay-info view is used only when both the delay info and its waiting timestamp are
        // present; otherwise the base handling runs.
        if (data.issuanceDelayInfo != null && data.issuanceDelayInfo?.waitingTimestamp != null) {
            view?.showPaymentInfo(data.specialRequest, data.couponCode, data.issuanceDelayInfo?.faqText, data.issuanceDelayInfo?.faqUrl, data.issuanceDelayInfo?.waitingTimestamp)
            view?.showTitle(data.firstName)
        } else {
            super.onIssuing(data)
        }
    }

    fun showBookingFor(data: HistoryFlightViewModel) {
        val flightInsurance = data.multiInsuranceList ?: return
        view?.showBooking(flightInsurance)
    }

    protected fun getDepartArea(data: HistoryFlightViewModel): String {
        val flightTrip: FlightTripDetailModelView? = data.trip?.departs?.let { it.first() } as? FlightTripDetailModelView
        return (if (flightTrip != null && flightTrip.departAirport != null) flightTrip.departAirport!!.area else "").orEmpty()
    }

    protected fun getArrivalArea(data: HistoryFlightViewModel): String {
        // Takes the arrival airport of the last depart segment, so on a trip with transits the
        // area is the final destination and not the first stop.
        val flightTrip: FlightTripDetailModelView? = data.trip?.departs?.let { it.last() } as? FlightTripDetailModelView
        return (if (flightTrip != null && flightTrip.arrivalAirport != null) flightTrip.arrivalAirport!!.area else "").orEmpty()
    }

    override fun getContactName(data: HistoryFlightViewModel): String {
        // With areas "A" and "B", this gives "A ⇆ B" when hasReturnRoute is true, and "A → B"
        // otherwise.
        return if (hasReturnRoute(data)) getDepartArea(data) + " ⇆ " + getArrivalArea(data) else getRouteName(data)
    }
}
