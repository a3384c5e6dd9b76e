/*
 * Retrofit endpoints at absolute URLs for refund status: one for a single refund of an order, one
 * for all refunds of an order, each returning a Single of the raw Response.
 */
package refund.api

import app.order.OrderResponse
import order.history.OrderHistoryResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.Response
import io.reactivex.Single

interface RefundApi {

    @GET("https://api.bookingapp.example/soedirman/api/1.0/refund/status/{orderId}/{refundId}")
    fun getRefundStatus(
        @Path("orderId") orderId: String,
        @Path("refundId") refundId: String,
        @HeaderMap headers: Map<String, String?>
    ): Single<Response<OrderResponse>>

    @GET("https://api.bookingapp.example/soedirman/api/1.0/refund/status/{orderId}")
    fun getOrderRefundStatus(
        @Path("orderId") orderId: String,
        @HeaderMap headers: Map<String, String?>
    ): Single<Response<OrderHistoryResponse>>

}
