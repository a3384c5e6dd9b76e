package cache.seatclass

import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView

/**
 * Local copy of the flight seat classes; empty until saveSeatClasses has run.
 */
interface LocalSeatClassRepository {

    fun getSeatClasses(): List<FlightSeatClassModelView>

    fun saveSeatClasses(seatClasses: List<FlightSeatClassModelView>)
}
