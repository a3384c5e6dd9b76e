/*
 * Mutable serializable holder for a buyer count and an optional contact.
 */
package app.booking.state

import java.io.Serializable

class HistoryFlightBuyerModelView : Serializable {
    var count: Int? = 0
    var contact: HistoryFlightContactModelView? = null
}
