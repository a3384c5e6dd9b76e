/*
 * Declares the calls a presenter can make on this screen: loading and error states, guest and
 * passenger names, trip purpose selections, special requests, payment method, summary, badges and
 * navigation to order detail, confirmation or payment. Implementations decide how each call
 * renders; the interface holds no state and fixes no call order.
 */
package app.hotel.booking

import app.hotel.state.HotelDetailState
import app.search.model.RoomFilter
import app.search.model.SearchFilter
import app.search.model.SearchQuery
import com.valteria.android.presentation.model.hotel.HotelOrderDetailModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.model.payment.GroupPaymentMethodModelView

interface HotelCompleteDataDetailView {
    fun hideLoading()
    fun hideLoadingState()
    fun showError()
    fun showNoRoomAvailable(order: HotelOrderDetailModelView, message: String)
    fun showPassengerNames(passengerNames: List<String>)
    fun showGuestName(name: String)
    fun showErrorMessage(message: String)
    fun showStatusMessage(message: String)
    fun showLoginSuccess()
    fun showCompleteDataTutorial()
    fun showOtherTripSelected()
    fun resetSpecialRequestList()
    fun showGuestList()
    fun showOtherTripUnselected()
    fun showLoading()
    fun showNameFormatError()
    fun showComfortBadge()
    /**
     * The payment group may be null; showFirst and showSecond are separate flags passed with it.
     */
    fun showPaymentMethod(payment: GroupPaymentMethodModelView?, order: HotelOrderDetailModelView, showFirst: Boolean, showSecond: Boolean)
    /**
     * The count arrives already formatted as a String, next to the list it describes.
     */
    fun showSpecialRequestCount(requestCount: String, specialRequests: List<String>)
    fun hideTripPurposePanel()
    fun showHolidayTripSelected()
    fun showNoFacility()
    fun disableActionButton()
    fun resetFormsAndShowMessage(message: String)
    fun showDoubleBookDialog(message: String)
    fun openOrderDetail(order: HotelOrderDetailModelView)
    fun showOrderConfirmation(query: SearchQuery, order: HotelOrderDetailModelView)
    /**
     * Takes the target URL together with the order being paid.
     */
    fun openPaymentPage(url: String, order: HotelOrderDetailModelView)
    fun showNoSpecialRequest()
    fun showBusinessTripUnselected()
    fun showSummary(filter: SearchFilter, first: String, second: String)
    fun showButtonText(buttonText: String)
    fun showLuxeBadge()
    fun showBusinessTripSelected()
    fun addSpecialRequest(specialRequest: String)
    fun showTripPurposePanel()
    fun enableActionButton()
    fun showHolidayTripUnselected()
    fun submitContactForm()
    fun showPriceDetailDialog(state: HotelDetailState)
    fun showHotelDetail(filter: SearchFilter)
    /**
     * Both arguments are nullable, so an implementation must handle either being missing.
     */
    fun openSpecialRequest(roomFilter: RoomFilter?, search: HotelSearchModelView?)
}
