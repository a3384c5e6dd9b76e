/*
 * Contract for loading one refund's order detail as a single-value Rx stream.
 */
package app.refund7

import app.order.OrderDetail
import io.reactivex.Single

interface RefundDetailSource {

    fun getRefundDetail(
        orderId: String,
        refundId: String
    ): Single<OrderDetail>
}
