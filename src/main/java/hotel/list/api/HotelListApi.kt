/*
 * Retrofit endpoint that fetches a hotel list from a caller-built full URL with caller-supplied
 * headers, emitted as an Observable.
 */
package hotel.list.api

import com.valteria.android.data.hotel.list.model.HotelListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface HotelListApi {

    @GET
    fun fetchHotelList(
        @Url url: String?,
        @HeaderMap params: Map<String, String>
    ): Observable<HotelListResponse>


}
