package bus.search

import com.valteria.android.data.bus.model.BusGetNearbyLocationResponse

interface BusNearbyRepository {

    /**
     * Looks up pick-up points near the given coordinates.
     */
    fun searchNearby(latitude: Double, longitude: Double): jy.t_2<BusGetNearbyLocationResponse>

}
