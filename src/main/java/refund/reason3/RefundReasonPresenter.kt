/*
 * Contract for submitting a refund reason request for an order with a token, and for publishing
 * the resulting reasons to observers.
 */
package refund.reason3

import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.ReasonModelView
import io.reactivex.Observer

interface RefundReasonPresenter {
    fun submitReasonRequest(order: OrderModelView, token: String)
    fun addObserver(observer: Observer<ReasonModelView>)
    fun removeObserver(observer: Observer<ReasonModelView>)
}
