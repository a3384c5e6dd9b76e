/*
 * Loads the refund entries for an order and maps each history item to a view model. Each model
 * carries an indicator derived from the item's status text. The service call and the mapping share
 * one Single, so subscribers get either the full mapped list or the service's error.
 */
package app.refund6

import com.valteria.android.presentation.constant.OrderStatus
import com.valteria.android.presentation.model.refund.RefundModelView
import order.history.OrderHistoryItem
import refund.api.RefundListService

internal class RefundRepositoryImpl(private val service: RefundListService): RefundRepository {
    override fun getRefunds(orderId: String): io.reactivex.Single<List<RefundModelView>> {
        return service.getRefundList(orderId)
                .map { items -> items.map { it.toRefundModel() } }
    }

    /**
     * Compares the raw status with each OrderStatus wording in order and returns the first match's
     * indicator. Text that matches no wording, such as an unknown status, falls to OTHER's
     * indicator.
     */
    private fun mapStatusIndicator(status: String?): Int {
        return when (status) {
            OrderStatus.CANCELLED.wording -> OrderStatus.CANCELLED.indicator
            OrderStatus.COMPLETED.wording -> OrderStatus.COMPLETED.indicator
            OrderStatus.PAYMENT_PROCESS.wording -> OrderStatus.PAYMENT_PROCESS.indicator
            OrderStatus.ACKNOWLEDGE.wording -> OrderStatus.ACKNOWLEDGE.indicator
            OrderStatus.OPEN.wording -> OrderStatus.OPEN.indicator
            else -> OrderStatus.OTHER.indicator
        }
    }

    /**
     * Null text fields become empty strings. The indicator is computed from the original status
     * rather than the emptied one.
     */
    private fun OrderHistoryItem.toRefundModel() = RefundModelView(
            id.orEmpty(),status.orEmpty(),mapStatusIndicator(status),
            date.orEmpty(), time.orEmpty(),
            passengerNames.orEmpty(), route.orEmpty())
}
