package app.refund3

import refund4.RefundSummaryModelView

/**
 * Results arrive through callbacks, not return values. Call dispose() when the owner goes away so
 * pending subscriptions are released.
 */
interface RefundSummarySource {

    /**
     * Fetch Refund Summary data with authentication token, call callbacks on success call or error happens
     */
    fun fetchRefundSummary(
        token: String,
        onSuccess: (RefundSummaryModelView) -> Unit,
        onError: (Throwable) -> Unit)

    /**
     * Fetch Refund Summary data with authentication token, call callbacks on success call or error happens
     */
    fun fetchRefundSummaryByOrder(
        orderCode: String,
        token: String,
        onSuccess: (RefundSummaryModelView) -> Unit,
        onError: (Throwable) -> Unit)

    /**
     * Disposing pending subscriptions
     */
    fun dispose()
}
