/*
 * Loads one hotel order by the code in the launch intent and turns it into calls on
 * HistoryDetailHotelView. readIntent starts the request through the repository, and the answer
 * comes to detailObserver. A successful answer is kept in detail and rendered by showDetail, which
 * chooses sections from the booking status. Most click handlers read that kept detail, so before
 * it loads they pass empty strings, zeros or nothing. onDestroy disposes the pending request and
 * drops the view.
 */
package historydetail

import android.content.Intent
import app.booking.state.HotelOrderPriceModelView
import app.core.BaseComponent
import app.core.LoginSession
import app.flight.pricealert.BaseOrder
import app.orderdetail.HotelOrderDetailRepository
import app.orderdetail.HotelOrderDetailRepositoryImpl
import calendar.HistoryCalendar
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.history.model.hotel.HistoryHotelDetailItemResponse
import com.valteria.android.data.history.model.hotel.HistoryHotelOrderDetailResponse
import com.valteria.android.helpers.ClipboardHelper
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.longOrZero
import com.valteria.android.presentation.constant.PaymentStatus
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import history.HistoryApi
import hotel.tracking2.HotelTrackingHelper
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import model.MapsPageModelView

/**
 * Presenter for a hotel order's history detail. It loads the order by the code in the launch
 * intent and picks the screen sections from the booking status.
 */
class HistoryDetailPresenter(private var view: HistoryDetailHotelView?) : BaseComponent() {

    /**
     * Filled by the appComponent injection in init. repository is lazy, so it reads historyApi
     * only on first use, after injection.
     */
    @Inject lateinit var historyApi: HistoryApi

    private val repository: HotelOrderDetailRepository by lazy { HotelOrderDetailRepositoryImpl(historyApi) }

    /**
     * Read from the "orderCode" extra and empty when the extra is missing. It names the voucher
     * and invoice files and is shown in the help section.
     */
    var orderCode: String = ""
        private set

    /**
     * Passed to the PDF viewer with the invoice.
     */
    var screenName: String = "Hotel Order Detail"
        private set

    private var pageType: String = ""

    /**
     * Null until onSuccess receives a response whose data is non-null.
     */
    private var detail: HistoryHotelDetailItemResponse? = null

    /**
     * Set in onSubscribe so that onDestroy can dispose a request that is still running.
     */
    private var request: Disposable? = null

    init {
        AppController.appComponent.inject(this)
    }

    /**
     * Receives the result of the load started in readIntent.
     */
    private val detailObserver = object : SingleObserver<HistoryHotelOrderDetailResponse> {
        override fun onSubscribe(d: Disposable) {
            request = d
        }

        override fun onSuccess(response: HistoryHotelOrderDetailResponse) {
            // Runs before the null check, so the shimmer ends on every success path.
            view?.stopShimmerSafe()
            val data = response.data
            // A body with no data counts as a failure: the screen closes with the generic system
            // error and detail stays unset.
            if (data == null) {
                view?.showErrorAndFinish(getString(R.string.common_error_system_error_v3_sc))
                return
            }
            // This must come before showDetail, whose getLocation reads detail rather than its
            // argument. In the other order the map fragment would never show.
            detail = data
            showDetail(data)
        }

        override fun onError(e: Throwable) {
            view?.stopShimmerSafe()
            // A revoked session signs the user out; any other failure closes the screen with the
            // message.
            when (e) {
                is SessionRevokedException -> view?.logoutAndGoHome(e.message)
                else -> view?.showErrorAndFinish(e.message ?: getString(R.string.common_error_system_error_v3_sc))
            }
        }
    }

    /**
     * Call this once after creating the presenter. It sends the stored session token together with
     * the order code.
     */
    fun readIntent(intent: Intent?) {
        orderCode = intent?.getStringExtra("orderCode").orEmpty()
        pageType = intent?.getStringExtra("pageType").orEmpty()
        view?.initShimmer()
        // stopShimmer starts the loading shimmer on the screen; stopShimmerSafe ends it.
        view?.stopShimmer()
        repository.getHotelOrderDetail(LoginSession.getToken(), orderCode, detailObserver)
    }

    private fun showDetail(data: HistoryHotelDetailItemResponse) {
        val booking = data.bookingDetail
        // A missing total is formatted as zero.
        val totalPrice = PriceFormatter.formatRupiahLong(data.total.longOrZero())
        // Each policy contributes its description, or its policy text when the description is
        // null. Policies with neither are dropped and the rest are joined with HTML line breaks:
        // descriptions A and B give "A<br>B", and no policies give "".
        val policies = booking?.cancellationPolicy.orEmpty()
            .mapNotNull { it.description ?: it.policy }
            .joinToString("<br>")
        val checkInVisible = !booking?.checkinInstruction.isNullOrEmpty()

        view?.setWindowBackground()
        view?.hideEmergencyPhone()
        view?.showHotelAndOrder(booking?.hotelName.orEmpty(), orderCode)
        // formatDate converts the dates from "yyyy-MM-dd" to "EEE, d MMM yyyy". range fills the
        // string resource with nights, then rooms, each 0 when missing.
        view?.showHotelDetails(
            hotelName = booking?.hotelName.orEmpty(),
            image = booking?.favouriteHotelBadgeUrl,
            starred = booking?.hotelGrade.intOrZero(),
            hotelType = booking?.hotelType.orEmpty(),
            hotelAddress = booking?.hotelAddress.orEmpty(),
            hotelPhone = booking?.hotelTelepon.orEmpty(),
            roomType = booking?.roomName.orEmpty(),
            checkInDate = formatDate(booking?.checkinDate),
            checkInTime = booking?.checkinStartTime.orEmpty(),
            checkoutDate = formatDate(booking?.checkoutDate),
            checkOutTime = booking?.checkoutTime.orEmpty(),
            range = getString(R.string.num_stay_and_room_with_doted, booking?.night.intOrZero(), booking?.room.intOrZero()),
            refundUrl = data.refundUrl.orEmpty()
        )

        if (booking?.itineraryId.isNullOrEmpty()) {
            view?.showOrderNumber(orderCode)
        } else {
            view?.showItineraryInfo(booking?.itineraryId.orEmpty(), booking?.itineraryProvider.orEmpty())
        }

        // The map fragment appears only when longitudeLatitude holds two numbers.
        if (getLocation() != null) {
            view?.showMapFragment()
        }

        val statusMessage = data.bookingStatus?.statusMessage.orEmpty()
        val statusMessageSecond = data.bookingStatus?.statusMessageSecond.orEmpty()
        // A null status, or any value not listed, falls to the else branch, which shows only the
        // price and help. Pending payment and failed issuance are the only branches without the
        // help section.
        when (data.bookingStatus?.status) {
            PaymentStatus.CONTINUE_PAYMENT.value, PaymentStatus.PENDING_PAYMENT.value -> {
                view?.showPaymentPending(orderCode, getString(R.string.go_to_payment), booking?.paymentMethodNameDesc)
                view?.showPriceSection(totalPrice)
            }
            PaymentStatus.ISSUING.value, PaymentStatus.ISSUING_EXTENDED.value, PaymentStatus.ISSUING_OVERDUE.value -> {
                view?.showOrderInstruction(statusMessage)
                view?.showPriceOnlySectionsTop(totalPrice)
                view?.showHelpSection(orderCode)
            }
            PaymentStatus.ISSUED.value -> {
                // Only an issued booking gets the add-to-calendar binding.
                view?.bindAddToCalendar()
                view?.showCancelledSections(policies, totalPrice, checkInVisible)
                view?.showHelpSection(orderCode)
            }
            PaymentStatus.DONE.value -> {
                // The write-review entry is offered only when the order has a review URL.
                view?.showPaidSections(totalPrice, !data.reviewUrl.isNullOrEmpty())
                view?.showHelpSection(orderCode)
            }
            PaymentStatus.PAYMENT_EXPIRED.value, PaymentStatus.PAYMENT_FAILED.value -> {
                view?.showPaymentMethod(statusMessage, statusMessageSecond, booking?.paymentMethodNameDesc)
                view?.showPriceOnlySections(totalPrice)
                view?.showHelpSection(orderCode)
            }
            PaymentStatus.FAILED_ISSUANCE.value -> {
                // The refund URL is passed as it is and may be null here.
                view?.showPaymentInstruction(statusMessage, statusMessageSecond, booking?.paymentMethodNameDesc,
                    orderCode, data.refundUrl)
                view?.showCancelledPriceSections(policies, totalPrice)
            }
            PaymentStatus.CANCELLED.value -> {
                view?.showCancelledSectionsFull(policies, totalPrice, checkInVisible)
                view?.showRefundTerms()
                view?.showHelpSection(orderCode)
            }
            else -> {
                view?.showPriceSection(totalPrice)
                view?.showHelpSection(orderCode)
            }
        }
        // Runs after detail is stored, so from here on showShareMenu answers from the loaded
        // order.
        view?.refreshOptionsMenu()
    }

    /**
     * A null date is passed as an empty string, and a null result from DateHelper also becomes an
     * empty string.
     */
    private fun formatDate(date: String?): String =
        DateHelper.dateParseToString(date.orEmpty(), "yyyy-MM-dd", "EEE, d MMM yyyy").orEmpty()

    /**
     * Joins the date and the time with one space. A missing part becomes empty, but the space
     * stays.
     */
    private fun parseDate(date: String?, time: String?) =
        DateHelper.dateParseToDate("${date.orEmpty()} ${time.orEmpty()}", "yyyy-MM-dd HH:mm")

    /**
     * longitudeLatitude reads "longitude,latitude"; anything else gives null.
     */
    private fun getLocation(): Pair<Double, Double>? {
        // For example, "1.5, 2.5" gives (1.5, 2.5) because each part is trimmed, and "1,2,3"
        // ignores the third part. An empty or missing value splits into one empty part and gives
        // null.
        val parts = detail?.bookingDetail?.longitudeLatitude.orEmpty().split(",")
        val long = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
        val lat = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
        return Pair(long, lat)
    }

    private fun buildHotel(): HotelModelView {
        val booking = detail?.bookingDetail
        // A missing hotel id becomes an empty id. The hotel carries exactly one room, built from
        // the same order.
        return HotelModelView(id = booking?.hotelId.orEmpty()).apply {
            name = booking?.hotelName
            type = booking?.hotelType.orEmpty()
            grade = booking?.hotelGrade
            address = booking?.hotelAddress
            url = booking?.hotelDetailURL
            checkInInstruction = booking?.checkinInstruction
            rooms = listOf(buildRoom())
        }
    }

    private fun buildRoom(): RoomModelView {
        val booking = detail?.bookingDetail
        return RoomModelView().apply {
            roomTypeCode = booking?.roomType
            roomTypeName = booking?.roomName.orEmpty()
            planCode = booking?.plan
            roomSize = booking?.roomSize.orEmpty()
            roomSizeMetric = booking?.roomSizeMetric.orEmpty()
            // A capacity that is missing or not an integer becomes 0.
            roomCapacityMaximum = booking?.roomCapacity?.toIntOrNull() ?: 0
        }
    }

    /**
     * Feeds the price breakdown dialog; each missing amount becomes 0.
     */
    private fun buildPrice(): HotelOrderPriceModelView {
        val data = detail
        return HotelOrderPriceModelView().apply {
            roomPrice = data?.basePrice?.toLong().longOrZero()
            tax = data?.taxAndServiceAmount?.toLong().longOrZero()
            discount = data?.discountAmount.doubleOrZero().toLong()
            amount = data?.uniqueAmount.longOrZero()
            total = data?.total.longOrZero()
            netPrice = data?.basePrice?.toDouble().doubleOrZero()
            finalPrice = data?.total?.toDouble().doubleOrZero()
        }
    }

    /**
     * Used both to open the hotel page and for every tracking event. Dates are parsed from
     * "yyyy-MM-dd", and counts default to 0.
     */
    private fun buildSearch(): HotelSearchModelView {
        val booking = detail?.bookingDetail
        return HotelSearchModelView().apply {
            hotel = buildHotel()
            checkInDate = DateHelper.dateParseToDate(booking?.checkinDate.orEmpty(), "yyyy-MM-dd")
            checkOutDate = DateHelper.dateParseToDate(booking?.checkoutDate.orEmpty(), "yyyy-MM-dd")
            nightCount = booking?.night.intOrZero()
            roomCount = booking?.room.intOrZero()
            guessNumber = booking?.guestCount.intOrZero()
        }
    }

    /**
     * Shared by onShareClick, onDownloadSucceeded and onDownloadError, so the shared file is the
     * one downloaded. For example, order code 123 gives "E-Voucher-123.pdf".
     */
    private fun voucherFileName() = "E-Voucher-$orderCode.pdf"

    /**
     * The add-to-calendar button: once the calendar permission is granted, the stay is offered to
     * the calendar app.
     */
    fun onAddToCalendarClick() {
        // Before the order loads, nothing happens and no permission is requested.
        val booking = detail?.bookingDetail ?: return
        view?.onHandleCalendarPermission({
            // An unparseable check-in gives start 0. An unparseable check-out falls back to start,
            // which makes the event zero-length.
            val start = parseDate(booking.checkinDate, booking.checkinStartTime)?.time ?: 0L
            val end = parseDate(booking.checkoutDate, booking.checkoutTime)?.time ?: start
            view?.addToCalendar(HistoryCalendar(booking.hotelName.orEmpty(), booking.hotelAddress.orEmpty(), start, end))
            view?.showCalendarAdded()
        })
    }

    fun onViewHotelClick() {
        // Tracked before the page opens, using the search built from the order.
        trackAction("View Hotel")
        view?.openHotelDetail(buildSearch())
    }

    fun onOrderDetailClick() {
        // Null entries in the user requests are dropped.
        view?.showRoomDialog(buildRoom(), detail?.userRequest.orEmpty().filterNotNull())
    }

    fun onPriceBreakdownClick() {
        val booking = detail?.bookingDetail
        view?.showPriceBreakdownDialog(buildHotel(), booking?.night.intOrZero(), booking?.room.intOrZero(), buildPrice())
    }

    fun onGuestDataClick() {
        val guest = detail?.guestInfo
        val contact = ContactModelView().apply {
            fullName = guest?.contactName
            email = guest?.emailAddress
            phoneNumber = guest?.phoneNumber
        }
        view?.showContactDialog(contact, guest?.guestName)
    }

    fun onCheckInInstructionClick() {
        view?.showInstructionsDialog(detail?.bookingDetail?.checkinInstruction.orEmpty())
    }

    /**
     * The tips are the stay's facilities that the order lists; empty ones are left out.
     */
    fun onAccommodationTipsClick() {
        val booking = detail?.bookingDetail
        // The tips keep this order: breakfast, dinner, wifi, bed type.
        val tips = listOf(booking?.breakfast, booking?.dinner, booking?.wifi, booking?.bedType)
            .filterNot { it.isNullOrEmpty() }
            .map { it.orEmpty() }
        view?.showTipsDialog(tips)
    }

    fun onOrderReceiptClick() {
        // The invoice file name follows "Invoice-<orderCode>.pdf".
        view?.openPdfViewer(detail?.invoiceUrl.orEmpty(), screenName, orderCode, "Invoice-$orderCode.pdf")
    }

    fun onWriteReviewClick() {
        view?.openReviewWebView(detail?.reviewUrl.orEmpty())
    }

    fun onPayResolveClick() {
        // Falls back to tokenUrl only when paymentListUrl is null or empty. With both missing, the
        // page opens with "".
        val url = detail?.paymentListUrl.takeUnless { it.isNullOrEmpty() } ?: detail?.tokenUrl.orEmpty()
        view?.openPaymentPage(url, BaseOrder(orderCode))
    }

    /**
     * The voucher can be shared once the order is issued and a voucher file exists.
     */
    fun showShareMenu(): Boolean {
        val status = detail?.bookingStatus?.status
        // Only ISSUED and DONE count, so a CANCELLED order with a voucher URL still hides the
        // menu.
        val issued = status == PaymentStatus.ISSUED.value || status == PaymentStatus.DONE.value
        return issued && !detail?.voucherUrl.isNullOrEmpty()
    }

    fun onShareClick() {
        // onDownloadSucceeded then shares the file under this same name.
        view?.downloadFile(detail?.voucherUrl.orEmpty(), voucherFileName())
    }

    fun onDownloadSucceeded() {
        view?.shareVoucher(voucherFileName())
    }

    /**
     * shareVoucher closes the loading dialog and, with no downloaded file, shows the not-found
     * message.
     */
    fun onDownloadError() {
        view?.shareVoucher(voucherFileName())
    }

    fun onRetryCall(phone: String) {
        // For example, "555" becomes "tel:555".
        view?.dialPhone("tel:$phone")
    }

    fun onHelpClick() {
        trackAction("Help")
    }

    fun onCopyOrderNumber(order: String) {
        // The order number goes through ClipboardHelper.copyPrice with the application instance,
        // before the confirmation snackbar.
        ClipboardHelper.copyPrice(order, AppController.instance)
        view?.showSnackbar(getString(R.string.msg_success_copy_order_number))
    }

    fun onMapReady() {
        // getLocation yields longitude first and showHotelMap takes latitude first, so the values
        // are reordered here.
        val (long, lat) = getLocation() ?: return
        val booking = detail?.bookingDetail
        view?.showHotelMap(booking?.hotelName.orEmpty(), lat, long, booking?.hotelAddress.orEmpty())
    }

    fun onMapMarkerClick(long: Double, lat: Double, name: String) {
        // The address comes from the loaded order and may be null. The coordinates keep the
        // caller's values.
        view?.openMapsPage(MapsPageModelView(name, detail?.bookingDetail?.hotelAddress, long, lat))
    }

    fun trackAction(action: String) {
        // Builds a fresh search from detail for each event.
        HotelTrackingHelper.trackPopupBookingConfirmation(buildSearch(), action)
    }

    /**
     * A response still in flight is dropped, and later calls reach no view.
     */
    fun onDestroy() {
        request?.dispose()
        view = null
    }

    /**
     * Resolves through the application instance with optional format arguments, so strings resolve
     * without an activity.
     */
    private fun getString(resId: Int, vararg args: Any): String = AppController.instance.getString(resId, *args)
}
