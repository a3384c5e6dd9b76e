/*
 * Contract for requesting a destination's flight detail and delivering the resulting
 * FlightSearchForm to registered RxJava observers.
 */
package app.flight.repository

import app.home.model.DestinationModelView
import app.home.model.FlightSearchForm
import io.reactivex.Observer

interface FlightDetailSource {

    fun addObserver(observer: Observer<FlightSearchForm>)

    fun removeObserver(observer: Observer<FlightSearchForm>)

    fun fetchDetail(internationalFlightModelView: DestinationModelView)
}
