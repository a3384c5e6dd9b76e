package app.booking.state

import java.io.Serializable

/**
 * Serializable, so every field, including each order in orders, must be Serializable too.
 */
class OrderPageState: Serializable {
    var page: Int = 0
    var pageCount: Int= 0
    var totalCount: Int = 0
    var orders: List<HistoryOrderModelView> = emptyList()
    var keyword: String = ""
}
