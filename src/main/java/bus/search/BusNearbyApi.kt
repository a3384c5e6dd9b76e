/*
 * Retrofit endpoint for finding nearby bus pickup points: the caller passes the full URL, and the
 * coordinates become latitude and longitude query parameters.
 */
package bus.search

import com.valteria.android.data.bus.model.BusGetNearbyLocationResponse
import retrofit2.http.Url
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BusNearbyApi {

    @GET
    fun searchNearby(
            @Url url: String,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double
    ): Single<Response<BusGetNearbyLocationResponse>>
}
