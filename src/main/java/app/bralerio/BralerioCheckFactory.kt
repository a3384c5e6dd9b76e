package app.bralerio

/**
 * Cancels the pay-later (PayLater) transaction of an order.
 */
interface BralerioCheckFactory {
    fun requestCancel(orderCode: String)
}
