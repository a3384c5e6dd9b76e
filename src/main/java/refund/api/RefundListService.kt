/*
 * Supplies an order's refunds as a Single list of history items.
 */
package refund.api

import order.history.OrderHistoryItem
import io.reactivex.Single

interface RefundListService {

    fun getRefundList(orderId: String): Single<List<OrderHistoryItem>>

}
