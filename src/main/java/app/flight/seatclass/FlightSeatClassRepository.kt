package app.flight.seatclass

import com.valteria.android.data.flight.seatclass.model.FlightSeatClassDataResponse
import jy.t_2

interface FlightSeatClassRepository {

    /**
     * The list may be null, so callers must handle a missing list.
     */
    fun getSeatClasses(): t_2<List<FlightSeatClassDataResponse>?>

}
