package app.flight.repository

import app.home.model.DestinationModelView
import app.home.model.FlightSearchForm
import jy.r_2

/**
 * fetchDetail returns nothing; its result or error reaches the registered observers instead.
 */
interface FlightDetailSource {

    fun addObserver(observer: r_2<FlightSearchForm>)

    fun removeObserver(observer: r_2<FlightSearchForm>)

    fun fetchDetail(garbeNixModelView: DestinationModelView)
}
