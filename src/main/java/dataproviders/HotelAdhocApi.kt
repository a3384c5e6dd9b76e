/*
 * Retrofit declaration of one GET for the hotel ad hoc homepage, returning the full HTTP response,
 * headers included, wrapped in an RxJava Single.
 */
package dataproviders

import com.valteria.android.data.hotel.adhoc.model.HotelAdhocWrapperResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.Response

interface HotelAdhocApi {
    @GET("https://apix.travelapp.example/htladhoc-api/AccomAdHoc/api/v1/spacehomepage")
    fun fetchHomepage(@HeaderMap headers: Map<String, String>): Single<Response<HotelAdhocWrapperResponse>>
}
