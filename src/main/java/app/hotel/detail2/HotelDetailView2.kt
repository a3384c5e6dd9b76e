/*
 * Declares the contract for the hotel detail screen, covering title, address, rating, images,
 * rooms, search form, map, paging, login, dialogs and messages. Many features come as show/hide
 * pairs, such as showMap/hideMap and showSearchForm/hideSearchForm, so a caller that shows a
 * section must call its partner to remove it. Callers pass finished strings, numbers and model
 * objects.
 */
package app.hotel.detail2

import app.hotel.model.HotelDetail
import app.hotel.model.HotelTripAdvisorPageModelView
import app.hotel.state.HotelDetailState
import com.valteria.android.helpers.CacheExpiration
import com.valteria.android.presentation.hotel.list.component.model.HotelItemPageModelView
import com.valteria.android.presentation.model.hotel.FacilityIconModelView
import com.valteria.android.presentation.model.hotel.HotelHighlightModelView
import com.valteria.android.presentation.model.hotel.HotelModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import model.RoomImage

interface HotelDetailView2 {
    fun showTitle(hotelName: String)
    fun showAddress(address: String, displayAddress: String)
    fun showRating(starRating: Int)
    fun hideRatings()
    fun showDiscount(discount: Int)
    fun hideDiscount()
    fun showImages(images: List<RoomImage>)
    fun hideImages()
    fun showVideo()
    fun showRatings()
    fun showRatingReview(detail: HotelDetailState)
	fun showSearchResult(summary: HotelSearchModelView)
	fun showLoading()
	fun hideLoading()
	/**
	 * The message is driven by a CacheExpiration model rather than by text.
	 */
	fun showMessage(model: CacheExpiration)
	fun showEmptyRooms()
	fun hideEmptyRooms()
    fun showSearchSummary(model: HotelSearchModelView)
    /**
     * Receives the first and last room numbers of the range on display.
     */
    fun showRoomRange(startRoomNum: Int, endRoomNum: Int)
    fun showPolicies()
    fun showMap(lat: String, lng: String)
    fun hideMap()
    fun showSnackbar()
    fun hideSnackbar()
    fun showNotice(hotelName: String)
    fun showHighlight(model: HotelHighlightModelView)
    fun hideHighlight()
    fun hideRoomList()
    fun showErrorDialog()
    /**
     * The country code and the phone number are passed separately, as they are to showPhoneNumber.
     */
    fun showCallDialog(code: String, phone: String)
	fun showRoomDetail(rating: HotelTripAdvisorPageModelView)
    fun showRoomDetails()

    /**
     * All three values arrive as preformatted strings.
     */
    fun showBookingDates(checkIn: String, checkOut: String, rateLabel: String)
    fun showRoomCount(rateLabel: String, roomCount: Int)

    fun showTransferDialog(date: String, discount: String, code: String)
    fun showPrice(price: Int)

    fun showFacilityIcons(facilities: List<FacilityIconModelView>)
    fun showCurrency(currency: String)
    fun showSearchDetail(searchDetail: HotelSearchModelView)
    fun showSearchForm()
    fun showPromo(voucherCode: String)
    fun hideSearchForm()
    fun showSearchLoading()
    fun hideSearchLoading()
    fun hideBookingDialog()

    fun showFilter(name: String)
    fun clearFilter()

    fun showRoomEmpty()
    fun showHotel(hotel: HotelModelView)
    fun showSnackBar(message: String)
    fun showNoConnection()
    /**
     * isSaved carries the current saved state along with the hotel being shown.
     */
    fun showHotelSaved(detail: HotelModelView, isSaved: Boolean)
    fun showPhoneNumber(code: String, phone: String)
    fun showHotelInfo(hotelInfo: HotelDetail)
    fun showHotelDetail(hotelInfo: HotelDetail)
    fun updateHotelInfo(hotelInfo: HotelDetail)
    fun hideHotelInfo()
    /**
     * Shows the hotel together with the first room number and the total room count.
     */
    fun showHotelWithCounts(
		detail: HotelModelView,
		startRoomNumber: Int,
		totalRooms: Int
	)
	fun hidePaging()
	fun showPageCounts(startCurrentPage: Int, totalPage: Int)
	fun showLogin()
	fun hideLogin()
	/**
	 * Sets the loading state from a flag, alongside the separate showLoading and hideLoading
	 * calls.
	 */
	fun setLoading(isLoading: Boolean)
	fun setTabSelected(position: Int, selected: Boolean)
	fun showCity(city: String)
    /**
     * The offset default of 0 is declared here. An overriding implementation may not redeclare
     * default values, so callers that omit the offset always get 0.
     */
    fun onShowSuccessSnackBarOnTop(message: String, offset: Int = 0)
    fun showRoomSummary()
    fun showGuestDetail()
    fun showItemPages(items: List<HotelItemPageModelView>)
    fun showEmptyList()
    fun showProgress()
    fun hideProgress()
}
