package refund.submit

import com.valteria.android.data.refund.submit.model.RefundSubmitRequest
import com.valteria.android.data.refund.submit.model.RefundSubmitResponse
import http.Body
import http.HeaderMap
import http.POST
import http.Url
import reactive.Stream

/**
 * The full URL is passed on each call so the order code can be appended to the path.
 */
interface RefundSubmitApi {
    @POST
    fun submitRefund(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body requestModel: RefundSubmitRequest
    ): Stream<RefundSubmitResponse>
}
