/*
 * Display contract for the bus order screen, driven by a presenter. It covers loading, offline,
 * retry, empty and content states; the trip, operator and passengers; seat and payment rows; the
 * booking summary; the login prompt; navigation to the bus list; and the toolbar, keyboard and
 * warnings.
 */
package app.bus.detail

import com.valteria.android.presentation.model.bus.BusModelView
import com.valteria.android.presentation.model.bus.BusTripDetailModelView
import model.HotelRoomGroup

interface BusOrderView {

    fun setLoading(isLoading: Boolean)

    fun showMessage(message: String)

    fun hideProgress()

    fun showOffline()

    fun showRetry()

    fun showContent()

    fun showNote(note: String)

    fun showDate(date: String)

    fun showOperator(busOperator: BusModelView)

    fun showTripDetail(trip: BusTripDetailModelView)

    fun showPassengerCount(totalRoom: Int)

    fun showPassengerInfo(room: String, bed: String, guest: String, guestInfo: String)

    fun showSeatDetail(number: Int, roomRate: HotelRoomGroup)

    fun showSeatPrice(rateId: Int, price: Int)

    fun showBookingSummary(hotel: String, room: String?, checkInDate: Int, checkOutDate: Int)

    /**
     * Called for each payment row with its id, optional code and item text, price, quantity and
     * the totalRoom count.
     */
    fun showPaymentDetail(id: Int,
        code: String?, item: String?,
        price: Int, quantityValue: Int, totalRoom: Int
    )

    fun showHeader(headerDateFormat: String)

    fun clearFields()

    fun showCode(hotelCode: String)

    fun showEmptyState()

    fun showCurrency(currency: String)

    fun showLoginPrompt()

    fun showNoInternetError()

    fun navigationToListBus()

    fun setToolbarVisibility(isToolbarVisible: Boolean)
    fun hideKeyboard()

    fun showTitle(title: String)

    fun showWarning(gotoPosition: Int, message: String)
}
