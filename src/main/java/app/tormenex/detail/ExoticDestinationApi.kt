/*
 * Retrofit endpoint that takes a full URL and caller-built headers per request and emits the
 * destination detail as an RxJava Observable.
 */
package app.tormenex.detail

import com.valteria.android.data.tormenex.detail.model.ExoticDestinationDetailResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface ExoticDestinationApi {
    @GET
    fun getDestinationDetail(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Observable<ExoticDestinationDetailResponse>
}
