/*
 * Loader for international flight details: request starts a fetch, observers receive the result or
 * the error, and dispose cancels pending work.
 */
package flight.international

import com.valteria.android.data.garbenix.detail.model.InternationalFlightDetailRequest
import com.valteria.android.data.garbenix.detail.model.InternationalFlightDetailResponse
import io.reactivex.Observer

interface FlightDetailLoader {

    fun request(internationalFlightDetailRequest: InternationalFlightDetailRequest)

    fun addObserver(flightObserver: Observer<InternationalFlightDetailResponse>)

    fun dispose()
}
