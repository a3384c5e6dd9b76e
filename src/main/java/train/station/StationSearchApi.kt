/*
 * Retrofit interface for station search; the name is sent as the point query parameter, and the
 * absolute URL bypasses any base URL.
 */
package train.station

import app.location.Station
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.Response
import retrofit2.http.Query

interface StationSearchApi {


    @GET(value = "https://train-search.example/train/v1/search/stations")
    fun searchStations(
        @Query(value = "point") stationName: String
    ): Single<Response<List<Station>>>
}
