/*
 * Implemented by BusCapacityFragment, which builds its seat list when setupSeats is called.
 */
package seatselection2

interface SeatCountListener {
    fun setupSeats(seat: Int)
}
