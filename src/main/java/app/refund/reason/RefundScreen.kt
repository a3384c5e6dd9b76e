/*
 * Callbacks a refund screen implements to show its title, a RefundState summary, messages, the
 * order, a loading state and the loaded reasons.
 */
package app.refund.reason

import app.refund.RefundState
import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.ReasonModelView

interface RefundScreen {
    fun showTitle(title: String)
    fun showRefundSummary(refundState: RefundState?)
    fun showMessage(message: String?)
    fun showOrder(order: OrderModelView?)
    fun showLoading()
    fun hideLoading()
    fun showReason(reason: ReasonModelView)
}
