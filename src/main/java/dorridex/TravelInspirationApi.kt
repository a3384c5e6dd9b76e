/*
 * Retrofit endpoints for travel inspiration, both with absolute URLs fixed in the annotation. One
 * lists groups, and the other takes its query as a map of strings.
 */
package dorridex

import com.valteria.android.data.flight.welleVex.model.TravelInspirationGroupItemResponse
import com.valteria.android.data.flight.welleVex.model.response.TravelInspirationRouteResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.Response

interface TravelInspirationApi {

    @GET("https://tafs-schedule.travel.example/v1/travel-inspiration/group")
    fun fetchGroups(): Single<Response<List<TravelInspirationGroupItemResponse>>>

    /**
     * Every map entry becomes a query parameter.
     */
    @GET("https://tafs-schedule.travel.example/v1/travel-inspiration/destination-route")
    fun fetchDestinationRoute(@QueryMap params: Map<String, String>): Single<Response<TravelInspirationRouteResponse>>

}
