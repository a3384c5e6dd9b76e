/*
 * Turns a saved price breakdown model into calls on a PriceBreakdownView. restoreState reads one
 * serialized model from the bundle and checks whether it is the seat selection variant or the seat
 * map variant. It then sends depart seats, return seats, the total and the seat map label;
 * per-seat prices and the total go through the rupiah formatter. The view reference is nullable
 * and cleared by detachView, after which every view call is skipped.
 */
package flight.seatselection

import android.os.Bundle
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import flight.seat.FlightSeatMapPriceBreakdownPageModelView
import flight.seat.FlightSeatSelectionPriceBreakdownPageModelView
import flight.seat.SegmentSeatSelectionPriceBreakdownPageModelView

class PriceBreakdownPresenter(private var priceBreakdownView: PriceBreakdownView?) {
    fun restoreState(state: Bundle?) {
        // A null bundle does nothing; otherwise the view is closed first, and a model of any other
        // type stops there.
        if (state != null) {
            priceBreakdownView?.closeView()
            val modelView = state.getSerializable("PriceBreakdownPageModelView")
            if (modelView is FlightSeatSelectionPriceBreakdownPageModelView) {
                showDepartSeats(modelView.departSegments)
                showReturnSeats(modelView.returnSegments)
                showTotalPriceText(modelView.totalPrice)
            } else if (modelView is FlightSeatMapPriceBreakdownPageModelView) {
                showDepartSeats(modelView.segment)
                showTotalPriceText(modelView.totalPrice)
                showSeatMapPrice(modelView)
            }
        }
    }

    private fun showSeatMapPrice(modelView: FlightSeatMapPriceBreakdownPageModelView) {
        val label =  modelView.labelButton
        // Picks the return or depart seat price string by the trip flag and passes it along with
        // the button label.
        val resId = if (modelView.isReturnTrip) R.string.transport_order_return_seat_price else R.string.transport_order_depart_seat_price
        priceBreakdownView?.showSeatMapPriceLabel(label, resId)
    }

    private fun showTotalPriceText(totalPrice: Long) {
        val label = CurrencyFormatter.formatRupiahLong(totalPrice)
        priceBreakdownView?.showTotalPrice(label)
    }

    private fun showReturnSeats(segments: List<SegmentSeatSelectionPriceBreakdownPageModelView>?) {
        if (hasSeatsSelected(segments)) {
            priceBreakdownView?.showReturnLoading()
            // The !! holds because hasSeatsSelected has already ruled out null.
            forEachSeat(segments!!,
                onSegment = { route ->
                    priceBreakdownView?.showReturnRoute(route)
                },
                onPrice = { nameWithSalutation, price ->
                    priceBreakdownView?.showReturnSeatPrice(nameWithSalutation, price)
                }
            )
        }
    }

    private fun forEachSeat(segments: List<SegmentSeatSelectionPriceBreakdownPageModelView>, onSegment: (route: String) -> Unit, onPrice: (nameWithSalutation: String, price: String) -> Unit) {
        // Route headers are sent only when there is more than one segment, and only for segments
        // that have prices; with two segments where the first is empty, one header is sent,
        // followed by the second segment's prices.
        val isMultipleSegment = segments.size > 1
        segments.forEach { segment ->
            if (isMultipleSegment && segment.passengerSeatPrices.isNotEmpty()) {
                onSegment.invoke(segment.route)
            }
            segment.passengerSeatPrices.forEach { seatPrice ->
                val label = CurrencyFormatter.formatRupiahLong(seatPrice.seatPrice)
                onPrice.invoke(seatPrice.nameWithSalutation, label)
            }
        }
    }

    /**
     * True when at least one segment has a passenger price; null, empty or all-empty segments give
     * false, so no loading call is made.
     */
    private fun hasSeatsSelected(segments: List<SegmentSeatSelectionPriceBreakdownPageModelView>?) =
        !segments.isNullOrEmpty() && segments.any { it.passengerSeatPrices.isNotEmpty() }

    private fun showDepartSeats(segments: List<SegmentSeatSelectionPriceBreakdownPageModelView>) {
        if (hasSeatsSelected(segments)) {
            priceBreakdownView?.showDepartLoading()
            forEachSeat(segments,
                onSegment = { route ->
                    priceBreakdownView?.showDepartRoute(route)
                },
                onPrice = { nameWithSalutation, price ->
                    priceBreakdownView?.showDepartSeatPrice(nameWithSalutation, price)
                }
            )
        }
    }

    fun detachView() {
        priceBreakdownView = null
    }

    // Moves the position back by size when less than size remains before the limit.
    fun adjustPosition(position: Int, limit: Int, size: Int): Int =
        if (limit - position < size) position - size else position
}
