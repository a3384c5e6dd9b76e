package app.filter.ui

import app.core.BaseComponent
import com.valteria.android.presentation.model.flight.FlightSearchModelView

class FlightFilterViewModel : BaseComponent() {

    lateinit var interactor: FlightFilterInteractor

    private var flightSearch: FlightSearchModelView = FlightSearchModelView()

    init {
        FlightFilterInjector.inject(this)
    }

    fun setFlightSearch(flightSearch: FlightSearchModelView?) {
        // Keeps a clone rather than the caller's instance. Null falls back to a fresh default
        // search.
        this.flightSearch = flightSearch?.clone() ?: FlightSearchModelView()
    }
}
