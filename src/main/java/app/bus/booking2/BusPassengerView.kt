/*
 * Lets a caller show a passenger list or an empty state, fill one LinearTextBinding row with
 * passenger details, and swap two rows.
 */
package app.bus.booking2

import app.databinding.LinearTextBinding
import com.valteria.android.presentation.model.sso.PassengerModelView

interface BusPassengerView {
    fun showPassengers(passengers: List<PassengerModelView>)
    fun showPassengerDetail(passengerView: LinearTextBinding, data: PassengerModelView)
    fun showEmptyPassengers()
    fun swapPassengers(it1: LinearTextBinding, it2: LinearTextBinding)
}
