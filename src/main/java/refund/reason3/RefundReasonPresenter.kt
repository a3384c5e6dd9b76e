package refund.reason3

import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.ReasonModelView
import jy.r_2

interface RefundReasonPresenter {
    /**
     * Results and errors reach registered observers rather than being returned.
     */
    fun submitReasonRequest(order: OrderModelView, token: String)
    fun addObserver(observer: r_2<ReasonModelView>)
    fun removeObserver(observer: r_2<ReasonModelView>)
}
