/*
 * Observer-style contract: register observers, trigger a reasons request whose result is pushed to
 * them, and dispose pending requests.
 */
package refundreason

import com.valteria.android.data.refund.reason.model.ReasonRequest
import com.valteria.android.data.refund.reason.model.ReasonResponse
import io.reactivex.Observer

interface RefundReasonRepository {
    fun requestReasons(requestModel: ReasonRequest)
    fun addObserver(observer: Observer<ReasonResponse>)
    fun dispose()
}
