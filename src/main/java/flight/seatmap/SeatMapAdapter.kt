/*
 * Draws a flight's seat grid as square cards, one per seat option, styled by seat status and, for
 * free seats, by pricing colors. A SeatPriceAdapter presenter holds the sizing and selection
 * state. The setters here only forward values to it, and only setSeats notifies, so a caller
 * changes state first and then uses one of the refresh methods to rebind the affected cells. The
 * presenter is created with this adapter as its SeatPricingListener, which supplies
 * bindPricingGroup. Taps on available seats reach SeatSelectListener with the seat and its
 * position.
 */
package flight.seatmap

import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.MaterialCardTextBinding
import app.flight.seat.SeatPriceAdapter
import app.flight.seat.SeatPricingListener
import flight2.DeviceQuery
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setDrawableStart
import com.valteria.android.helpers.setInvisible
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightBuySeatOptionsModelView
import com.valteria.android.presentation.model.flight.FlightBuySeatPricingGroupModelView

/**
 * Shorter local name for the seat option model used across this file.
 */
typealias FlightFullModel = FlightBuySeatOptionsModelView

class SeatMapAdapter(
    private var listener: SeatSelectListener?,
) : RecyclerView.Adapter<SeatMapAdapter.SeatViewHolder>(), SeatPricingListener {
    /**
     * Replaced wholesale by setSeats; it starts empty, so the count is zero before the first call.
     */
    private var seats: List<FlightFullModel> = emptyList()
    /**
     * Shared by every SeatViewHolder created here, so a value set through this adapter is seen by
     * all cells on their next bind.
     */
    private val presenter = SeatPriceAdapter(listener = this)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SeatViewHolder(parent, presenter, listener)

    override fun onBindViewHolder(holder: SeatViewHolder, position: Int) {
        val seat = seats[position]
        holder.bind(seat)
    }

    override fun getItemCount() = seats.size.intOrZero()

    /**
     * Swaps in the list and rebinds every row, since no diff is computed.
     */
    fun setSeats(flightListSeat: List<FlightFullModel>) {
        this.seats = flightListSeat
        notifyDataSetChanged()
    }

    fun setPricingGroups(list: List<FlightBuySeatPricingGroupModelView>) {
        presenter.setPricingGroups(list)
    }

    /**
     * Stores the position as the presenter's segmentIndex, which bindSeatState compares with each
     * seat's findSeatPosition result to tell the current passenger's seat from other passengers'
     * seats.
     */
    fun setActivePassenger(position: Int) {
        presenter.segmentIndex = position
    }

    fun setPassengerActive(position: Int) {
        presenter.updateTotalWidth(position)
    }

    /**
     * The map is handed to the presenter unchanged; bindSeatState later resolves seats through
     * presenter.findSeatPosition.
     */
    fun setSelectedSeats(selectedSeats: Map<String, Int>) {
        presenter.updateSeatIndexMap(selectedSeats)
    }

    /**
     * Passes a width in dp to the presenter's updateColumnCount; no rows are rebound here.
     */
    fun selectSeat(widthInDp: Int) {
        presenter.updateColumnCount(widthInDp)
    }

    fun refreshAt(index: Int) {
        notifyItemChanged(index)
    }

    fun refreshItem(index: Int) {
        notifyItemChanged(index)
    }

    fun refreshSeatAt(index: Int) {
        notifyItemChanged(index)
    }

    /**
     * NO_POSITION (-1) means there was no earlier selection, so only the new cell is rebound; e.g.
     * (-1, 12) refreshes cell 12 alone, while (5, 12) refreshes both.
     */
    fun refreshSelection(
        previously: Int,
        selected: Int,
    ) {
        if (previously != RecyclerView.NO_POSITION) {
            notifyItemChanged(previously)
        }
        notifyItemChanged(selected)
    }

    class SeatViewHolder(
        parent: ViewGroup,
        private val presenter: SeatPriceAdapter,
        private val listener: SeatSelectListener?,
    ) : BaseBindingViewHolder<FlightFullModel, MaterialCardTextBinding>(
            parent,
            R.layout.row_flight_seat_map
        ) {
        override fun bind(item: FlightFullModel) {
            // Width and height both use computeItemWidth, so each card is square.
            binding.card.layoutParams.width = presenter.computeItemWidth(itemView.context)
            binding.card.layoutParams.height = presenter.computeItemWidth(itemView.context)
            // Each status branch installs its own click listener and replaces any listener left by
            // an earlier bind of this recycled holder, so a cell that is now sold or a gap cannot
            // still report a selection.
            when (item.seatType) {
                DeviceQuery.SeatStatus.AVAILABLE -> {
                    bindSeatState(binding, item)
                    binding.root.isEnabled = true
                    // Taps within 1000 ms of the last reported one are ignored; with the last at
                    // 8000 and a tap at 8400, the tap returns without calling the listener.
                    binding.root.setOnClickListener(
                        object : View.OnClickListener {
                            private var lastClickTime: Long = 0
                            override fun onClick(v: View?) {
                                if (SystemClock
                                        .elapsedRealtime() - lastClickTime < 1000
                                ) {
                                    return
                                }
                                // adapterPosition is read at tap time, so it gives the cell's
                                // current position.
                                listener?.onSeatSelected(item, adapterPosition)
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        },
                    )
                }

                DeviceQuery.SeatStatus.SOLD -> {
                    // Sold seats keep the card and icon visible, hide both texts, and use
                    // grey_line for the stroke and the icon background.
                    binding.card.setVisible()
                    binding.subtitleText.hide()
                    binding.iconView.setVisible()
                    binding.card.setStrokeColor(
                        SystemUiHelper.getColorCompat(
                            R.color.grey_line,
                            binding.root.context
                        )
                    )
                    binding.iconView.setBackgroundColor(
                        SystemUiHelper.getColorCompat(
                            R.color.grey_line,
                            binding.root.context
                        )
                    )
                    binding.titleText.hide()
                    binding.root.isEnabled = false
                    binding.root.setOnClickListener(
                        object : View.OnClickListener {
                            private var lastClickTime: Long = 0
                            override fun onClick(v: View?) {
                                if (SystemClock
                                        .elapsedRealtime() - lastClickTime < 1000
                                ) {
                                    return
                                }
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        },
                    )
                }

                DeviceQuery.SeatStatus.SPACE -> {
                    // Gap cells show no card, and because the root is disabled, Android delivers
                    // no clicks to them.
                    binding.card.setInvisible()
                    binding.root.isEnabled = false
                    binding.root.setOnClickListener(
                        object : View.OnClickListener {
                            private var lastClickTime: Long = 0
                            override fun onClick(v: View?) {
                                if (SystemClock
                                        .elapsedRealtime() - lastClickTime < 1000
                                ) {
                                    return
                                }
                                lastClickTime = SystemClock.elapsedRealtime()
                            }
                        },
                    )
                }

                else -> {}
            }
        }

        /**
         * Chooses one of three looks from the seat's position in the presenter's selection and the
         * active segmentIndex: unselected, selected for another passenger, or selected for the
         * active one. The last two differ only in background, grey_400 versus yellow_300; e.g.
         * with segmentIndex 1, a seat at position 0 is grey with label 1 and a seat at position 1
         * is yellow with label 2.
         */
        private fun bindSeatState(
            binding: MaterialCardTextBinding,
            item: FlightFullModel,
        ) {
            val seatPosition = presenter.findSeatPosition(item.seatNo)
            val segmentIndex = presenter.segmentIndex
            when {
                // Seat is free: show its seat number
                seatPosition == null -> {
                    binding.card.setVisible()
                    bindSeatText(binding.subtitleText, item.seatNo)
                    binding.subtitleText.text = item.seatNo
                    binding.subtitleText.setVisible()
                    binding.iconView.hide()
                    binding.titleText.hide()
                    // The presenter gets the seat-number text as the view to color for the free
                    // seat's pricing.
                    presenter.bindSeatItem(
                        item = item,
                        binding = binding,
                        view = binding.subtitleText
                    )
                }

                // Seat is taken by another passenger
                seatPosition != segmentIndex -> {
                    binding.card.setVisible()
                    binding.subtitleText.hide()
                    binding.iconView.hide()
                    binding.titleText.setVisible()
                    // Icon size follows the column count, dimens_12dp when hasManyColumns and
                    // dimens_16dp otherwise, matching the smaller text used by bindSeatText.
                    binding.titleText.setDrawableStart(
                        drawableId = R.drawable.ic_filled_profile,
                        imageAssetId = if (presenter.hasManyColumns()) {
                            R.dimen.dimens_12dp
                        } else {
                            R.dimen.dimens_16dp
                        }
                    )
                    bindSeatText(binding.titleText, getSeatNumberText(item))
                    binding.titleText.setBackgroundColor(
                        SystemUiHelper.getColorCompat(
                            R.color.grey_400,
                            binding.root.context
                        )
                    )
                }

                // Seat is taken by the current passenger
                seatPosition == segmentIndex -> {
                    binding.card.setVisible()
                    binding.subtitleText.hide()
                    binding.iconView.hide()
                    binding.titleText.setVisible()
                    binding.titleText.setDrawableStart(
                        drawableId = R.drawable.ic_filled_profile,
                        imageAssetId = if (presenter.hasManyColumns()) {
                            R.dimen.dimens_12dp
                        } else {
                            R.dimen.dimens_16dp
                        }
                    )
                    bindSeatText(binding.titleText, getSeatNumberText(item))
                    binding.titleText.setBackgroundColor(
                        SystemUiHelper.getColorCompat(
                            R.color.yellow_300,
                            binding.root.context
                        )
                    )
                }
            }
        }

        /**
         * Text size is set before the metrics params are read, so the precomputed text matches the
         * view. With a null executor, PrecomputedTextCompat lays the text out on its default
         * background executor.
         */
        private fun bindSeatText(view: AppCompatTextView, text: String) {
            view.textSize = if (presenter.hasManyColumns()) {
                12f
            } else {
                14f
            }
            view.setTextFuture(
                PrecomputedTextCompat.getTextFuture(
                    text,
                    TextViewCompat.getTextMetricsParams(view),
                    null
                )
            )
        }

        /**
         * Labels an occupied seat with the occupying passenger's 1-based number: position 0 shows
         * 1 and position 2 shows 3. It is only called from branches where findSeatPosition
         * returned non-null.
         */
        private fun getSeatNumberText(item: FlightFullModel): String {
            val seatPosition = presenter.findSeatPosition(item.seatNo)
            return (seatPosition.intOrZero() + 1).toString()
        }
    }

    interface SeatSelectListener {
        fun onSeatSelected(
            seat: FlightFullModel,
            position: Int,
        )
    }

    /**
     * Implements the SeatPricingListener handed to the presenter. Color.parseColor accepts strings
     * such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException for anything else, so both
     * fields must hold such values.
     */
    override fun bindPricingGroup(
        binding: MaterialCardTextBinding,
        view: View,
        pricingGroupModelView: FlightBuySeatPricingGroupModelView,
    ) {
        binding.card.setStrokeColor(Color.parseColor(pricingGroupModelView.strokeColor))
        view.setBackgroundColor(Color.parseColor(pricingGroupModelView.backgroundColor))
    }
}
