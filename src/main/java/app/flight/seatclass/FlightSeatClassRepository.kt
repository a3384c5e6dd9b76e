/*
 * Exposes flight seat classes as a Single whose list may be null.
 */
package app.flight.seatclass

import com.valteria.android.data.flight.seatclass.model.FlightSeatClassDataResponse
import io.reactivex.Single

interface FlightSeatClassRepository {

    fun getSeatClasses(): Single<List<FlightSeatClassDataResponse>?>

}
