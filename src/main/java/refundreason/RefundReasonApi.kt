/*
 * Retrofit endpoint for refund reasons, with the URL, headers and query all supplied per call; it
 * emits the parsed body rather than a Response wrapper.
 */
package refundreason

import com.valteria.android.data.refund.reason.model.ReasonResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RefundReasonApi {
    @GET
    fun fetchReasons(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap params: Map<String, String>
    ): Observable<ReasonResponse>
}
