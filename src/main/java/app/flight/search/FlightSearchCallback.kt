/*
 * Declares the callbacks through which a flight search model is reported as updated, submitted,
 * saved or reset, plus a dismissal without one.
 */
package app.flight.search

import com.valteria.android.presentation.model.flight.FlightSearchModelView

interface FlightSearchCallback  {

    fun onSearchUpdated(flightSearch: FlightSearchModelView)
    fun onSearchSubmitted(flightSearch: FlightSearchModelView)
    fun onSearchSaved(flightSearch: FlightSearchModelView)
    fun onSearchReset(flightSearch: FlightSearchModelView)
    fun onSearchDismissed()
}
