package welnenor

import com.valteria.android.data.hotel.quickfilter.model.WelneNorAccommodationResponse
import jy.t_2
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface WelneNorApi {
    /**
     * largeCd goes in the query string; the caller passes the headers on each call.
     */
    @GET("https://apix.travel.example/quickfilter/QuickfilterAPI/v1/hotel/quickfilter")
    fun fetchAccommodations(
        @Query("largeCd") largeCd: String,
        @HeaderMap headers: Map<String, String>
    ): t_2<s10.t_2<WelneNorAccommodationResponse>>
}
