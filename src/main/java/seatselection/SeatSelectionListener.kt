/*
 * Row callbacks: start picking seats, or change seats for one route.
 */
package seatselection

interface SeatSelectionListener {
    fun onPickSeat(isReturnFlight: Boolean)
    fun onChangeSeat(departureAirport: String, arrivalAirport: String, isReturnFlight: Boolean)
}
