/*
 * Lists the passengers for one flight route's seat map, each row showing its 1-based number, the
 * formatted title and name, and the seat already picked on that route for the outbound or return
 * leg. The adapter and every view holder share one ValueHolder holding the active row index. Each
 * holder compares that index with its own adapterPosition while binding, so the adapter's methods
 * only change the value and then notify the rows that must redraw. Taps on an inactive row reach
 * PassengerSelectListener with the row position.
 */
package flight.seatmap

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.ThreeTextBinding3
import com.valteria.android.R
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.setBackgroundTintFromContext
import com.valteria.android.presentation.model.sso.PassengerModelView
import util.ValueHolder

class PassengerSeatAdapter(
    private val passengers: List<PassengerModelView>,
    private val flightRoute: String,
    private val returnFlight: Boolean,
    private val listener: PassengerSelectListener
) : RecyclerView.Adapter<PassengerSeatAdapter.PassengerViewHolder>() {
    /**
     * Starts at 0, so the first passenger is highlighted until the index changes;
     * onCreateViewHolder hands this same instance to every holder.
     */
    private val indexPassengerActive = ValueHolder(0)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PassengerViewHolder(
            parent,
            R.layout.row_flight_seat_map_passenger,
            flightRoute,
            returnFlight,
            indexPassengerActive,
            listener
        )


    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        holder.bind(passengers[position])
    }

    /**
     * Sets the shared index back to 0 and rebinds only row 0.
     */
    fun resetActivePassenger() {
        indexPassengerActive.value = 0
        notifyItemChanged(indexPassengerActive.value)
    }
    override fun getItemCount() = passengers.size

    fun refreshActivePassenger() {
        notifyItemChanged(indexPassengerActive.value)
    }

    fun refreshPassenger(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * The shared value is updated before both notifications so the rebinds read the new index;
     * e.g. (2, 0) redraws row 2 as inactive and row 0 as active, while equal indexes notify the
     * same row twice.
     */
    fun setActivePassengerIndex(previously: Int, activeIndex: Int) {
        indexPassengerActive.value = activeIndex
        notifyItemChanged(previously)
        notifyItemChanged(activeIndex)
    }

    class PassengerViewHolder(
        val parent: ViewGroup,
        layoutId: Int,
        private val flightRoute: String,
        private val returnFlight: Boolean,
        private val indexActive: ValueHolder<Int>,
        val listener: PassengerSelectListener
    ) : BaseBindingViewHolder<PassengerModelView, ThreeTextBinding3>(parent, layoutId) {

        /**
         * A new listener object is created on each bind, so its lastClickTime restarts from 0
         * whenever the row is rebound.
         */
        override fun bind(item: PassengerModelView) {
            bindPassengerInfo(item)

            binding.root.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime: Long = 0
                    override fun onClick(v: View?) {
                        // Taps less than 1000 ms after the last accepted one are dropped; with the
                        // last at 4000 and a tap at 4600 the difference is 600 and the tap returns
                        // early.
                        if (SystemClock
                                .elapsedRealtime() - lastClickTime < 1000
                        ) {
                            return
                        }
                        if (!isActivePassenger) {
                            listener.onPassengerSelected(adapterPosition)
                        }
                        // The timestamp is updated even when the row is already active and no
                        // callback fires.
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                },
            )
        }

        /**
         * The active row gets the orange_light_5 tint and falls back to a choose-seat prompt;
         * other rows get grey_text_dark6 and fall back to a dash.
         */
        private fun bindPassengerInfo(passenger: PassengerModelView) {
            applyMargin()
            // Position 0 shows "1", position 3 shows "4".
            binding.firstText.text = (adapterPosition + 1).toString()
            binding.secondText.text = TextFormatter.formatPassengerName(
                title = passenger.title.orEmpty(),
                name = passenger.name.orEmpty()
            )
            if (isActivePassenger) {
                (binding.root as? LinearLayout)?.setBackgroundTintFromContext(
                    parent.context,
                    R.color.orange_light_5
                )
                showChooseSeatPlaceholder(passenger)
            } else {
                (binding.root as? LinearLayout)?.setBackgroundTintFromContext(
                    parent.context,
                    R.color.grey_text_dark6
                )
                showSeatDashPlaceholder(passenger)
            }
        }

        /**
         * The first row gets no start margin and every later row the dimens_8dp offset, so gaps
         * appear only between rows.
         */
        private fun applyMargin() {
            binding.root.layoutParams = (binding.root.layoutParams as? RecyclerView.LayoutParams)?.apply {
                marginStart = if (adapterPosition == 0) {
                    0
                } else {
                    parent.context.resources.getDimensionPixelOffset(R.dimen.dimens_8dp)
                }
            }
        }

        /**
         * Read on every access, so it reflects the shared index at bind or tap time rather than
         * when the holder was created.
         */
        private val isActivePassenger: Boolean
            get() = indexActive.value == adapterPosition

        private fun showChooseSeatPlaceholder(passenger: PassengerModelView) {
            if (getSeatNumber(passenger) != null) {
                binding.thirdText.text = getSeatNumber(passenger)
            } else {
                binding.thirdText.text =
                    itemView.context.getString(R.string.flight_order_seat_map_passenger_choose_seat_tc)
            }
        }

        private fun showSeatDashPlaceholder(passenger: PassengerModelView) {
            if (getSeatNumber(passenger) != null) {
                binding.thirdText.text = getSeatNumber(passenger)
            } else {
                binding.thirdText.text = itemView.context.getString(R.string.symbol_dash)
            }
        }

        /**
         * Picks the return or depart map by returnFlight and looks up flightRoute as the key; the
         * result is null if the map, the entry or its seatNo is missing, which sends both
         * placeholder functions to their fallback text.
         */
        private fun getSeatNumber(passenger: PassengerModelView): String? {
            return if (returnFlight) {
                passenger.selectedSeatsReturnBySegment?.get(flightRoute)?.seatNo
            } else {
                passenger.selectedSeatsDepartBySegment?.get(flightRoute)?.seatNo
            }
        }
    }

    interface PassengerSelectListener {
        fun onPassengerSelected(position: Int)
    }
}
