package train.station2

import com.valteria.android.data.train.station.model.TrainStationFromToResponse
import jy.t_2
import retrofit2.http.GET
import retrofit2.http.Path

interface TrainStationApi {

    /**
     * Absolute URL overrides the Retrofit base URL; both city ids fill path segments.
     */
    @GET("https://train-search.travel-app.example/train/v1/search/stations/boarding/{fromCityId}/{toCityId}")
    fun fetchBoardingStations(
            @Path("fromCityId") from: String,
            @Path("toCityId") destination: String): t_2<s10.t_2<TrainStationFromToResponse>>
}
