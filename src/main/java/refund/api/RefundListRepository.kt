/*
 * Fetches an order's refunds through RefundApi and turns the response body into a list, raising an
 * error when the body reports a non-2xx status.
 */
package refund.api

import api.base.BaseServiceAPI
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.stringOrDefault
import io.reactivex.Single
import order.history.OrderHistoryItem
import order.history.OrderHistoryResponse

class RefundListRepository(
    private val api: RefundApi
) : BaseServiceAPI(), RefundListService {

    companion object {

        /**
         * A status from 200 to 299 yields data, or an empty list when data is null; any other
         * status throws with the body's error message or a localized system-error string, which
         * map turns into an error of the Single.
         */
        private fun extractRefundList(response: OrderHistoryResponse): List<OrderHistoryItem> {
            return if (response.status in 200 until 300) {
                response.data.orEmpty()
            } else {
                throw Exception(
                    response.error?.message.stringOrDefault(
                        AppController.instance.getString(R.string.common_error_system_error_v4)
                    )
                )
            }
        }

    }

    override fun getRefundList(orderId: String): Single<List<OrderHistoryItem>> {
        return handleResponse(
            api.getOrderRefundStatus(orderId, basicAuthHeaders)
        ).map { extractRefundList(it) }
    }

}
