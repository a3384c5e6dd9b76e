package app.bralerio

/**
 * Cancels the pay-later transaction of an order.
 */
interface BralerioCheckFactory {
    fun requestCancel(orderCode: String)
}
