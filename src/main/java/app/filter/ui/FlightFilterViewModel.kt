/*
 * Keeps the filter screen's own copy of a flight search, with its interactor injected from the app
 * component as soon as the object is built.
 */
package app.filter.ui

import app.core.BaseComponent
import com.valteria.android.AppController
import com.valteria.android.presentation.model.flight.FlightSearchModelView
import javax.inject.Inject

class FlightFilterViewModel : BaseComponent() {

    @Inject
    lateinit var interactor: FlightFilterLogic

    private var flightSearch: FlightSearchModelView = FlightSearchModelView()

    init {
        // Injection runs in init, so interactor is set before any other call; reading a lateinit
        // var before it is set throws.
        AppController.appComponent.inject(this)
    }

    fun setFlightSearch(flightSearch: FlightSearchModelView?) {
        // A null argument resets the state to a default FlightSearchModelView.
        this.flightSearch = flightSearch?.deepCopy() ?: FlightSearchModelView()
    }
}
