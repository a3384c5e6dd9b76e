/*
 * Lists seat selection items. Every row gets the same return-flight flag and listener, so all rows
 * report the same direction.
 */
package seatselection

import android.view.ViewGroup
import app.core.BaseListAdapter
import flight.seat.SeatSelectionItem

class SeatSelectionAdapter(
    private val isReturnFlight: Boolean,
    private var listener: SeatSelectionListener?
) : BaseListAdapter<SeatSelectionItem, SeatSelectionViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): SeatSelectionViewHolder {
        return SeatSelectionViewHolder(parent, isReturnFlight, listener)
    }
}
