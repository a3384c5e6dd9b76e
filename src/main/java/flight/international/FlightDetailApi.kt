/*
 * Retrofit endpoint that fetches the details of an international flight destination from a full
 * URL with headers the caller supplies, emitting the parsed body directly.
 */
package flight.international

import com.valteria.android.data.garbenix.detail.model.InternationalFlightDetailResponse
import retrofit2.http.HeaderMap
import retrofit2.http.Url
import io.reactivex.Observable
import retrofit2.http.GET

interface FlightDetailApi {

    @GET
    fun getDetail(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<InternationalFlightDetailResponse>
}
