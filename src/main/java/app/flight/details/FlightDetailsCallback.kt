/*
 * Events a flight details screen reports outward, including three baggage selections that each
 * carry an optional type and url.
 */
package app.flight.details

interface FlightDetailsCallback {
    fun onBack()
    fun onDismiss()
    fun onRetry()
    fun showMessage(message: String?)
    fun onFlightSelected()
    fun onSmartBaggageSelected(type: Int?, url: String?)
    fun onLuggageSelected(type: Int?, url: String?)
    fun onPiecesSelected(type: Int?, url: String?)
}
