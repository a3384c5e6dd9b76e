/*
 * Serializable, mutable page of history orders with its counts and datetime text, starting zeroed
 * or empty.
 */
package app.booking.state

import java.io.Serializable

class OrderPageState: Serializable {
    var totalItems: Int = 0
    var itemCount: Int= 0
    var totalPages: Int = 0
    var orders: List<HistoryOrderModelView> = emptyList()
    var datetime: String = ""
}
