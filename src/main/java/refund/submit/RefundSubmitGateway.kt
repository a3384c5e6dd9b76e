/*
 * Submits a refund for one order and delivers the response or error to observers registered
 * through subscribe.
 */
package refund.submit

import com.valteria.android.data.refund.submit.model.RefundSubmitRequest
import com.valteria.android.data.refund.submit.model.RefundSubmitResponse
import io.reactivex.Observer

interface RefundSubmitGateway {
    fun submit(requestModel: RefundSubmitRequest, token: String, orderCode: String)
    fun subscribe(observer: Observer<RefundSubmitResponse>)
    fun dispose()
}
