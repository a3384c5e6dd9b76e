/*
 * Declares the callbacks a baggage screen uses when a passenger is picked by list position and
 * when the chosen baggage is submitted, along with its route airports and free-baggage text.
 */
package app.flight.baggage2

import com.valteria.android.presentation.model.sso.PassengerModelView

/**
 * Callbacks for picking passengers and submitting baggage changes.
 */
interface BaggagePassengerListener {
    fun selectPassenger(passenger: PassengerModelView, position: Int)
    fun submitPassengers(baggageList: List<String>, passenger: PassengerModelView?, originIndex: Int, destIndex: Int, departureAirport: String, arrivalAirport: String, freeBaggageText: String)
    fun submitBaggage(title: String, name: String, departureAirport: String, arrivalAirport: String, freeBaggageText: String)
}
