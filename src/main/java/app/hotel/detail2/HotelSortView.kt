package app.hotel.detail2

/**
 * showHint accepts a null label. scrollToPosition takes a position index.
 */
interface HotelSortView {

    fun scrollToPosition(pos: Int)

    fun showHint(label: String?)

}
