/*
 * Declares the refund submission API: callers register RefundSubmitModelView observers, then
 * submit a RefundState with a token.
 */
package refund3

import com.valteria.android.presentation.model.refund.RefundSubmitModelView
import io.reactivex.Observer
import app.refund.RefundState

interface RefundSubmitContract {
    fun submitRefund(refundOrderModelView: RefundState, token: String)
    fun addObserver(observer: Observer<RefundSubmitModelView>)
    fun removeObserver(observer: Observer<RefundSubmitModelView>)
}
