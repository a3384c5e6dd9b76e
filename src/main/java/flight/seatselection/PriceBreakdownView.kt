/*
 * Receives the breakdown presenter's output: per-passenger seat prices and route headers for each
 * direction, loading markers, the formatted total, a seat map label and a close call.
 */
package flight.seatselection

interface PriceBreakdownView {
    fun showDepartSeatPrice(passengerName: String, seatLabel: String)
    fun showDepartRoute(route: String)
    fun showDepartLoading()
    fun showReturnSeatPrice(passengerName: String, seatLabel: String)
    fun showReturnRoute(route: String)
    fun showReturnLoading()
    fun showTotalPrice(formattedPrice: String)
    fun showSeatMapPriceLabel(label: String, resId: Int)
    fun closeView()
}
