package app.hotel.detail

import com.valteria.android.data.hotel.detail.model.HotelDetailResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit service provided by ApiServiceProvider.provideHotelDetailApi: one hotel with its rooms
 * for a stay, asked with the fields of HotelDetailRequest as the query.
 */
interface HotelDetailApi {

    @GET
    fun fetchHotelDetail(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap query: Map<String, String>
    ): Observable<HotelDetailResponse>
}
