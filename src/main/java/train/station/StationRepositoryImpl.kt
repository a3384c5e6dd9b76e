/*
 * Searches stations by passing the name to StationSearchApi and handing its Response-wrapped
 * Single to the inherited unwrapResponse.
 */
package train.station

import api.base.BaseServiceAPI
import app.location.Station
import io.reactivex.Single

class StationRepositoryImpl(private val api: StationSearchApi) :
    BaseServiceAPI(), StationRepository {

    override fun searchStations(stationName: String): Single<List<Station>> {
        return unwrapResponse(api.searchStations(stationName))
    }
}
