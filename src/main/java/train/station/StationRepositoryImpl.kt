package train.station

import api.base.BaseServiceAPI
import app.location.Station
import jy.t_2

class StationRepositoryImpl(private val api: StationSearchApi) :
    BaseServiceAPI(), StationRepository {

    override fun searchStations(stationName: String): t_2<List<Station>> {
        // unwrapResponse from BaseServiceAPI strips the inner wrapper from the API result.
        return unwrapResponse(api.searchStations(stationName))
    }
}
