/*
 * Callbacks the host of a passenger selection screen implements: it supplies the contact, takes
 * passenger lists for the adapter and for updates, shows messages and progress, and handles
 * navigation.
 */
package app.flight.booking3

import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

public interface PassengerSelectionListener {
    public fun getContact(): ContactModelView?
    public fun setAdapterPassengers(passengers: List<PassengerModelView>)
    public fun showMessage(textId: Int)
    public fun setProgressVisibility(visibility: Int)
    public fun onPassengersUpdated(passengers: List<PassengerModelView>)
    public fun onNext()
    public fun onAddPassenger()
    public fun onRemovePassenger()
    public fun onBack()
}
