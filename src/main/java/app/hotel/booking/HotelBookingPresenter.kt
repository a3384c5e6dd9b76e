/*
 * Keeps a booking's optional-request choices in a RoomFilter that the presenter owns, and drives a
 * HotelBookingView from them. The toggle methods write single flags or text fields of that state,
 * and two of them also switch the view's request controls. renderBookingState replays a given
 * state onto the view. submitBooking clears flags whose text input is empty and hands the state
 * back. trackPageView logs analytics from the HotelSearchModelView set through setHotelSearch.
 * After detachView every view call becomes a no-op.
 */
package app.hotel.booking

import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.TrackingPathHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import app.core.BaseComponent
import app.search.model.RoomFilter

class HotelBookingPresenter constructor(private var view: HotelBookingView?) : BaseComponent() {

    /**
     * Created once and changed in place by every setter; submitBooking passes this same instance
     * to the view.
     */
    private val bookingState: RoomFilter = RoomFilter()
    private var hotelSearch: HotelSearchModelView? = null

    fun detachView() {
        view = null
    }

    fun setHotelSearch(hotelSearch: HotelSearchModelView?) {
        this.hotelSearch = hotelSearch
    }

    /**
     * Logs a screen event, then a sixteen-field event with hotel and stay details, so
     * setHotelSearch must be called first or every one of those fields comes from a null search.
     * Dates are formatted as yyyy-MM-dd, and counts go through intOrZero before toString.
     */
    fun trackPageView() {
        val screenName = TrackingPathHelper.buildHotelRoomPath("HotelBookingSpecialRequest")
        AnalyticsTracker.logScreenOnlyEvent(TrackingPathHelper.buildHotelRoomPath("HotelBookingSpecialRequest"))
        AnalyticsTracker.logSixteenFieldEvent("Hotel", screenName, hotelSearch?.hotel?.id, hotelSearch?.hotel?.name, hotelSearch?.hotel?.city, "",
                hotelSearch?.hotel?.netPrice.doubleOrZero().toString(), "",
                DateHelper.dateParseToString(hotelSearch?.checkInDate, "yyyy-MM-dd"),
                DateHelper.dateParseToString(hotelSearch?.checkOutDate, "yyyy-MM-dd"),
                hotelSearch?.nightCount.intOrZero().toString(),
                hotelSearch?.roomCount.intOrZero().toString(),
                hotelSearch?.guessNumber.intOrZero().toString(),
                hotelSearch?.selectedRoom?.roomTypeCode,
                hotelSearch?.selectedRoom?.planCode, hotelSearch?.orderCode)
    }

    /**
     * The parameter shadows the field, so the two setter calls copy only the spa and freeCancel
     * flags into the presenter's own state; the text fields are shown but not copied. Example: spa
     * true with bedTypeName "Late check-in" shows the enabled request control and passes that text
     * to showOrderCode.
     */
    fun renderBookingState(bookingState: RoomFilter?) {
        if (bookingState != null) {
            view?.showBookingInfo(bookingState)
            setFreeCancellation(bookingState.spa)
            setSmokingRoom(bookingState.freeCancel)
            if (bookingState.spa) {
                view?.showOrderCode(bookingState.bedTypeName)
            }
            if (bookingState.freeCancel) {
                view?.showPaymentInfo(bookingState.bedTypeCode)
            }
        }
    }

    /**
     * Unchecking leaves the earlier text in place, and a null message while checked stores an
     * empty string.
     */
    fun applyNote(isChecked: Boolean, noteMessage: String?) {
        if (isChecked) {
            bookingState.bedTypeCode = noteMessage ?: ""
        }
    }

    /**
     * With no bed types, bedType keeps its earlier value.
     */
    fun selectFirstBedType() {
        if (!hotelSearch?.selectedRoom?.bedTypes.isNullOrEmpty()) {
            bookingState.bedType = hotelSearch?.selectedRoom?.bedTypes?.firstOrNull()
        }
    }

    fun setExtraBedRequired(isChecked: Boolean) {
        bookingState.parking = isChecked
    }

    fun setFreeCancellation(isChecked: Boolean) {
        bookingState.spa = isChecked
        if (isChecked) {
            view?.showRequestEnabled()
        }
        else{
            view?.showRequestDisabled()
        }
    }

    fun setSmokingRoom(isChecked: Boolean) {
        bookingState.freeCancel = isChecked
        if (isChecked) {
            view?.hideRequestDisabled()
        } else {
            view?.hideRequestEnabled()
        }
    }

    fun setBreakfastIncluded(isChecked: Boolean) {
        bookingState.pool = isChecked
    }

    fun setPaymentRequired(isChecked: Boolean) {
        bookingState.breakfast = isChecked
    }

    fun setGuaranteeRequired(isChecked: Boolean) {
        bookingState.gym = isChecked
    }

    fun applySpecialRequest(isChecked: Boolean, specialRequest: String?) {
        if (isChecked) {
            bookingState.bedTypeName = specialRequest ?: ""
        }
    }

    fun setChildPolicyRequired(isChecked: Boolean) {
        bookingState.wifi = isChecked
    }

    /**
     * A flag left on with no matching text is turned off before the handover, e.g. spa true with
     * orderCode "" gives spa false; freeCancel is checked against paymentInfo the same way.
     */
    fun submitBooking(orderCode: String?, paymentInfo: String?) {
        if (bookingState.spa && orderCode.isNullOrEmpty()){
            bookingState.spa = false
        }
        if (bookingState.freeCancel && paymentInfo.isNullOrEmpty()){
            bookingState.freeCancel = false
        }
        view?.showBookingState(bookingState)
    }
}
