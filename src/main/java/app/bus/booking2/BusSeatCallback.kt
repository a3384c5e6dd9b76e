/*
 * Receives seat-map updates: the full seat list, clearing, and per-position ImageLinearTextBinding
 * rows. The three onSeat methods report a seat becoming selected, unselected or conflicting at a
 * position.
 */
package app.bus.booking2

import app.databinding.ImageLinearTextBinding
import com.valteria.android.presentation.model.bus.BusSeatsModelView

interface BusSeatCallback {
    fun showSeats(seats: List<BusSeatsModelView>)
    fun showSeatSelection(seatView: ImageLinearTextBinding, position: Int)
    fun clearSeats()
    fun onSeatUnselected(seatSelectionView: ImageLinearTextBinding, seat: BusSeatsModelView, position: Int)
    fun onSeatConflict(seatSelectionView: ImageLinearTextBinding, seat: BusSeatsModelView, position: Int)
    fun onSeatSelected(seatSelectionView: ImageLinearTextBinding, seat: BusSeatsModelView, position: Int)
}
