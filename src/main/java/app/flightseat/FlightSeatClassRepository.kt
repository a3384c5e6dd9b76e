/*
 * Declares access to flight seat classes: a synchronous cached read, an asynchronous callback
 * load, and disposal of pending loads.
 */
package app.flightseat

import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView

interface FlightSeatClassRepository {

  fun getSeatClasses(): List<FlightSeatClassModelView>

  fun loadSeatClasses(onResponse: (List<FlightSeatClassModelView>) -> Unit)

  fun dispose()
}
