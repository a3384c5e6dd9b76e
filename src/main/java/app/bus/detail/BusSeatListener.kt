/*
 * Callback fired when the seat at a list position changes; every seat field may be null.
 */
package app.bus.detail

interface BusSeatListener {

    fun onSeatChanged(
        position: Int, seatCode: String?, seatNumber: String?, seatGroup: String?)
}
