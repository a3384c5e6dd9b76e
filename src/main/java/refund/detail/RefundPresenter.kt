/*
 * Drives the refund screen for one flight order. loadFromIntent must run first: it reads the
 * eligibility flag, order and page type from the intent, shows the loading and section views, then
 * fetches refunds for the order. The result comes back on the main thread, which toggles the
 * refund button and shows either the list or the empty state. requestRefund, onRefundConfirm and
 * retry all rely on the order set there. detach drops the view and cancels pending loads.
 */
package refund.detail

import android.content.Intent
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.presentation.model.common.OrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightOrderDetailModelView
import com.valteria.android.presentation.model.flight.FlightOrderModelView
import com.valteria.android.presentation.model.payment.PaymentMethodModelView
import com.valteria.android.presentation.model.refund.RefundModelView
import app.core.BaseComponent
import app.booking.state.HistoryFlightViewModel
import io.reactivex.disposables.CompositeDisposable
import app.refund6.RefundRepository
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class RefundPresenter(private var view: RefundView?) : BaseComponent() {

    /**
     * Filled in by the init block at construction, before any load can run.
     */
    @Inject lateinit var factory: RefundRepository
    private val disposables = CompositeDisposable()
    private var refundEligible = false
    private var refunds: List<RefundModelView> = emptyList()
    /**
     * Set only in loadFromIntent; calling requestRefund, onRefundConfirm or retry before it throws
     * because the property is still uninitialized.
     */
    private lateinit var order: HistoryFlightViewModel
    private lateinit var pageType: String

    /**
     * The fetch runs on the io scheduler and reports on the main thread; it is kept in disposables
     * so that detach can cancel it.
     */
    private fun loadRefunds(orderId: String) {
        val disposable = factory.getRefunds(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.onRefundsLoaded(it) }, { this.onRefundsError(it) })
        disposables.add(disposable)
    }

    /**
     * The button reflects the eligibility read from the intent, not anything in the loaded list.
     */
    private fun onRefundsLoaded(refunds: List<RefundModelView>) {
        this.refunds = refunds
        view?.hideLoading()
        updateRefundButton(refundEligible)
        renderRefunds(refunds)
    }

    private fun onRefundsError(ignored: Throwable) {
        view?.hideLoading()
        view?.showError()
    }

    /**
     * Copies the history order's passengers, trip, contact and payment type into a new flight
     * order; the order code comes from firstName.
     */
    private fun buildFlightOrder(historyOrder: HistoryFlightViewModel): FlightOrderModelView {
        val flightOrder = FlightOrderModelView()
        val orderDetail: OrderDetailModelView = FlightOrderDetailModelView()
        orderDetail.passenger = historyOrder.passengers
        orderDetail.trip = historyOrder.trip
        flightOrder.orderCode = historyOrder.firstName
        orderDetail.contact = historyOrder.contact
        val paymentMethod = PaymentMethodModelView()
        paymentMethod.groupPaymentType = historyOrder.payment?.paymentType
        flightOrder.paymentMethod = paymentMethod
        flightOrder.orderDetail = orderDetail
        return flightOrder
    }

    private fun renderRefunds(refunds: List<RefundModelView>) {
        if (refunds.isEmpty()) {
            view?.showEmptyRefunds()
        } else {
            view?.showRefunds(refunds)
        }
    }

    private fun updateRefundButton(refundEligible: Boolean) {
        if (refundEligible) {
            view?.showRefundButton()
        } else {
            view?.hideRefundButton()
        }
    }

    fun loadFromIntent(intent: Intent?) {
        intent?.let {
            refundEligible = it.getBooleanExtra("extraRefundEligibility", false)
            // A missing or wrongly typed extra makes this cast throw.
            order = it.getSerializableExtra("HISTORY_ORDER_DETAIL_EXTRA") as HistoryFlightViewModel
            pageType = it.getStringExtra("pageType") ?: ""
            view?.showLoading()
            view?.showPageHeader()
            view?.showRefundSection()
            loadRefunds(order.firstName)
        }
    }

    fun requestRefund(refund: RefundModelView) {
        view?.openRefundRequest(order.firstName, refund.id)
    }

    fun onRefundConfirm() {
        // With pageType "upcoming" and status "PAID" the screen name is
        // "BookingHistoryDetailUpcoming/PAID"; with no page type and no status it is
        // "BookingHistoryDetail/".
        val pageType = this.pageType.capitalize()
        val orderStatus = order.payment?.paymentStatus?.value ?: ""
        val gtmScreenName = "BookingHistoryDetail$pageType/$orderStatus"
        val flightOrder = buildFlightOrder(order)
        AnalyticsTracker.logScreenFourStringEvent(
            action = "Refund Ticket",
            label = "Flight",
            screenName = gtmScreenName,
            referenceNumber = order.firstName
        )
        view?.showRefundConfirmation(flightOrder)
    }

    /**
     * After this, late callbacks reach a null view and do nothing; clear keeps the container
     * usable if loading starts again.
     */
    fun detach() {
        this.view = null
        disposables.clear()
    }

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Shows loading again and repeats the fetch for the same order.
     */
    fun retry() {
        view?.showLoading()
        loadRefunds(order.firstName)
    }
}
