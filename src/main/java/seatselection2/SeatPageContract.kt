/*
 * View-side contract for the seat selection page, covering steps, route and passenger display, the
 * seat picker, search submission, results, errors and form state.
 */
package seatselection2

import app.flight.model.SearchParams
import calendar.TransportCalendarFragment
import java.util.Date
import model.BannerInfoModelView

interface SeatPageContract {

    fun setStep(page: Int)
    fun showTitle(busName: String)
    fun showRouteInfo(origin: String, destination: String)
    fun setPassengerCount(reqSeat: Int)
    /**
     * The SaveListener is passed on so the caller learns when the capacity picker saves.
     */
    fun showSeatPicker(flightIndex : Int,listener: BusCapacityFragment.SaveListener)
    fun showNoSeats()
    fun dismissDialog()
    fun onNextPage(action: String = "")
    fun showSearchLocationError()
    fun onRetry()
    /**
     * The outbound date is required, while the return and maximum dates may be null.
     */
    fun onSearchSubmitted(text: String, listener: TransportCalendarFragment.TransportCalendarListener, params: SearchParams, value: Int, isRoundTrip: Boolean, isReturnSelected: Boolean, outDate: Date, inDate: Date?, maxDate: Date?)
    fun showResult(response: Any)
    fun showMessage(messages: BannerInfoModelView)
    fun showEmptyState()
    fun showError(error: Any)
    fun clearForm()
    fun refresh()
    fun hideKeyboard()
    fun showPrice(text: String)
    fun setEnabledState(enable: Boolean)
    fun showDate(text: String)
    fun showProgress()

}
