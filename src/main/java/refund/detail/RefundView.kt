/*
 * Defines the screen operations the refund presenter calls: loading, error and empty states, the
 * refund list, the refund button, opening a refund request and showing the confirmation.
 */
package refund.detail

import com.valteria.android.presentation.model.common.OrderModelView
import com.valteria.android.presentation.model.refund.RefundModelView

interface RefundView {
    fun showRefundSection()
    fun showEmptyRefunds()
    fun showError()
    fun showLoading()
    fun hideLoading()
    fun showRefunds(refunds: List<RefundModelView>)
    fun showRefundButton()
    fun hideRefundButton()
    fun openRefundRequest(orderId: String, refundId: String)
    fun showRefundConfirmation(order: OrderModelView)
    fun showPageHeader()
}
