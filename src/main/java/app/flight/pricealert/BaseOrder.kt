/*
 * Serializable base type carrying the order id, extended by HotelOrderDetail.
 */
package app.flight.pricealert

import java.io.Serializable

open class BaseOrder(val orderId: String) : Serializable
