/*
 * Declares the airport list contract: observers register and then receive loaded lists, saving
 * replaces the stored airports, and dispose cancels pending loads.
 */
package flight.airport

import com.valteria.android.data.flight.airport.model.response.AirportModelResponse
import io.reactivex.Observer

interface AirportListStore {

    fun addObserver(observer: Observer<List<AirportModelResponse>>)

    fun loadAirports()

    fun saveAirports(data: List<AirportModelResponse>)

    fun dispose()

}
