/*
 * Contract for a flight search presenter: observers register for FlightListModelView results,
 * loadFlights starts a search, and dispose cancels it.
 */
package flightlist

import com.valteria.android.data.flight.list.model.FlightListRequest
import com.valteria.android.presentation.model.flight.FlightListModelView
import io.reactivex.Observer

interface FlightListPresenter {
    fun addObserver(observer: Observer<FlightListModelView>)
    fun removeObserver(observer: Observer<FlightListModelView>)
    fun dispose()

    fun loadFlights(request: FlightListRequest)
}
