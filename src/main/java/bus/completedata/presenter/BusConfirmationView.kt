/*
 * Declares what a bus booking confirmation screen must offer: showing the order, trips,
 * passengers, policies, loading and error states, and opening payment, seat selection or the bus
 * home.
 */
package bus.completedata.presenter

import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

interface BusConfirmationView {
    fun showOrderDetail(busOrderDetail: BusOrderDetailModelView)
    fun showLoading()
    fun showReschedulePolicy(busOrder: BusOrderModelView)
    fun showPassengerDataError()
    /**
     * The three String parameters are positional. Swapping date, operator or duration in a call
     * still compiles, so implementations and callers must keep the same order.
     */
    fun showReturnTrip(date: String, operator: String, duration: String)
    fun hideProgress()
    fun showLoginSuccess()
    fun hideSeatPicker()
    fun openPayment(orderDetail: BusOrderDetailModelView)
    fun submitContactForm()
    /**
     * The meaning of type is not defined here; the caller and the implementation must agree on its
     * values.
     */
    fun showMessage(type: Int, message: String)
    fun showPassengers(passengers: List<PassengerModelView>)
    /**
     * Takes Any, so the implementation decides how to interpret the message.
     */
    fun openBusHomeWithMessage(message: Any)
    fun openSeatPage(requirePassengerId: Boolean)
    /**
     * Takes the same date, operator and duration order as showReturnTrip.
     */
    fun showDepartTrip(date: String, operator: String, duration: String)
    fun showLoggedOut(message: String)
    fun showPassengerList(passengers: List<PassengerModelView>)
    fun showSeatFullDialog()
    fun showRefundPolicy(busOrder: BusOrderModelView)
    fun refreshView()
    fun showErrorMessage(message: String)
    fun showSystemError()
    /**
     * The positions and the same-name flag are passed together in one call.
     */
    fun showDuplicatePassengerError(positions: List<Int>, isSameName: Boolean)
    fun showCountMessage(message: String, count: Int)

}
