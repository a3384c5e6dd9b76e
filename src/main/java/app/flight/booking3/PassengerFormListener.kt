package app.flight.booking3

import android.view.View
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Host of the passenger list fragment. openPassengerForm passes the list and the index of the
 * passenger to edit, and showMessage passes the view the page scrolls to.
 */
public interface PassengerFormListener {
    public fun getContact(): ContactModelView?
    public fun onContactAsPassenger(passengers: List<PassengerModelView>)
    public fun openPassengerForm(passengers: List<PassengerModelView>, index: Int)
    public fun onNext()
    public fun passengersUpdated(passengers: List<PassengerModelView>)
    public fun showMessage(message: String, view: View?)
    public fun onBack()
    public fun onAddPassenger()
    public fun onRemovePassenger()
}
