package refund.option

import app.refund.RefundState

/**
 * Contract for refund option screen.
 */
interface RefundOptionContract {

    fun showRefundOrder(refundOrderModel: RefundState)
    /**
     * The presenter passes "RefundPassenger" when refund is clicked.
     */
    fun openScreen(screenName: String)

}
