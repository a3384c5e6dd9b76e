/*
 * Looks up nearby bus pickup points for a coordinate pair and returns them as a single result.
 */
package bus.search

import com.valteria.android.data.bus.model.BusGetNearbyLocationResponse
import io.reactivex.Single

interface BusNearbyRepository {

    fun searchNearby(latitude: Double, longitude: Double): Single<BusGetNearbyLocationResponse>

}
