/*
 * Declares two GET calls that take their address at call time through @Url, so one interface
 * serves several endpoints. Each call returns the raw Retrofit Response in an RxJava Single.
 */
package zalvolia

import com.valteria.android.data.hotel.zalvolia.model.HotelDealsListResponse
import com.valteria.android.data.hotel.zalvolia.model.HotelDealsResponse

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url
import retrofit2.Response
import retrofit2.http.Query
import io.reactivex.Single

interface HotelDealsApi {

    /**
     * Every caller in HotelDealsRepositoryImpl passes a full address as path and "android" as
     * deviceOrigin.
     */
    @GET
    fun getHotelDeals(@Url path: String,
                      @HeaderMap headersMap: Map<String, String>,
                      @Query("deviceOrigin") param: String): Single<Response<HotelDealsResponse>>

    /**
     * Each params entry becomes one query parameter, and an empty map adds none.
     */
    @GET
    fun getHotelDealsList(@Url path: String,
                          @HeaderMap headersMap: Map<String, String>,
                          @QueryMap params: Map<String, String>): Single<Response<HotelDealsListResponse>>
}
