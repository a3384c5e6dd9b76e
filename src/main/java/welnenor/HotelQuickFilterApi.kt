/*
 * Retrofit endpoint for hotel quick filter accommodations, queried by largeCd with caller-supplied
 * headers and returned wrapped in a Response.
 */
package welnenor

import com.valteria.android.data.hotel.quickfilter.model.HotelQuickFilterAccommodationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.Response

interface HotelQuickFilterApi {
    /**
     * The URL is absolute, so it does not depend on the Retrofit base URL.
     */
    @GET("https://apix.travel.example/quickfilter/QuickfilterAPI/v1/hotel/quickfilter")
    fun fetchAccommodations(
        @Query("largeCd") largeCd: String,
        @HeaderMap headers: Map<String, String>
    ): Single<Response<HotelQuickFilterAccommodationResponse>>
}
