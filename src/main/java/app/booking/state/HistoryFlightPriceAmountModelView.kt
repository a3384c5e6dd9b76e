/*
 * Mutable serializable pair of nullable total and amount values, both starting at zero.
 */
package app.booking.state

import java.io.Serializable

class HistoryFlightPriceAmountModelView : Serializable {
    var total: Int? = 0
    var amount: Int? = 0
}
