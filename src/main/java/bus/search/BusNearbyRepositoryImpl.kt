/*
 * Implements the nearby lookup by calling BusNearbyApi against a fixed v2 endpoint and handing the
 * Retrofit Response to the base class's unfold, which turns it into the body type.
 */
package bus.search

import com.valteria.android.data.bus.model.BusGetNearbyLocationResponse
import api.base.BaseServiceAPI
import io.reactivex.Single

class BusNearbyRepositoryImpl(
    private val api: BusNearbyApi
    ) : BaseServiceAPI(), BusNearbyRepository {

    override fun searchNearby(
            latitude: Double,
            longitude: Double
    ): Single<BusGetNearbyLocationResponse> {
        return unfold(
                api.searchNearby("https://busapi.travelapp.example/bus/search/v2/pickpoint/nearby", latitude, longitude)
        )
    }

}
