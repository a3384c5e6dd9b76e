/*
 * Retrofit endpoint for one hotel's hygiene data. The absolute URL bypasses the base URL, and
 * returning the raw Response lets callers inspect failed status codes and error bodies.
 */
package hotel.hygiene

import com.valteria.android.data.hotel.hygiene.model.HotelHygieneWrapperResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import io.reactivex.Single
import retrofit2.Response

interface HotelHygieneApi {
    @GET("https://api.example/HygieneAPI/v1/hotel/hygiene")
    fun fetchHygiene(
        @HeaderMap headers: Map<String, String>,
        @Query("hotelId") hotelId: String
    ): Single<Response<HotelHygieneWrapperResponse>>
}
