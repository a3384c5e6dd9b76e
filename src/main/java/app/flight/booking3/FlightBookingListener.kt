/*
 * Callbacks fired when passenger details are chosen for each leg.
 */
package app.flight.booking3

import app.passenger5.PassengerDetails

open interface  FlightBookingListener{
    fun onDepartSelected(passengerDetails: PassengerDetails)
    fun onReturnSelected(passengerDetails: PassengerDetails)
}
