/*
 * Implements TrainServiceApi by forwarding all five arguments to TrainRoutesApi.getTrainRoutes and
 * passing the resulting Single of Response through callApi.
 */
package trainsearch

import api.base.BaseServiceAPI
import com.valteria.android.data.train.trainandclass.model.TrainAndClassResponse
import io.reactivex.Single

class TrainServiceImpl(private val api: TrainRoutesApi) : BaseServiceAPI(), TrainServiceApi {
    override fun getData(
        from: String,
        to: String,
        date: String,
        depart_station: String,
        arrival_station: String
    ): Single<TrainAndClassResponse> {
        // Argument order maps depart_station to originStations and arrival_station to
        // destinationStations. As the return type requires, callApi yields
        // Single<TrainAndClassResponse> from the Response-wrapped Single.
        return callApi(api.getTrainRoutes(from, to, date, depart_station, arrival_station))
    }

}
