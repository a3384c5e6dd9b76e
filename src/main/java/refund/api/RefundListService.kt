package refund.api

import order.history.OrderHistoryItem
import jy.t_2

interface RefundListService {

    /**
     * Emits the refund items of one order and fails on a non-2xx status.
     */
    fun getRefundList(orderId: String): t_2<List<OrderHistoryItem>>

}
