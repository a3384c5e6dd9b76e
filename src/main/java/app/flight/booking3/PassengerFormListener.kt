package app.flight.booking3

import android.view.View
import com.valteria.android.presentation.model.sso.ContactModelView
import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Form-screen counterpart of PassengerSelectionListener. onFieldFocused passes the field's tag and
 * view, and onPassengerEdited reports the edited index.
 */
public interface PassengerFormListener {
    public fun getContact(): ContactModelView?
    public fun onAddPassengerClicked()
    public fun onBackClicked()
    public fun onDoneClicked()
    public fun onFieldFocused(tag: String, view: View)
    public fun onNewContactClicked()
    public fun onPassengerEdited(passengers: List<PassengerModelView>, index: Int)
    public fun onPassengersChanged(passengers: List<PassengerModelView>)
    public fun onPassengersSaved(passengers: List<PassengerModelView>)
}
