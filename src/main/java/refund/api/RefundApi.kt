package refund.api

import app.order.OrderResponse
import order.history.OrderHistoryResponse
import v10.f_2
import v10.j_2
import v10.s_2

interface RefundApi {

    /**
     * orderId and refundId fill the path placeholders, and headers are supplied per call.
     */
    @f_2("https://api.bookingapp.example/soedirman/api/1.0/refund/status/{orderId}/{refundId}")
    fun getRefundStatus(
        @s_2("orderId") orderId: String,
        @s_2("refundId") refundId: String,
        @j_2 headers: Map<String, String?>
    ): jy.t_2<s10.t_2<OrderResponse>>

    /**
     * Same path without refundId; the body is parsed as an order history response.
     */
    @f_2("https://api.bookingapp.example/soedirman/api/1.0/refund/status/{orderId}")
    fun getOrderRefundStatus(
        @s_2("orderId") orderId: String,
        @j_2 headers: Map<String, String?>
    ): jy.t_2<s10.t_2<OrderHistoryResponse>>

}
