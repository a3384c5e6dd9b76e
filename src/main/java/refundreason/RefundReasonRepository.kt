package refundreason

import com.valteria.android.data.refund.reason.model.ReasonRequest
import com.valteria.android.data.refund.reason.model.ReasonResponse
import jy.r_2

/**
 * Results go to registered observers, not back to the caller of requestReasons.
 */
interface RefundReasonRepository {
    fun requestReasons(requestModel: ReasonRequest)
    fun addObserver(observer: r_2<ReasonResponse>)
    fun dispose()
}
