package app.hotel.detail2

/**
 * scrollToPosition takes a position index.
 */
interface HotelSortView {

    fun scrollToPosition(pos: Int)

    fun showHint(label: String)

}
