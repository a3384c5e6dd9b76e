/*
 * Declares the calls HistoryDetailPresenter makes on the hotel order detail screen: loading
 * shimmer control, the hotel and order fields, the section sets chosen per booking status, dialogs
 * and pages opened by clicks, and voucher download and sharing. The presenter calls initShimmer
 * and stopShimmer before loading and stopShimmerSafe once the response or error arrives, then
 * fills the sections. It reaches the screen through a nullable reference, so no call arrives after
 * its onDestroy.
 */
package historydetail

import app.booking.state.HotelOrderPriceModelView
import app.flight.pricealert.BaseOrder
import calendar.HistoryCalendar
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.hotel.RoomModelView
import com.valteria.android.presentation.model.sso.ContactModelView
import model.MapsPageModelView

/**
 * Screen contract for a hotel order's history detail, driven by HistoryDetailPresenter.
 */
interface HistoryDetailHotelView {
    fun initShimmer()
    fun showMapFragment()
    fun showHotelAndOrder(hotelName: String, orderCode: String)
    fun bindAddToCalendar()
    /**
     * Dates arrive already formatted as "EEE, d MMM yyyy" text, times as raw text, and range as
     * the filled nights-and-rooms string.
     */
    fun showHotelDetails(hotelName: String, image: String?, starred: Int, hotelType: String,
                         hotelAddress: String, hotelPhone: String, roomType: String, checkInDate: String,
                         checkInTime: String, checkoutDate: String, checkOutTime: String, range: String,
                         refundUrl: String)
    /**
     * The presenter uses this for an issued booking and the Full variant for a cancelled one.
     * checkInVisible is true only when the check-in instruction is non-empty.
     */
    fun showCancelledSections(cancellationPolicies: String, totalPrice: String, checkInVisible: Boolean)
    fun showCancelledSectionsFull(cancellationPolicies: String, totalPrice: String, checkInVisible: Boolean)
    fun showPriceOnlySections(totalPrice: String)
    fun showPriceOnlySectionsTop(totalPrice: String)
    fun showPaidSections(totalPrice: String, writeReview: Boolean)
    fun showOrderInstruction(instruction: String)
    fun showPriceSection(totalPrice: String)
    fun showPaymentPending(orderCode: String, actionDescription: String, channel: String?)
    fun showCancelledPriceSections(cancellationPolicies: String, totalPrice: String)
    /**
     * The presenter calls exactly one of showItineraryInfo and showOrderNumber, depending on
     * whether itineraryId is empty.
     */
    fun showItineraryInfo(itineraryId: String, itineraryProvider: String)
    fun showOrderNumber(orderCode: String)
    fun showPaymentInstruction(title: String, instruction: String, bank: String?, orderCode: String, refundUrl: String?)
    fun showPaymentMethod(title: String, instruction: String, bank: String?)
    fun showHelpSection(orderCode: String)
    fun showRefundTerms()
    fun showErrorAndFinish(message: String)
    fun showSnackbar(message: String)
    fun showEmergencyPhone(phone: String)
    fun hideEmergencyPhone()
    fun showCalendarAdded()
    fun downloadFile(url: String, fileName: String)
    fun shareVoucher(fileName: String)
    fun showPriceBreakdownDialog(hotel: HotelModelView, nightCount: Int, roomCount: Int, orderPrice: HotelOrderPriceModelView)
    fun logoutAndGoHome(s: String?)
    /**
     * paymentPageUrl is the order's payment list URL, or its token URL when that is empty.
     */
    fun openPaymentPage(paymentPageUrl: String, webViewOrder: BaseOrder)
    fun refreshOptionsMenu()
    /**
     * phone already carries the "tel:" prefix.
     */
    fun dialPhone(phone: String)
    fun addToCalendar(historyCalendar: HistoryCalendar)
    fun showTipsDialog(tips: List<String>)
    fun showRoomDialog(room: RoomModelView, requests: List<String>?)
    fun openMapsPage(mapsPageModelView: MapsPageModelView)
    fun openHotelDetail(hotelSearch: HotelSearchModelView)
    fun openPdfViewer(documentUrl: String, screenName: String, orderCode: String, invoiceFileName: String)
    fun openReviewWebView(reviewUrl: String)
    fun showInstructionsDialog(instructions: String)
    fun showContactDialog(contact: ContactModelView, guestName: String?)
    /**
     * The argument order is latitude, then longitude.
     */
    fun showHotelMap(hotelName: String, lat: Double, long: Double, address: String)
    fun showInstruction(instruction: String)
    fun setWindowBackground()
    fun stopShimmer()
    fun stopShimmerSafe()
    fun showErrorSnackbar(message: String)
    fun showTimeUp()
    /**
     * onPermissionDenied defaults to a no-op, so a caller may pass only the granted action.
     */
    fun onHandleCalendarPermission(onPermissionGranted: () -> Unit, onPermissionDenied: () -> Unit = {})
}
