/*
 * Retrofit declaration of a GET for train routes between two points on a date, with origin and
 * destination station filters sent as query parameters.
 */
package trainsearch

import com.valteria.android.data.train.trainandclass.model.TrainAndClassResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TrainRoutesApi {

    /**
     * from, to and date fill the path segments, which Retrofit URL-encodes, and the two station
     * strings become query parameters. The Response wrapping delivers non-2xx replies as values
     * rather than errors.
     */
    @GET("https://train-search.example/train/v1/search/trains/routes/{from}/{to}/{date}")
    fun getTrainRoutes(
                        @Path("from") from: String,
                        @Path("to") to: String,
                        @Path("date") date: String,
                        @Query("originStations") originStations: String,
                        @Query("destinationStations") destinationStations: String
    ): Single<Response<TrainAndClassResponse>>
}
