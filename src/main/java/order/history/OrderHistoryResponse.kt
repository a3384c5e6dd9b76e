package order.history

import com.valteria.android.data.base.model.response.BaseSsoErrorResponse
import ia.c_2

/**
 * data is nullable, so callers must handle a null list as well as an empty one.
 */
class OrderHistoryResponse {
    @c_2("status")
    val status: Int = 0

    @c_2("data")
    val data: List<OrderHistoryItem>? = null

    @c_2("message")
    private val message: String? = null

    @c_2("error")
    val error: BaseSsoErrorResponse? = null
}
