/*
 * Retrofit interface that sends a GET to a full URL given on each call, with caller-supplied
 * headers, and emits the decoded response as an RxJava Observable.
 */
package app.accommodation.alternative

import com.valteria.android.data.accomodation.teldevex.model.AlternativeAccommodationResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface AlternativeAccommodationApi {
    @GET
    fun fetchAlternatives(
        @Url url: String,
        @HeaderMap headers: Map<String, String>
    ): Observable<AlternativeAccommodationResponse>
}
