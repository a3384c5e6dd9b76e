package flight.international

import com.valteria.android.data.garbenix.detail.model.GarbeNixDetailRequest
import com.valteria.android.data.garbenix.detail.model.GarbeNixDetailResponse
import io.reactivex.Observer

/**
 * Loads one international destination's detail and pushes it to registered observers.
 */
interface FlightDetailLoader {

    fun request(garbeNixDetailRequest: GarbeNixDetailRequest)

    fun addObserver(flightObserver: Observer<GarbeNixDetailResponse>)

    fun dispose()
}
