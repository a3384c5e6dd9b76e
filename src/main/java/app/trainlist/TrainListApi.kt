package app.trainlist

import com.valteria.android.data.train.list.model.response.TrainListHeaderResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service provided by ApiServiceProvider.provideTrainListApi: the train schedules of one day
 * between two cities, with the filters of a TrainListRequest. trainsName comes URL-encoded already.
 */
interface TrainListApi {
    @GET("https://train-search.example/train/v1/search/trains")
    fun searchTrains(
        @Query("fromCityId") fromCityId: String,
        @Query("toCityId") toCityId: String,
        @Query("departDate") departDate: String,
        @Query("departStations") departStations: String?,
        @Query("destinationStations") destinationStations: String?,
        @Query(value = "trainsName", encoded = true) trainsName: String?,
        @Query("trainClasses") trainClasses: String?,
        @Query("passenger") passenger: Int,
        @Query("infantPassenger") infantPassenger: Int,
        @Query("departTime") departTime: String?,
        @Query("arrivalTime") arrivalTime: String?,
        @Query("priceFrom") priceFrom: Int?,
        @Query("priceTo") priceTo: Int?
    ): Single<Response<TrainListHeaderResponse>>
}
