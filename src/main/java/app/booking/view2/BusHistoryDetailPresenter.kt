/*
 * Fills the shared payment-history detail screen for a bus order. The order arrives through
 * detailObserver, which onStart registers with the injected factory and trackScreen feeds via
 * fetchOrderDetail, or through the stream trackEvent subscribes to; both store it in detail.
 * Route, note and area strings come from the first or last leg of trip.departs and trip.returns,
 * with missing parts becoming empty text. Before a load, showDepartLabel, showReturnLabel and
 * showGuestList show nothing of their own and the analytics labels end in an empty status.
 */
package app.booking.view2

import android.annotation.SuppressLint
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.booking.state.HistoryFlightEmptyModelView
import app.core.LoginSession
import app.history.train.OrderDetailContract
import javax.inject.Inject
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Presenter for a bus booking's history detail. It fills the shared payment-history screen from a
 * HistoryFlightEmptyModelView (the bus order model) loaded through OrderDetailContract.
 */
class BusHistoryDetailPresenter(view: BusDetailView) :
        PaymentHistoryPresenter<BusDetailView, HistoryFlightEmptyModelView>(view) {

    /**
     * Set by the inject call in init; as a lateinit property, reading it before that throws.
     */
    @Inject lateinit var factory: OrderDetailContract

    /**
     * Observer for detail loads that is registered with the contract in onStart.
     */
    private val detailObserver = object : SingleObserver<HistoryFlightEmptyModelView> {
        // The Disposable is not kept, so this subscription is not among the presenter's
        // disposables.
        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {
            // A revoked session goes to the view as an error; any other failure marks the screen
            // visible and passes the message to showVoucher.
            when (e) {
                is SessionRevokedException -> view?.showError(e.message)
                else -> {
                    setVisible(true)
                    showVoucher(e.message)
                }
            }
        }

        // Stores the order first so that methods reading detail, such as showDepartLabel and the
        // analytics calls, see this order from here on.
        override fun onSuccess(historyDetail: HistoryFlightEmptyModelView) {
            detail = historyDetail
            showHistoryDetail(historyDetail)
        }
    }

    init {
        AppController.appComponent.inject(this)
    }

    override fun getPassengers(historyDetail: HistoryFlightEmptyModelView): List<PassengerModelView> {
        return historyDetail.passengers
    }

    override fun getTitle(): String {
        return AppController.instance.getString(R.string.msg_e_ticket_bus_depart)
    }

    override fun getContactName(historyDetail: HistoryFlightEmptyModelView): String {
        // A round trip reads "A ⇆ B"; a one-way trip reads "A → B" from getRouteName.
        return if (hasReturnRoute(historyDetail)) {
            "${getDepartArea(historyDetail)} ⇆ ${getArrivalArea(historyDetail)}"
        } else {
            getRouteName(historyDetail)
        }
    }

    override fun hasReturnRoute(historyDetail: HistoryFlightEmptyModelView): Boolean {
        // A null flag counts as false, so the order is shown as one-way.
        return historyDetail.insuranceIncluded.booleanOrFalse()
    }

    override fun getReturnRoute(historyDetail: HistoryFlightEmptyModelView): String {
        // Uses the first return leg; when it is missing or not a bus trip, getBusNote gives " • "
        // with both parts empty.
        val trip = historyDetail.trip?.returns?.firstOrNull() as? BusTripDetailModelView
        return getBusNote(trip)
    }

    override fun getStatusIcon(): Int {
        return R.drawable.history_bus_active
    }

    override fun getStatusNote(historyDetail: HistoryFlightEmptyModelView): String {
        val trip = historyDetail.trip?.departs?.firstOrNull() as? BusTripDetailModelView
        return getBusNote(trip)
    }

    override fun getRouteIcon(): Int {
        return R.drawable.history_bus_active
    }

    override fun getHeaderText(): String {
        return AppController.instance.getString(R.string.msg_e_ticket_bus_return)
    }

    override fun getDepartRoute(historyDetail: HistoryFlightEmptyModelView): String {
        // The return route mirrors the outbound areas, "A → B" becomes "B → A".
        return "${getArrivalArea(historyDetail)} → ${getDepartArea(historyDetail)}"
    }

    override fun getRouteName(historyDetail: HistoryFlightEmptyModelView): String {
        return "${getDepartArea(historyDetail)} → ${getArrivalArea(historyDetail)}"
    }

    override fun trackEvent(orderCode: String) {
        // A second path to the order: on success it renders and then stores detail, the reverse of
        // detailObserver; on error it marks the page loaded and calls notifyIfReady. The
        // subscription goes into disposables.
        val disposable = factory.observeOrderDetail(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showHistoryDetail(it)
                    detail = it
                }, {
                    setLoaded(true)
                    notifyIfReady()
                })
        disposables.add(disposable)
    }

    override fun trackScreen(orderCode: String) {
        // When offline, no request is made; the screen is marked visible and notifyIfReady runs at
        // once.
        if (NetworkHelper.isNetworkConnected()) {
            // Nothing is taken from this call; in this class detail is only filled by
            // detailObserver or trackEvent.
            factory.fetchOrderDetail(LoginSession.getToken(), orderCode)
        } else {
            setVisible(true)
            notifyIfReady()
        }
    }

    override fun showDepartLabel(isDepart: Boolean) {
        // Returns without a view call until an order has been stored.
        val data = detail ?: return
        view?.showPriceDetail(data, if (isDepart) "depart" else "return", sourceScreen)
    }

    override fun showReturnLabel(isDepart: Boolean) {
        // Only the first leg of the chosen direction is shown.
        val busTrip = if (isDepart) {
            detail?.trip?.departs?.firstOrNull() as? BusTripDetailModelView
        } else {
            detail?.trip?.returns?.firstOrNull() as? BusTripDetailModelView
        }
        // Nothing is shown when the leg is absent.
        if (busTrip != null) {
            view?.showBusTripDetail(busTrip)
        }
    }

    override fun showGuestList() {
        super.showGuestList()
        // Runs after the base behaviour and is skipped while detail or its passenger list is null.
        detail?.passengers?.let { passengers ->
            view?.showPassengers(passengers)
        }
    }

    override fun showPriceDetail() {
        super.showPriceDetail()
        // detail is passed even when it is still null; the base price detail runs first.
        view?.showPriceBreakdown(TransportationPriceBreakdownPageModelView.fromBusOrderDetail(detail))
    }

    @SuppressLint("DefaultLocale")
    override fun fetchDetail() {
        // The label is "BookingHistoryDetail" plus the capitalized sourceScreen, a slash and the
        // payment status; for sourceScreen "list" and no loaded order it is
        // "BookingHistoryDetailList/".
        AnalyticsTracker.logScreenThreeStringEventV("HelpCenter", "BookingHistoryDetail" + sourceScreen.capitalize() + "/" + detail?.payment?.paymentStatus?.value.orEmpty(), "1")
    }

    @SuppressLint("DefaultLocale")
    override fun trackAction(type: String) {
        // Uses the same label as fetchDetail, with type as the event and firstName, or an empty
        // string, as the last value.
        AnalyticsTracker.logScreenFourStringEvent(type, "Bus", "BookingHistoryDetail" + sourceScreen.capitalize() + "/" + detail?.payment?.paymentStatus?.value.orEmpty(), detail?.firstName.orEmpty())
    }

    @SuppressLint("DefaultLocale")
    override fun hideLoading() {
        // Sends the same label and name as trackAction under the fixed "bookingCode" event.
        AnalyticsTracker.logScreenFourStringEventY("bookingCode", "Bus", "BookingHistoryDetail" + sourceScreen.capitalize() + "/" + detail?.payment?.paymentStatus?.value.orEmpty(), detail?.firstName.orEmpty())
    }

    @SuppressLint("DefaultLocale")
    override fun trackOpen(orderCode: String) {
        AnalyticsTracker.logScreenThreeStringEvent("BookingHistoryDetail" + sourceScreen.capitalize(), "Bus", orderCode)
    }

    override fun onStart() {
        super.onStart()
        // Registers detailObserver after the base start, so detail results reach this presenter
        // while it is started.
        factory.setObserver(detailObserver)
    }

    override fun onStop() {
        super.onStop()
        // Calls factory.clear after the base stop, pairing with the setObserver call in onStart.
        factory.clear()
    }

    private fun getBusNote(trip: BusTripDetailModelView?): String {
        // Format is "operator • class"; missing parts become empty.
        return "${trip?.bus?.busOperator?.name.orEmpty()} • ${trip?.bus?.seatClass.orEmpty()}"
    }

    private fun getDepartArea(historyDetail: HistoryFlightEmptyModelView): String {
        val trip = historyDetail.trip?.departs?.firstOrNull() as? BusTripDetailModelView
        // Reads the city of the first depart leg's depart point; a missing leg or name gives an
        // empty string.
        return trip?.departPoint?.city?.name.orEmpty()
    }

    private fun getArrivalArea(historyDetail: HistoryFlightEmptyModelView): String {
        // The arrival area comes from the depart leg.
        val trip = historyDetail.trip?.departs?.lastOrNull() as? BusTripDetailModelView
        return trip?.arrivalPoint?.city?.name.orEmpty()
    }
}
