/*
 * Receives a text value per dispatched item, plus a completion signal for video items.
 */
package app.booking.view

interface NavigationCallback {
    fun onMessage(value: String)
    fun onDone()
}
