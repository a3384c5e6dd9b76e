/*
 * Reports a result URL, number and order, then signals completion.
 */
package app.booking.view

interface ResultCallback {
    fun onResult(url: String, number: String, order: String)
    fun onCompleted()
}
