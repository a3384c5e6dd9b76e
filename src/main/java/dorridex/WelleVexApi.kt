package dorridex

import com.valteria.android.data.flight.welleVex.model.WelleVexGroupItemResponse
import com.valteria.android.data.flight.welleVex.model.response.WelleVexRouteResponse
import jy.t_2
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Both paths are absolute URLs, so Retrofit ignores its base URL for them.
 */
interface WelleVexApi {

    @GET("https://tafs-schedule.travel.example/v1/travel-inspiration/group")
    fun fetchGroups(): t_2<s10.t_2<List<WelleVexGroupItemResponse>>>

    /**
     * Query pairs come only from buildRouteQuery.
     */
    @GET("https://tafs-schedule.travel.example/v1/travel-inspiration/destination-route")
    fun fetchDestinationRoute(@QueryMap params: Map<String, String>): t_2<s10.t_2<WelleVexRouteResponse>>

}
