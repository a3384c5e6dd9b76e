package app.train.seat2

import train.seat.TrainSeat2

/**
 * Events from SeatLayoutBuilder: a new pick, a switch to an owned seat, and the passenger index
 * after a rebuild.
 */
interface SeatPickListener {
    fun onSeatSelected(seatDetail: TrainSeat2)
    fun onSeatReserved(index: Int, seatDetail: TrainSeat2)
    fun onPassengerChanged(currentSeatIndex: Int)
}
