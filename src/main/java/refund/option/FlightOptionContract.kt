/*
 * Defines the calls the flight refund passenger selection view takes: paired depart and return
 * methods to show or update passenger lists, set header check states and titles, and signal
 * select-all, plus setters keyed by direction and the two exits.
 */
package refund.option

import android.graphics.drawable.Drawable
import app.core.TripDirection
import app.refund.RefundState
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Contract for flight refund passenger selection screen.
 */
interface FlightOptionContract {

    fun showDepartPassengers(passengers: List<PassengerModelView>)
    fun showReturnPassengers(passengers: List<PassengerModelView>)

    fun updateDepartPassengers(passengers: List<PassengerModelView>)
    fun updateReturnPassengers(passengers: List<PassengerModelView>)

    fun setDepartCheckState(state: Int)
    fun setReturnCheckState(state: Int)

    fun setDepartTitle(route: String, type: String)
    fun setReturnTitle(route: String, type: String)

    fun notifyDepartSelectAll()
    fun notifyReturnSelectAll()

    /**
     * Takes the header tri-state for one direction: 1 when all refundable passengers are selected,
     * 0 when none are, -1 when some are.
     */
    fun setCheckState(tripType: TripDirection, state: Int)
    fun setTripIcon(tripType: TripDirection, icon: Drawable, visibility: Int)

    fun navigateToRefund(order: RefundState)
    fun finishRefund()
}
