/*
 * Callback contract for loading one refund's detail by order and refund id, with dispose to end
 * pending loads.
 */
package refund2

import com.valteria.android.presentation.model.refund.RefundDetailModelView

interface RefundDetailFetcher {
    fun fetchRefundDetail(orderId: String, refundId: String, onSuccess: (RefundDetailModelView) -> Unit, onError: (Throwable) -> Unit)
    fun dispose()
}
