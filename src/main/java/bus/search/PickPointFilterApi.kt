/*
 * Retrofit endpoints for paged, searchable lists of pickup points between two cities on a given
 * day, one for boarding points and one for arrival points.
 */
package bus.search

import com.valteria.android.data.bus.pickpoint.model.PickPointFilterSearchResponse
import retrofit2.http.Path
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PickPointFilterApi {

    /**
     * The absolute URL replaces any base URL. A null search or destinationPoints value is left out
     * of the query, and in this method the points are sent as arrivalPoints.
     */
    @GET("https://busapi.travelapp.example/bus/search/v1/pickpoint/boarding/{from}/{to}")
    fun searchBoarding(
            @Path("from") fromCityId: String,
            @Path("to") toCityId: String,
            @Query("year") year: Int,
            @Query("month") month: Int,
            @Query("day") day: Int,
            @Query("page") page: Int,
            @Query("search") search: String?,
            @Query("arrivalPoints") destinationPoints: String?
    ): Single<Response<PickPointFilterSearchResponse>>


    /**
     * Works like searchBoarding, except that destinationPoints is sent as boardingPoints.
     */
    @GET("https://busapi.travelapp.example/bus/search/v1/pickpoint/arrival/{from}/{to}")
    fun searchArrival(
            @Path("from") fromCityId: String,
            @Path("to") toCityId: String,
            @Query("year") year: Int,
            @Query("month") month: Int,
            @Query("day") day: Int,
            @Query("page") page: Int,
            @Query("search") search: String?,
            @Query("boardingPoints") destinationPoints: String?
    ): Single<Response<PickPointFilterSearchResponse>>

}
