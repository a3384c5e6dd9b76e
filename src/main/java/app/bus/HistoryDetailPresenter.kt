/*
 * Abstract presenter for a trip history detail screen, generic over a TripBookingDraft type, where
 * subclasses supply city names, route code, ticket key and the load, render and page hooks.
 * Control enters through handleIntent, which either loads by order code through the subclass
 * loaders or takes a serialized record from the intent and renders it at once. The shared detail
 * field feeds every display, share and copy action, and disposables holds the emergency phone
 * subscription until a reload or detach clears it. After detach the view is null, so every later
 * view call is skipped.
 */
package app.bus

import android.content.Intent
import app.booking.state.TripBookingDraft
import app.core.BaseComponent
import app.core.LoginSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.ClipboardHelper
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.constant.PaymentStatus
import emergency.EmergencyPhoneRepository
import promo.PhoneContact
import transport.view.TransportBaseView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

abstract class HistoryDetailPresenter<T : TripBookingDraft>(
    private var view: TransportBaseView?
) : BaseComponent() {

    /**
     * Null until handleIntent casts a record from the intent. Readers use safe calls, so a null
     * record yields empty strings or no view call.
     */
    protected var detail: T? = null

    /**
     * Cleared in loadOrder and detach, which disposes any pending emergency phone request.
     */
    protected val disposables = CompositeDisposable()

    /**
     * Neither flag is set here. showLoadError reports only when both are true.
     */
    protected var hasNetworkError = false
    protected var hasCriticalError = false
    /**
     * Set by updateContactFlag during renderDetail.
     */
    var hasEmail: Boolean = false
        private set

    /**
     * Only the exact value "depart" picks the depart suffix in buildTrackingKey. Any other value
     * gives the return suffix.
     */
    protected var tripType = "depart"
        private set

    @Inject
    lateinit var emergencyPhoneFactory: EmergencyPhoneRepository

    /**
     * Taken from the "pageType" extra and left empty when that extra is absent.
     */
    protected var pageType = ""
        private set

    abstract fun loadVoucher(orderCode: String)

    abstract fun loadPassengers(orderCode: String)

    abstract val ticketKey: String

    protected abstract val departureCity: String

    protected abstract val arrivalCity: String

    abstract val routeCode: String

    protected abstract fun renderHeader()

    protected abstract fun renderRoute()

    protected abstract fun renderContacts()

    protected abstract fun renderActions()

    protected abstract fun setOrderCode(orderCode: String)

    abstract fun reloadDetail()

    abstract fun showLoading()

    protected abstract fun reload()

    protected abstract fun hideError()

    abstract fun openPage(pageType: String)

    protected abstract fun prepareCopy()

    /**
     * Subclass render hooks are interleaved with the base steps. The link and dismissDialog come
     * last, after everything else has been pushed to the view.
     */
    protected open fun renderDetail() {
        renderHeader()
        renderRoute()
        showPassengers()
        renderContacts()
        showTotalPrice()
        showBookingNumber()
        updateContactFlag()
        showOrderCode()
        renderActions()
        view?.showLink(AppController.instance.getString(R.string.msg_add_to_calendar))
        view?.dismissDialog()
    }

    private fun showOrderCode() {
        val orderTitle = detail?.firstName.orEmpty()
        view?.showTitleText(orderTitle)
    }

    private fun showPassengers() {
        view?.showPassengers(detail?.passengers ?: emptyList())
    }

    /**
     * longOrZero turns a null adultCount into 0 before formatting.
     */
    private fun showTotalPrice() {
        val totalPrice = detail?.adultCount
        val formatted = PriceFormatter.formatRupiahLong(totalPrice.longOrZero())
        view?.showPromoMessage(formatted)
    }

    /**
     * If the route label is empty, or firstName is null or empty, nothing is shown and a
     * NullPointerException is recorded instead. For example, firstName "A1" gives the
     * number_booking text followed by " A1".
     */
    private fun showBookingNumber() {
        val route = buildRouteLabel()
        val orderId = detail?.firstName
        val booking = AppController.instance.getString(R.string.number_booking) + " ${orderId}"
        if (route.isNotEmpty() && orderId?.isNotEmpty().isTrue()) {
            view?.showMessage(route, booking)
        } else {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException())
        }
    }

    private fun updateContactFlag() {
        // An email of null or "" gives false, and any other value gives true.
        hasEmail = (detail?.email.isNullOrEmpty()).not()
        view?.showProgress()
    }

    /**
     * A null or blank message falls back to the generic system error text.
     */
    protected fun showErrorMessage(message: String?) {
        if (!message.isNullOrBlank()) {
            view?.showHint(message)
        } else {
            view?.showHint(AppController.instance.getString(R.string.common_error_system_error_v3_sc))
        }
    }

    protected fun showLoadError() {
        if (hasCriticalError && hasNetworkError) {
            view?.showHint(AppController.instance.getString(R.string.common_error_system_error_v3_sc))
        }
    }

    /**
     * Pending subscriptions are cleared before the new loads start, so a response from an earlier
     * order cannot reach the view.
     */
    private fun loadOrder(orderCode: String) {
        onStart()
        disposables.clear()
        view?.finishScreen()
        view?.showEmptyState()
        loadPassengers(orderCode)
        loadVoucher(orderCode)
        fetchEmergencyPhone(orderCode)
    }

    /**
     * An error calls showEmergencyPhone(null), which takes the same branch as a disabled contact.
     */
    private fun fetchEmergencyPhone(orderCode: String) {
        val disposable = emergencyPhoneFactory.fetchEmergencyPhone(LoginSession.getToken(), orderCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { phoneExpectancy -> showEmergencyPhone(phoneExpectancy) },
                { showEmergencyPhone(null) }
            )
        disposables.add(disposable)
    }

    /**
     * The number is shown only for a non-null contact whose isEnabled is true. Otherwise the view
     * refreshes its data.
     */
    private fun showEmergencyPhone(expectancy: PhoneContact?) {
        if (expectancy != null && expectancy.isEnabled.isTrue()) {
            view?.showInfo(expectancy.phoneNumber)
        } else {
            view?.refreshData()
        }
    }

    /**
     * This is the same firstName value used as the invoice number in the share and tracking keys.
     */
    val orderCode: String
        get() = detail?.firstName.orEmpty()

    open fun onPriceDetailClick() {
        openPage("Rincian Harga")
    }

    open fun onPassengerListClick() {
        openPage("Daftar Tamu/Penumpang")
    }

    fun openUrl(url: String) {
        if (url.isNotEmpty()) {
            view?.showSubtitle(url)
        }
    }

    /**
     * reloadDetail runs only when the view invokes the callback passed to
     * onHandleCalendarPermission.
     */
    fun onRefreshClick() {
        hideError()
        view?.onHandleCalendarPermission({
            reloadDetail()
        })
    }

    fun detach() {
        onStop()
        disposables.clear()
        view = null
    }

    fun retry() {
        reload()
    }

    fun shareVoucher() {
        val invoiceNumber = detail?.firstName.orEmpty()
        val email = detail?.email.orEmpty()
        val key = buildTrackingKey("voucher", invoiceNumber)

        view?.showDialog(email, key)
    }

    /**
     * Does nothing when the record or its phone is null.
     */
    fun shareInvoice() {
        val phone = detail?.phone
        if (phone != null) {
            val invoiceNumber = detail?.firstName.orEmpty()
            val key = buildTrackingKey("invoice", invoiceNumber)

            view?.showDetails(
                phone,
                ticketKey,
                invoiceNumber,
                routeCode,
                key
            )
        }
    }

    /**
     * Only ISSUED or DONE run nextAction. A null payment or any other status shows the no e-ticket
     * hint.
     */
    protected fun runIfTicketIssued(historyDetail: T, nextAction: (T) -> Unit) {
        val status = historyDetail.payment?.paymentStatus
        when (status) {
            PaymentStatus.ISSUED, PaymentStatus.DONE -> nextAction(historyDetail)
            else -> view?.showHint(AppController.instance.getString(R.string.msg_error_no_etiket))
        }
    }

    fun handleIntent(intent: Intent?) {
        view?.onRetryClicked()
        pageType = intent?.getStringExtra("pageType") ?: ""
        val fromListHistory =
            intent?.getBooleanExtra("from_list_history", false).isTrue()
        // This path returns before the serialized record and trip_type are read, so tripType keeps
        // its previous value.
        if (fromListHistory) {
            val orderId = intent?.getStringExtra("orderCode") ?: ""
            loadOrder(orderId)
            setOrderCode(orderId)
            return
        }
        // The cast checks only against TripBookingDraft, the bound of T. A missing or non-matching
        // extra leaves detail null, and then nothing renders.
        detail = intent?.getSerializableExtra("HISTORY_ORDER_DETAIL_EXTRA") as? T
        val tripTypeExtra = intent?.getStringExtra("trip_type")
        // An empty or absent trip_type leaves tripType unchanged.
        if (!tripTypeExtra.isNullOrEmpty()) {
            tripType = intent?.getStringExtra("trip_type") ?: ""
        }
        detail?.let {
            setOrderCode(it.firstName.orEmpty())
            // This fetch is added without clearing disposables first.
            fetchEmergencyPhone(it.firstName.orEmpty())
            renderDetail()
        }
    }

    /**
     * For example, channel "voucher" with invoice "A1" gives "voucher-A1-depart" when tripType is
     * "depart", and "voucher-A1-return" for any other value.
     */
    private fun buildTrackingKey(channel: String, invoiceNumber: String): String {
        return if (tripType == "depart") {
            "$channel-$invoiceNumber-depart"
        } else {
            "$channel-$invoiceNumber-return"
        }
    }

    private fun buildRouteTitle(): String {
        return "$departureCity → $arrivalCity"
    }

    /**
     * When insuranceIncluded is true the label uses the two-way arrow, as in "X ⇆ Y". Otherwise it
     * is "X → Y" from buildRouteTitle.
     */
    private fun buildRouteLabel(): String {
        return if (detail?.insuranceIncluded.isTrue()) {
            "$departureCity ⇆ $arrivalCity"
        } else {
            buildRouteTitle()
        }
    }

    fun copyOrderNumber() {
        prepareCopy()
        detail?.let {
            ClipboardHelper.copyPrice(it.firstName, AppController.instance)
        }
        // The success banner is shown even when detail is null and nothing was copied.
        view?.showBanner(AppController.instance.getString(R.string.msg_success_copy_order_number))
    }

    fun showGenericError() {
        view?.hideEmptyState()
        view?.showTag(AppController.instance.getString(R.string.common_error_system_error_v3_sc))
    }

    fun openVoucher() {
        val invoiceNumber = detail?.firstName.orEmpty()
        val key = buildTrackingKey("voucher", invoiceNumber)
        view?.showError(key)
    }

    fun callPhone(phone: String) {
        // Prefixes the number with the tel: scheme, so "123" becomes "tel:123".
        view?.showWarning("tel:$phone")
    }
}
