/*
 * Calls TrainStationApi for boarding stations and passes the resulting Single of Retrofit Response
 * through handleResponse from BaseServiceAPI to get a Single of TrainStationFromToResponse.
 */
package train.station2

import api.base.BaseServiceAPI
import com.valteria.android.data.train.station.model.TrainStationFromToResponse
import io.reactivex.Single

class TrainStationServiceImpl(
        private val api: TrainStationApi
) : BaseServiceAPI(), TrainStationService {

    override fun getBoardingStations(fromCityId: String, toCityId: String)
            : Single<TrainStationFromToResponse> {

        val single = api.fetchBoardingStations(fromCityId, toCityId)
        return single.handleResponse()
    }
}
