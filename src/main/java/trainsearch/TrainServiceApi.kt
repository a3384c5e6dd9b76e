/*
 * Contract returning train routes as a Single of the raw TrainAndClassResponse, taking non-null
 * station strings.
 */
package trainsearch

import com.valteria.android.data.train.trainandclass.model.TrainAndClassResponse
import io.reactivex.Single

interface TrainServiceApi {
    fun getData(
        from: String,
        to: String,
        date: String,
        depart_station: String,
        arrival_station: String
    ): Single<TrainAndClassResponse>
}
