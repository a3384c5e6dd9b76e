/*
 * Retrofit endpoint that fetches boarding stations between two city ids placed into the path,
 * returning the whole Retrofit Response in a Single so the caller can check the status before
 * using the body.
 */
package train.station2

import com.valteria.android.data.train.station.model.TrainStationFromToResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response

interface TrainStationApi {

    @GET("https://train-search.travel-app.example/train/v1/search/stations/boarding/{fromCityId}/{toCityId}")
    fun fetchBoardingStations(
            @Path("fromCityId") from: String,
            @Path("toCityId") destination: String): Single<Response<TrainStationFromToResponse>>
}
