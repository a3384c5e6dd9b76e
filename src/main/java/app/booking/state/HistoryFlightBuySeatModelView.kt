/*
 * Immutable serializable value pairing a seat price with a seat count.
 */
package app.booking.state

import java.io.Serializable

data class HistoryFlightBuySeatModelView(
    val price: Long,
    val totalSeat: Int
) : Serializable
