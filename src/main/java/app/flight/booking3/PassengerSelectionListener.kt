package app.flight.booking3

import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Callbacks from the passenger selection screen. getContact may return null, so callers must
 * handle a missing contact.
 */
public interface PassengerSelectionListener {
    public fun getContact(): ContactModelView?
    public fun onAddPassengerClicked()
    public fun onBackClicked()
    public fun onDoneClicked()
    public fun onNewContactClicked()
    public fun onPassengerRemoved(index: Int)
    public fun onPassengerSelected(position: Int)
    public fun onPassengersReplaced(passengers: List<PassengerModelView>)
    public fun onPassengersUpdated(passengers: List<PassengerModelView>)
}
