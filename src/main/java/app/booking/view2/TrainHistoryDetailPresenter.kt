/*
 * Presents a train booking's history detail. It builds route and train labels from the draft's
 * depart and return legs, and passes passengers, the price breakdown and leg details to the view.
 * The injected gateway delivers the booking to the shared observer that onStart subscribes. On
 * success the observer stores the booking in detail and renders it. The guest, price, leg and
 * analytics methods read detail, so they see null until a booking has arrived. Analytics names are
 * built from sourceScreen and the payment status.
 */
package app.booking.view2

import android.annotation.SuppressLint
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.isRoundTrip
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView
import app.booking.state.HistoryFlightViewModel
import app.booking.state.TrainBookingDraft
import app.core.LoginSession
import app.history.train.PaymentGateway
import app.util.normalizeWordCase
import javax.inject.Inject
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class TrainHistoryDetailPresenter(view: TrainTripDetailView) :
        PaymentHistoryPresenter<TrainTripDetailView, TrainBookingDraft>(view) {

    /**
     * The inject call in init sets this, so it is ready from construction.
     */
    @Inject lateinit var factory: PaymentGateway

    /**
     * onSubscribe ignores the Disposable, so this subscription is never added to disposables.
     */
    private val detailObserver = object : SingleObserver<TrainBookingDraft> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {
            // A revoked session only shows the error message. Any other error makes the screen
            // visible and passes the message to showVoucher.
            when (e) {
                is SessionRevokedException -> view?.showError(e.message)
                else -> {
                    setVisible(true)
                    showVoucher(e.message)
                }
            }
        }

        override fun onSuccess(historyDetail: TrainBookingDraft) {
            // detail is stored before rendering here, while trackEvent renders first and stores
            // after.
            detail = historyDetail
            showHistoryDetail(historyDetail)
        }
    }

    init {
        // This runs after the property initializers, so detailObserver already exists.
        AppController.appComponent.inject(this)
    }

    override fun getPassengers(historyDetail: TrainBookingDraft): List<PassengerModelView> {
        return historyDetail.passengers
    }

    override fun getTitle(): String {
        return AppController.instance.getString(R.string.msg_e_ticket_train_depart)
    }

    override fun getContactName(historyDetail: TrainBookingDraft): String {
        // A round trip reads as depart area ⇆ arrival area, for example "Bandung ⇆ Jakarta". A
        // one-way trip uses the arrow form from getRouteName.
        return if (hasReturnRoute(historyDetail)) {
            "${getDepartArea(historyDetail)} ⇆ ${getArrivalArea(historyDetail)}"
        } else {
            getRouteName(historyDetail)
        }
    }

    override fun hasReturnRoute(historyDetail: TrainBookingDraft): Boolean {
        return historyDetail.insuranceIncluded.isRoundTrip()
    }

    override fun getReturnRoute(historyDetail: TrainBookingDraft): String {
        // Takes the last return leg. last() throws on an empty list, while null returns or a leg
        // of another type leaves trip null.
        val trip = historyDetail.trip?.returns?.let { it.last() } as? TrainTripDetailModelView
        val className = trip?.train?.trainClassType?.name
        // With every part missing, the result is two spaces, a bullet and a space.
        return "${trip?.train?.name.orEmpty().normalizeWordCase()} ${trip?.train?.number.orEmpty()} • ${className.orEmpty()}"
    }

    override fun getStatusIcon(): Int {
        return R.drawable.history_train_active
    }

    override fun getStatusNote(historyDetail: TrainBookingDraft): String {
        // Same format as getReturnRoute, but built from the first depart leg.
        val trip = historyDetail.trip?.departs?.let { it.first() } as? TrainTripDetailModelView
        val className = trip?.train?.trainClassType?.name
        return "${trip?.train?.name.orEmpty().normalizeWordCase()} ${trip?.train?.number.orEmpty()} • ${className.orEmpty()}"
    }

    override fun getRouteIcon(): Int {
        return R.drawable.history_train_active
    }

    override fun getHeaderText(): String {
        return AppController.instance.getString(R.string.msg_e_ticket_train_return)
    }

    override fun getDepartRoute(historyDetail: TrainBookingDraft): String {
        // Puts the arrival area first, the reverse order of getRouteName.
        return "${getArrivalArea(historyDetail)} → ${getDepartArea(historyDetail)}"
    }

    override fun getRouteName(historyDetail: TrainBookingDraft): String {
        return "${getDepartArea(historyDetail)} → ${getArrivalArea(historyDetail)}"
    }

    override fun trackEvent(orderCode: String) {
        // The work runs on the io scheduler and results arrive on the main thread. The Disposable
        // is kept in disposables.
        val disposable = factory.fetchStatus(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showHistoryDetail(it)
                    detail = it
                }, {
                    // On failure detail keeps its earlier value. Only the loaded flag is set and
                    // readiness is checked.
                    setLoaded(true)
                    notifyIfReady()
                })
        disposables.add(disposable)
    }

    override fun trackScreen(orderCode: String) {
        if (NetworkHelper.isNetworkConnected()) {
            factory.saveState(LoginSession.getToken(), orderCode)
        } else {
            // When offline, no state is saved. The screen is made visible and readiness is
            // checked.
            setVisible(true)
            notifyIfReady()
        }
    }

    override fun showDepartLabel(isDepart: Boolean) {
        when {
            isDepart -> {
                // Precondition: detail must be a HistoryFlightViewModel, because this hard cast
                // throws otherwise, including when detail is null.
                view?.showPriceDetail(this.detail as HistoryFlightViewModel, "depart", sourceScreen)
            }
            else -> {
                view?.showPriceDetail(this.detail as HistoryFlightViewModel, "return", sourceScreen)
            }
        }
    }

    override fun showReturnLabel(isDepart: Boolean) {
        val trainTrip = when {
            isDepart -> {
                // firstOrNull and the safe cast give null for a missing or empty list or a leg of
                // another type. In that case the view is not called.
                detail?.trip?.departs?.let { it.firstOrNull() } as? TrainTripDetailModelView
            }
            else -> {
                detail?.trip?.returns?.let { it.firstOrNull() } as? TrainTripDetailModelView
            }
        }
        if (trainTrip != null) {
            view?.showTrainTripDetail(trainTrip)
        }
    }

    override fun showGuestList() {
        super.showGuestList()
        // Passengers are sent only when both detail and its passenger list are non-null.
        detail?.passengers?.let { passengers ->
            view?.showPassengers(passengers)
        }
    }

    override fun showPriceDetail() {
        super.showPriceDetail()
        // detail is passed unchanged, even when it is null.
        view?.showPriceBreakdown(TransportationPriceBreakdownPageModelView.fromTrainOrderDetail(detail))
    }

    @SuppressLint("DefaultLocale")
    override fun fetchDetail() {
        // For example, sourceScreen "history" with status "PAID" gives
        // "BookingHistoryDetailHistory/PAID". A missing status gives
        // "BookingHistoryDetailHistory/".
        AnalyticsTracker.logScreenThreeStringEventV("HelpCenter", "BookingHistoryDetail" + sourceScreen.capitalize() + "/" + detail?.payment?.paymentStatus?.value.orEmpty(), "1")
    }

    @SuppressLint("DefaultLocale")
    override fun trackAction(type: String) {
        // Uses the same screen name as fetchDetail, with type first and detail's firstName last,
        // which is empty when missing.
        AnalyticsTracker.logScreenFourStringEvent(type, "Train", "BookingHistoryDetail" + sourceScreen.capitalize() + "/" + detail?.payment?.paymentStatus?.value.orEmpty(), detail?.firstName.orEmpty())
    }

    @SuppressLint("DefaultLocale")
    override fun hideLoading() {
        // Only logs a bookingCode event with the same screen name and firstName as trackAction; no
        // view state changes here.
        AnalyticsTracker.logScreenFourStringEventY("bookingCode", "Train", "BookingHistoryDetail" + sourceScreen.capitalize() + "/" + detail?.payment?.paymentStatus?.value.orEmpty(), detail?.firstName.orEmpty())
    }

    @SuppressLint("DefaultLocale")
    override fun trackOpen(orderCode: String) {
        // The screen name has no payment status and the order code is the last argument, so this
        // does not depend on detail.
        AnalyticsTracker.logScreenThreeStringEvent("BookingHistoryDetail" + sourceScreen.capitalize(), "Train", orderCode)
    }

    override fun onStart() {
        super.onStart()
        // Each start passes the same observer instance to the gateway.
        factory.subscribe(detailObserver)
    }

    override fun onStop() {
        super.onStop()
        factory.refresh()
    }

    protected fun getDepartArea(historyDetail: TrainBookingDraft): String {
        // first() throws on an empty depart list. A null trip or station gives an empty string.
        val trip = historyDetail.trip?.departs?.let { it.first() } as? TrainTripDetailModelView
        return trip?.departStation?.area.orEmpty()
    }

    protected fun getArrivalArea(historyDetail: TrainBookingDraft): String {
        // The arrival area comes from the last depart leg, so a multi-leg journey shows its final
        // station's area.
        val trip = historyDetail.trip?.departs?.let { it.last() } as? TrainTripDetailModelView
        return trip?.arrivalStation?.area.orEmpty()
    }

}
