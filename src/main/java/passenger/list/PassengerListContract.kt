/*
 * Declares the view callbacks that the passenger list presenter drives: loading, empty, error and
 * no-internet states, the list itself, the add-passenger options and limit message, and opening
 * the passenger form.
 */
package passenger.list

import com.valteria.android.presentation.model.sso.PassengerModelView

interface PassengerListContract {
    fun showEmptyState()
    fun hideEmptyState()
    fun showErrorMessage(errorMessage: String)
    fun showError()
    fun showMaxLimitReached(maxPassenger:Int)
    fun showPassengerOptions(passengers:List<PassengerModelView>,selectedIndex:Int)
    fun showLoading()
    fun hideProgress()
    fun showPassengerList(passengers: List<PassengerModelView>)
    fun showNoInternet()
    fun setListVisibility(visibility: Int)
    fun resetViews()
    fun openPassengerForm(
        selectedPassenger: PassengerModelView?,
        passengers: List<PassengerModelView>,
        isBaggageAdded: Boolean,
        passengerStatus: Int
    )
}
