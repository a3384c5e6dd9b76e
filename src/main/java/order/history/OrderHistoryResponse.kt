/*
 * Gson envelope for an order-history reply: status stays 0 when absent, data holds the entries,
 * and message, being private, is readable only inside.
 */
package order.history

import com.valteria.android.data.base.model.response.BaseSsoErrorResponse
import com.google.gson.annotations.SerializedName

class OrderHistoryResponse {
    @SerializedName("status")
    val status: Int = 0

    @SerializedName("data")
    val data: List<OrderHistoryItem>? = null

    @SerializedName("message")
    private val message: String? = null

    @SerializedName("error")
    val error: BaseSsoErrorResponse? = null
}
