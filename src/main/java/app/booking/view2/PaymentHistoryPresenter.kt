/*
 * Base presenter for a booking history detail screen, typed by booking draft T and driving a view
 * S. load records the source screen, shows placeholder states and fires tracking.
 * showHistoryDetail, protected for subclasses, shows the contact and then bindDetail, which picks
 * a header by payment status before filling route, amount and passengers. Pending and
 * continue-payment statuses start a countdown whose finish sets expired, which payNow checks
 * before opening payment. dispose stops the timer, clears subscriptions and drops the view, after
 * which view calls are skipped.
 */
package app.booking.view2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.ClipboardHelper
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.model.sso.PassengerModelView
import app.booking.view.CountdownTicker
import app.flight.pricealert.BaseOrder
import app.flight.pricealert.BusOrderSummary
import app.flight.pricealert.PriceChangeAlert
import app.flight.pricealert.TrainOrder
import app.core.BaseComponent
import io.reactivex.disposables.CompositeDisposable
import app.booking.state.BookingDraft
import app.booking.state.HistoryFlightEmptyModelView
import app.booking.state.HistoryFlightViewModel
import app.booking.state.TrainBookingDraft

abstract class PaymentHistoryPresenter<S : PageStateView, T : BookingDraft>(
    view: S
) : BaseComponent() {

    /**
     * payNow and showDepartOrReturn read this field, and neither bindDetail nor showHistoryDetail
     * assigns it, so it must be set separately before they act on a booking.
     */
    protected var detail: T? = null
    protected var view: S? = view
        private set
    protected val disposables = CompositeDisposable()
    protected var sourceScreen: String = ""
        private set

    /**
     * The timer and its listener are created together in startCountdown and released together in
     * dispose.
     */
    private var countdownTimer: CountdownTicker? = null
    private var timerListener: CountdownTicker.CountdownListener? = null
    /**
     * Set only when a countdown finishes and never reset on this instance, so payNow keeps showing
     * retry from then on.
     */
    private var expired = false
    /**
     * hasLoaded and isVisible change only through setLoaded and setVisible; notifyIfReady needs
     * both to be true.
     */
    private var hasLoaded = false
    private var isVisible = false

    fun load(orderCode: String?, from: String?) {
        sourceScreen = from ?: ""

        // The placeholder states are shown in this order before onStart runs, and loading is
        // hidden on the view right after it.
        view?.let {
            it.showEmptyState()
            it.showNoResults()
            it.showLoading()
        }

        // A null order code becomes an empty string, and that string is what all three tracking
        // calls receive.
        val code = orderCode ?: ""
        onStart()
        // This is the view's hideLoading; copyCode calls the presenter's own abstract hideLoading
        // instead.
        view?.hideLoading()

        disposables.clear()

        trackEvent(code)
        trackScreen(code)
        trackOpen(code)
    }

    protected abstract fun fetchDetail()
    protected abstract fun trackOpen(orderCode: String)
    protected abstract fun hideLoading()
    protected abstract fun trackAction(eventName: String)
    protected abstract fun hasReturnRoute(detail: T): Boolean
    abstract fun trackScreen(screenValue: String)
    abstract fun trackEvent(description: String)
    abstract fun showDepartLabel(isDepart: Boolean)
    abstract fun showReturnLabel(isReturn: Boolean)
    protected abstract fun getStatusIcon(): Int
    protected abstract fun getStatusNote(data: T): String
    protected abstract fun getTitle(): String
    protected abstract fun getRouteName(data: T): String
    protected abstract fun getContactName(data: T): String
    protected abstract fun getPassengers(data: T): List<PassengerModelView>
    protected abstract fun getRouteIcon(): Int
    protected abstract fun getReturnRoute(data: T): String
    protected abstract fun getHeaderText(): String
    protected abstract fun getDepartRoute(data: T): String

    /**
     * True only for ISSUED or DONE; a null detail or payment compares unequal to both and gives
     * false.
     */
    private fun dateIssue(): Boolean {
        return detail?.payment?.paymentStatus == PaymentStatus.ISSUED ||
                detail?.payment?.paymentStatus == PaymentStatus.DONE
    }

    open fun showGuestList() {
        trackAction("Daftar Tamu/Penumpang")
    }

    open fun showPriceDetail() {
        trackAction("Rincian Harga")
    }

    fun dispose() {
        onStop()
        // On a CompositeDisposable, clear disposes the current subscriptions but keeps the
        // container usable, so subscriptions can still be added after dispose.
        disposables.clear()
        // The ticker is stopped and its listener cleared before both references are dropped; view
        // is nulled last, so any later callback's view call is skipped.
        countdownTimer?.stopTimer()
        countdownTimer?.clearListener()
        countdownTimer = null
        timerListener = null
        view = null
    }

    /**
     * TrainBookingDraft and HistoryFlightViewModel each have their own conversion; any other
     * detail must be a HistoryFlightEmptyModelView, since the cast throws ClassCastException
     * otherwise.
     */
    private fun buildPaymentTarget(detail: T): BaseOrder {
        return when (detail) {
            is TrainBookingDraft -> TrainOrder.fromHistoryDetail(detail)
            is HistoryFlightViewModel -> PriceChangeAlert.fromHistoryDetail(detail)
            else -> BusOrderSummary.fromHistoryDetail(detail as HistoryFlightEmptyModelView)
        }
    }

    fun retry() {
        fetchDetail()
    }

    fun payNow() {
        val paymentCode = detail?.payment?.paymentCode
        // detail is a mutable property, so it is copied to a local that the null check can
        // smart-cast for buildPaymentTarget.
        val block = detail
        // Any one of an expired countdown, a null or empty payment code, or no detail shows retry
        // instead of the dialog; for example, paymentCode "" with a loaded detail still shows
        // retry.
        if (expired || paymentCode.isNullOrEmpty() || block == null) {
            view?.showRetry()
            return
        }
        trackAction("Membuka Halaman Pembayaran")
        val order = buildPaymentTarget(block)
        view?.showDialog(paymentCode, order)
    }

    private fun showOrderHeader(detail: T) {
        view?.showPriceHeader(
            getTitle(),
            getStatusIcon(),
            getRouteName(detail),
            getStatusNote(detail)
        )
    }

    private fun showRouteDetail(detail: T) {
        view?.showPendingHeader(
            getHeaderText(), getRouteIcon(),
            getDepartRoute(detail),
            getReturnRoute(detail)
        )
    }

    private fun showDetail(detail: T) {
        showOrderHeader(detail)
        // The order header is always shown, but the route detail only when the subclass reports a
        // return route.
        if (hasReturnRoute(detail)) {
            showRouteDetail(detail)
        }
    }

    fun copyCode(orderCode: String) {
        // This runs before the empty check, so loading is hidden whether or not the copy happens.
        hideLoading()
        if (orderCode.isNotEmpty()) {
            ClipboardHelper.copyPrice(orderCode, AppController.appContext)
            view?.showCount(R.string.msg_success_copy_order_number)
        } else {
            view?.showPageIndex(R.string.msg_fail_copy_order_number)
        }
    }

    protected fun showVoucher(voucherCode: String?) {
        // isNullOrBlank treats a whitespace-only code such as "  " as absent, so it gets the
        // no-argument showPageError.
        if (voucherCode.isNullOrBlank()) {
            view?.showPageError()
        } else {
            view?.showPageError(voucherCode)
        }
    }

    protected fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    protected fun notifyIfReady() {
        // This fires only when both flags are true, whichever setter ran last; the setters do not
        // call it, so callers must invoke it after each change.
        if (hasLoaded && isVisible) {
            view?.showPageError()
        }
    }

    protected fun setLoaded(loaded: Boolean) {
        hasLoaded = loaded
    }

    private fun onContinuePayment(data: T) {
        val title = data.firstName
        // takeIf turns an empty description into null, so the view gets null rather than ""; each
        // status handler below applies the same rule.
        val message = data.payment?.groupPayment?.description?.takeIf { it.isNotEmpty() }
        val amount = data.payment?.paymentAmount.longOrZero()
        startCountdown(title, R.string.user_history_status_select_payment_tmpl, R.string.user_history_select_payment_method, message, amount)
    }

    private fun startCountdown(
        title: String,
        instructionRes: Int,
        statusRes: Int,
        message: String?,
        paymentAmount: Long
    ) {
        // The alert with statusRes is shown once up front, while instructionRes is sent again on
        // every time tick.
        view?.showHeaderAlert(title, statusRes, message?.takeIf { it.isNotEmpty() })
        val listener = object : CountdownTicker.CountdownListener {
            override fun onTimeText(time: String) {
                view?.showPendingHeaderInstruction(instructionRes, time)
            }

            override fun onFinished() {
                // On finish the instruction switches to the expired text and expired is set, which
                // blocks payNow from then on.
                view?.showPendingHeaderInstruction(R.string.user_history_status_expired_payment)
                expired = true
            }

            // Per-unit ticks are ignored; only the combined time text reaches the view.
            override fun onTimeUnits(hours: String, minutes: String, seconds: String) {}
        }
        timerListener = listener
        // The ticker gets this two-digit pattern and is restarted with the value passed as
        // paymentAmount.
        val timer = CountdownTicker(listener, "%02d:%02d:%02d")
        timer.restart(paymentAmount)
        countdownTimer = timer
    }

    private fun onPendingPayment(data: T) {
        val title = data.firstName
        val message = data.payment?.groupPayment?.description?.takeIf { it.isNotEmpty() }
        val amount = data.payment?.paymentAmount.longOrZero()
        // This differs from onContinuePayment only in its two string resources: wait-for-payment
        // wording instead of select-payment wording.
        startCountdown(title, R.string.user_history_status_wait_for_payment_tmpl, R.string.user_history_see_payment_instruction, message, amount)
    }

    private fun onIssued(data: T) {
        view?.showTitle(data.firstName)
    }

    private fun onPaymentFailed(data: T) {
        view?.showHeader(data.specialRequest, data.couponCode, data.payment?.groupPayment?.description?.takeIf { it.isNotEmpty() }, data.firstName, PaymentStatus.PAYMENT_FAILED)
    }

    private fun onFailedIssuance(data: T) {
        view?.showHeader(data.specialRequest, data.couponCode, data.payment?.groupPayment?.description?.takeIf { it.isNotEmpty() }, data.firstName, PaymentStatus.FAILED_ISSUANCE)
    }

    private fun onCancelled(data: T) {
        // The cancellation date shown is taken from payment.expiryDate.
        val cancellationDate = DateHelper.dateParseToString(data.payment?.expiryDate, "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'")
        val description = data.payment?.groupPayment?.description?.takeIf { it.isNotEmpty() }
        view?.showFailedHeader(data.specialRequest, data.couponCode, description, cancellationDate, PaymentStatus.CANCELLED)
        view?.showTitle(data.firstName)
    }

    private fun onPaymentExpired(data: T) {
        val body = data.payment?.groupPayment?.description?.takeIf { it.isNotEmpty() }
        // The date argument is left to its default
        view?.showFailedHeader(data.specialRequest, data.couponCode, body, status = PaymentStatus.PAYMENT_EXPIRED)
        view?.showTitle(data.firstName)
    }

    private fun setTitleFor(depart: Boolean, departEvent: String, returnEvent: String) {
        if (depart) trackAction(departEvent) else trackAction(returnEvent)
    }

    fun showDepartOrReturn(isDepart: Boolean) {
        // Issued or done bookings track Booking History events and use showDepartLabel; every
        // other status tracks route detail events and passes isDepart to showReturnLabel.
        if (dateIssue()) {
            this.setTitleFor(isDepart, "Booking History Depart", "Booking History Return")
            showDepartLabel(isDepart)
        } else {
            this.setTitleFor(isDepart, " Detail Rute Pergi", " Detail Rute Pulang")
            showReturnLabel(isDepart)
        }
    }

    open fun bindDetail(historyDetail: T) {
        // A null payment or an unlisted status takes the empty branch, so no status header
        // appears, yet route, amount, passengers and content are still bound.
        when (historyDetail.payment?.paymentStatus) {
            PaymentStatus.CONTINUE_PAYMENT -> onContinuePayment(historyDetail)
            PaymentStatus.PENDING_PAYMENT -> onPendingPayment(historyDetail)
            PaymentStatus.ISSUING,
            PaymentStatus.ISSUING_OVERDUE,
            PaymentStatus.ISSUING_EXTENDED -> onIssuing(historyDetail)
            PaymentStatus.ISSUED,
            PaymentStatus.DONE -> onIssued(historyDetail)
            PaymentStatus.PAYMENT_FAILED -> onPaymentFailed(historyDetail)
            PaymentStatus.PAYMENT_EXPIRED -> onPaymentExpired(historyDetail)
            PaymentStatus.FAILED_ISSUANCE -> onFailedIssuance(historyDetail)
            PaymentStatus.CANCELLED -> onCancelled(historyDetail)
            else -> {}
        }
        showDetail(historyDetail)
        showAmount(historyDetail)
        showPassengers(historyDetail)
        view?.showContent()
    }

    /**
     * Open so subclasses can change the issuing header; bindDetail uses it for ISSUING,
     * ISSUING_OVERDUE and ISSUING_EXTENDED.
     */
    open fun onIssuing(historyDetail: T) {
        view?.showStep(R.string.user_history_status_issuing)
        view?.showTitle(historyDetail.firstName)
    }

    protected fun showHistoryDetail(historyDetail: T) {
        view?.showContent()
        // The contact is shown before bindDetail, so it appears even when the status has no header
        // handler.
        showPassengerContact(historyDetail)
        bindDetail(historyDetail)
    }

    private fun showAmount(detail: T) {
        // The Long is turned into a string and parsed back as a Double; for example, 3 becomes "3"
        // and then 3.0 before formatRupiah.
        val amount = detail.adultCount.longOrZero().toString()
        view?.showSnackbar(PriceFormatter.formatRupiah(amount.toDoubleOrNull().doubleOrZero()))
    }

    private fun showPassengers(detail: T) {
        val passengers = getPassengers(detail)
        view?.bindPassengerList(passengers)
    }

    private fun showPassengerContact(detail: T) {
        val fullName = getContactName(detail)
        val phone = detail.firstName
        // Both values must be non-empty; otherwise nothing is shown, and a NullPointerException is
        // recorded to Crashlytics rather than thrown.
        if (fullName.isNotEmpty() && phone.isNotEmpty()) {
            view?.showMessage(fullName, phone)
        } else {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException())
        }
    }
}
