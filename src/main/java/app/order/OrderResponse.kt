/*
 * Gson envelope for an order call: a numeric status that defaults to zero, the order data, a
 * private message and an SSO error object, each nullable except the status.
 */
package app.order

import com.google.gson.annotations.SerializedName
import com.valteria.android.data.base.model.response.BaseSsoErrorResponse

class OrderResponse {
    @SerializedName("status")
    val status: Int = 0

    @SerializedName("data")
    val data: OrderDetail? = null

    @SerializedName("message")
    private val message: String? = null

    @SerializedName("error")
    val error: BaseSsoErrorResponse? = null
}
