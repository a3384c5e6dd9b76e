package app.bralerio

/**
 * Cancels the pay-later (Bralerio) transaction of an order.
 */
interface BralerioCheckFactory {
    fun requestCancel(orderCode: String)
}
