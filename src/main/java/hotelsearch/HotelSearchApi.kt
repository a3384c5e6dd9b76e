package hotelsearch

import com.valteria.android.data.hotel.autocomplete.model.response.searchResponseV6.HotelSearchModelResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface HotelSearchApi {

    /**
     * Callers pass the request url, which holds the query, and the request headers.
     */
    @GET
    fun searchHotels(
        @Url url: String,
        @HeaderMap headers: Map<String, String?>
    ): Observable<HotelSearchModelResponse>
}
