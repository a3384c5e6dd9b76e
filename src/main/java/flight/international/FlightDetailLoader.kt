package flight.international

import com.valteria.android.data.garbenix.detail.model.GarbeNixDetailRequest
import com.valteria.android.data.garbenix.detail.model.GarbeNixDetailResponse

/**
 * Loads one international destination's detail and pushes it to registered observers.
 */
interface FlightDetailLoader {

    fun request(garbeNixDetailRequest: GarbeNixDetailRequest)

    fun addObserver(flightObserver: jy.r_2<GarbeNixDetailResponse>)

    fun dispose()
}
