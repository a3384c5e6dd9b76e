package api.seatclass

import com.valteria.android.data.flight.seatclass.model.FlightSeatClassDataResponse
import io.reactivex.Single

/**
 * Remote flight seat classes, read by app.flightseat.FlightSeatClassRepositoryImpl.
 */
interface SeatClassRepository {

    fun getSeatClasses(): Single<List<FlightSeatClassDataResponse>>
}
