/*
 * Fetches a refund's status for an order through RefundApi and turns the response into an
 * OrderDetail. When the response carries no usable data, the returned Single fails instead.
 */
package app.refund7

import api.base.BaseServiceAPI
import app.order.OrderDetail
import app.order.OrderResponse
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.stringOrDefault
import io.reactivex.Single
import refund.api.RefundApi

class RefundDetailRepository(
    private val api: RefundApi
) : BaseServiceAPI(), RefundDetailSource {

    override fun getRefundDetail(
        orderId: String,
        refundId: String
    ): Single<OrderDetail> {
        return api.getRefundStatus(
            orderId,
            refundId,
            basicAuthHeaders
        ).unfold().map { parseRefundDetail(it) }
    }

    companion object {

        private fun parseRefundDetail(
            response: OrderResponse
        ): OrderDetail {

            // Only a 2xx status with non-null data succeeds. For example, status 200 with null
            // data, or status 404, throws inside map, so the Single errors with the message from
            // response.error, using the common system-error string as the stringOrDefault default.
            return if (
                response.status in 200..299 &&
                response.data != null
            ) {
                response.data
            } else {
                throw Exception(
                    response.error?.message.stringOrDefault(
                        AppController.instance.getString(
                            R.string.common_error_system_error_v4
                        )
                    )
                )
            }
        }
    }
}
