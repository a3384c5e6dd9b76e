package bus.completedata.presenter

import com.valteria.android.presentation.model.bus.BusOrderDetailModelView
import com.valteria.android.presentation.model.bus.BusOrderModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Implemented by the screen that shows the bus confirmation.
 */
interface BusConfirmationView {
    fun showOrderDetail(busOrderDetail: BusOrderDetailModelView)
    fun showLoading()
    fun showBusOrder(busOrder: BusOrderModelView)
    fun showPassengerDataError()
    fun showDialog(title: String, message: String, cta: String)
    fun hideProgress()
    fun showLoginSuccess()
    fun hideSeatPicker()
    fun showConfirmation(orderDetail: BusOrderDetailModelView)
    fun submitContactForm()
    fun showMessage(type: Int, message: String)
    fun showPassengers(passengers: List<PassengerModelView>)
    /**
     * Takes Any, so the implementation decides how to interpret the result.
     */
    fun onResult(url: Any)
    fun openSeatPage(requirePassengerId: Boolean)
    fun showPaymentInfo(totalPayment: String, departPrice: String, returnPrice: String)
    fun showLoggedOut(message: String)
    fun showPassengerList(passengers: List<PassengerModelView>)
    fun showSeatFullDialog()
    fun showOrderSummary(busOrder: BusOrderModelView)
    fun refreshView()
    fun showErrorMessage(message: String)
    fun showSystemError()
    /**
     * The seat list and the enabled flag are passed together in one call.
     */
    fun setSeatSelection(seats: List<Int>, enabled: Boolean)
    fun showCountMessage(message: String, count: Int)

}
