/*
 * Receives the seat taps and passenger changes that SeatLayoutBuilder reports.
 */
package app.train.seat2

import train.seat.WagonSeat

interface SeatPickListener {
    fun onSeatSelected(seatDetail: WagonSeat)
    fun onSeatReserved(index: Int, seatDetail: WagonSeat)
    fun onPassengerChanged(currentSeatIndex: Int)
}
