/*
 * Retrofit endpoint that POSTs a refund request to a URL given per call, with caller-supplied
 * headers, and emits the parsed response through an RxJava Observable.
 */
package refund.submit

import com.valteria.android.data.refund.submit.model.RefundSubmitRequest
import com.valteria.android.data.refund.submit.model.RefundSubmitResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.Observable

interface RefundSubmitApi {
    @POST
    fun submitRefund(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body requestModel: RefundSubmitRequest
    ): Observable<RefundSubmitResponse>
}
