package app.bralerio

/**
 * Cancels the pay-later transaction of an order.
 */
interface PayLaterCheckFactory {
    fun requestCancel(orderCode: String)
}
