/*
 * Contract that returns the boarding-station response body between two city ids as a Single.
 */
package train.station2

import com.valteria.android.data.train.station.model.TrainStationFromToResponse
import io.reactivex.Single

interface TrainStationService {

    fun getBoardingStations(from: String, destination: String)
            : Single<TrainStationFromToResponse>
}
