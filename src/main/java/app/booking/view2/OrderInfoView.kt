package app.booking.view2

/**
 * Screen that shows one order information text: a title and an HTML body.
 */
interface OrderInfoView {
    fun showInfo(title: String, info: String)
}
