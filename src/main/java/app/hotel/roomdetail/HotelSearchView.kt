/*
 * Display operations a hotel search or room detail screen implements: loading and dialog states,
 * the room list and booking details, a price summary, and a filter state with up to four
 * thumbnails. It also covers navigation such as opening a web page or going back, plus error and
 * empty states. Only signatures are defined here, so what each call shows is left to the
 * implementer.
 */
package app.hotel.roomdetail

import app.hotel.state.HotelDetailState
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import model.RoomImage

interface HotelSearchView {

    fun showLoading()
    fun hideLoading()

    fun showSearchModel(hotelSearchModel: HotelSearchModelView)

    fun showRoomList(imageUrls: List<RoomImage>, roomIds: List<String>, checkInTime: String, nightCount: Int, planName: String, price: String)
    fun showHotelDetail(id: Int, name: String)
    fun showAlert(title: String, message: String)
    fun showConfirmDialog(title: String, message: String)
    fun showDialog(title: String, message: String)
    fun dismissDialog()
    fun showMessage(message: String)
    fun showRoomCount(count: Int)
    fun showWarning(message: String)
    fun showTitle(title: String)
    fun showHotelName(hotelName: String)
    fun showTimeRange(from: Int, to: Int)
    fun showBookingInfo(bookingDetail: HotelDetailState)
    fun showNightCount(nightCount: Int, from: Int)
    fun showRoomPlan(nextBookingRoomIndex: Int, roomPlanId: String)
    fun showBookingConfirm(roomName: String, hotelName: String, description: String?, highlight: String?, guests: Int, bedType: String?)
    /**
     * Prices arrive as strings, not numbers, so any formatting happens before this call; the flag
     * says whether the discount is shown.
     */
    fun showSearchSummary(originalPrice: String, isDiscountVisible: Boolean, discount: String, finalPrice: String, discountAdditionalWording: String)
    /**
     * Each thumbnail is nullable, so implementers must handle fewer than four images.
     */
    fun showFilterState(isVisible: Boolean, thumbnailFirst: String?, thumbnailSecond: String?, thumbnailThird: String?, thumbnailFourth: String?)
    fun showSearchError(message: String?)
    fun openWebPage(url: String)
    fun hideKeyboard()
    fun resetSearch()
    fun clearFilters()
    fun refreshList()
    fun finishScreen()
    fun scrollToTop()
    fun goBack()
    fun showFilterSheet()
    fun showContent()
    fun showNetworkError()
    fun showEmptyState()
    fun showBanner(message: String)
    fun showNoRooms()
    
    fun showCalendar()
}
