/*
 * Renders a bus seat map in a RecyclerView and serves as the view side of BusSeatPresenter.
 * setPresenter registers the adapter with the presenter. The presenter supplies rows through
 * showSeats. Each bind sizes a square cell and, for SEAT rows, passes the styling decision to the
 * presenter through onSeatClick. Callback methods such as onSeatSelected restyle a cell and attach
 * debounced listeners, which send taps back to the presenter along with the seat last recorded by
 * onSeatConflict. setPresenter must run before any row is bound.
 */
package app.bus.passenger

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageLinearTextBinding
import app.bus.booking2.BusSeatCallback
import app.bus.booking2.BusSeatPresenter
import com.valteria.android.R
import com.valteria.android.helpers.SeatType
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.bus.BusSeatsModelView
import com.valteria.android.helpers.Helper
import app.ui2.SystemUiHelper

class BusSeatAdapter : RecyclerView.Adapter<BusSeatAdapter.SeatViewHolder>(), BusSeatCallback {

    /**
     * Binding, seat and position of the last cell passed to onSeatConflict. Only that method
     * writes them, and both click listeners forward them to the presenter. Before any conflict
     * they stay null, null and 0.
     */
    internal var seatBinding: ImageLinearTextBinding? = null
        private set
    internal var selectedSeat: BusSeatsModelView? = null
        private set
    internal var selectedPosition = 0
        private set

    /**
     * Lateinit, so reading it before setPresenter (for example from bind) throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: BusSeatPresenter
        private set

    /**
     * Starts empty, so getItemCount is 0 until showSeats. Every assignment goes through the
     * setter, which refreshes all rows.
     */
    private var seats: List<BusSeatsModelView> = ArrayList()
        set(value) {
            field = value
            clearSeats()
        }

    /**
     * Registers this adapter as the presenter's seat-map contract so the presenter can call the
     * callback methods below.
     */
    fun setPresenter(presenter: BusSeatPresenter) {
        this.presenter = presenter
        presenter.setBusSeatMapContract(this)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): SeatViewHolder {
        return SeatViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_bus_seat_map,
                parent,
                false
        )
        )
    }

    override fun onBindViewHolder(
            holder: SeatViewHolder,
            position: Int
    ) {
        // Keeps holders out of the recycled pool, so a cell restyled by a callback is not reused
        // at another position with stale icons or listeners.
        holder.setIsRecyclable(false)

        holder.bind(seats[position], position)
    }

    override fun getItemCount(): Int {
        return seats.size
    }

    /**
     * Full refresh: every row is rebound, and SEAT rows ask the presenter again how to be styled.
     */
    override fun clearSeats() {
        notifyDataSetChanged()
    }

    override fun showSeats(newSeats: List<BusSeatsModelView>) {
        newSeats?.let {
            seats = it
        }
    }

    /**
     * Marks a taken seat. The label counts passengers from 1, so passengerId 0 shows "1". Taps go
     * through SeatInfoClickListener to onOccupiedSeatClick, and repeats within 1000 ms are
     * ignored.
     */
    override fun onSeatSelected(seatViewBinding: ImageLinearTextBinding, busSeat: BusSeatsModelView, position: Int) {
        with(seatViewBinding) {
            setVisible(iconView)
            setVisible(labelView)
            iconView.setImageDrawable(Helper.getDrawableCompat(
                    root.context,
                    R.drawable.ic_filled_profile
            )
            )
            labelView.text = (busSeat.passengerId.plus(1)).toString()
            labelView.setTextColor(SystemUiHelper.getColorCompat(
                    R.color.white,
                    root.context
            )
            )
            contentLayout.background = Helper.getDrawableCompat(
                    root.context,
                    R.drawable.bg_rounded_border_greyish
            )
            contentLayout.setOnClickListener(
                    SeatInfoClickListener(
                            1000L,
                            this@BusSeatAdapter,
                            seatViewBinding,
                            busSeat,
                            position
                    )
            )
        }
    }

    /**
     * Returns a cell to its free state showing the seat number. Taps go through
     * SeatSelectClickListener to the presenter's onSeatSelected, also debounced by 1000 ms.
     */
    override fun onSeatUnselected(seatViewBinding: ImageLinearTextBinding, busSeat: BusSeatsModelView, position: Int) {
        with(seatViewBinding) {
            hide(iconView)
            setVisible(labelView)
            labelView.text = busSeat.no
            labelView.setTextColor(SystemUiHelper.getColorCompat(
                    R.color.grayish,
                    seatViewBinding.root.context
            )
            )
            contentLayout.background = Helper.getDrawableCompat(
                    seatViewBinding.root.context,
                    R.drawable.bg_rounded_border_white_greyish
            )
            contentLayout.setOnClickListener(
                    SeatSelectClickListener(
                            1000L,
                            this@BusSeatAdapter,
                            seatViewBinding,
                            busSeat,
                            position
                    )
            )
        }
    }

    /**
     * Records this cell as the conflict state before styling it, so the next tap handled by either
     * listener passes it to the presenter as the earlier seat. No click listener is set here, so
     * the cell keeps the one it already had.
     */
    override fun onSeatConflict(seatViewBinding: ImageLinearTextBinding, busSeat: BusSeatsModelView, position: Int) {
        selectedSeat = busSeat
        seatBinding = seatViewBinding
        selectedPosition = position

        with(seatViewBinding) {
            setVisible(iconView)
            setVisible(labelView)
            iconView.setImageDrawable(Helper.getDrawableCompat(
                    root.context,
                    R.drawable.ic_filled_profile
            )
            )
            labelView.text = (busSeat.passengerId.plus(1)).toString()
            labelView.setTextColor(SystemUiHelper.getColorCompat(
                    R.color.white,
                    root.context
            )
            )
            contentLayout.background = Helper.getDrawableCompat(
                    root.context,
                    R.drawable.bg_rounded_border_orange_butterscotch
            )
        }
    }

    /**
     * Shows the taken-seat icon with the label hidden. Unlike the other states, it sets the icon's
     * background instead of the cell's and leaves the click listener unchanged.
     */
    override fun showSeatSelection(seatViewBinding: ImageLinearTextBinding, position: Int) {
        with(seatViewBinding) {
            setVisible(iconView)
            hide(labelView)
            iconView.setImageDrawable(Helper.getDrawableCompat(
                    root.context,
                    R.drawable.ic_taken_seat
            )
            )
            iconView.background = Helper.getDrawableCompat(
                    root.context,
                    R.drawable.bg_rounded_border_grey_bg3
            )
        }
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses one position's holder for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class SeatViewHolder(private val binding: ImageLinearTextBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both sides come from getSeatWidth, so every cell is square, with the same getSeatSpacing
         * margin on all four sides.
         */
        fun bind(busSeat: BusSeatsModelView, position: Int) {
            val width =
                    presenter.getSeatWidth(
                            itemView.context
                    )
            val height =
                    presenter.getSeatWidth(
                            itemView.context
                    )
            val params = LinearLayout.LayoutParams(width, height).apply {
                val marginLeft = presenter.getSeatSpacing(itemView.context)
                val marginTop = presenter.getSeatSpacing(itemView.context)
                val marginRight = presenter.getSeatSpacing(itemView.context)
                val marginBottom = presenter.getSeatSpacing(itemView.context)
                setMargins(
                        marginLeft,
                        marginTop,
                        marginRight,
                        marginBottom
                )
            }
            binding.contentLayout.layoutParams = params

            // SEAT rows are styled by the presenter. Driver, toilet, exit and empty rows are drawn
            // here and get no click listener. A row with no seatType keeps its inflated look.
            when (busSeat.seatType?.type) {
                SeatType.SEAT -> presenter.onSeatClick(
                        binding,
                        busSeat,
                        position
                )
                SeatType.DRIVER -> with(binding) {
                    hide(labelView)
                    setVisible(iconView)
                    iconView.setImageDrawable(Helper.getDrawableCompat(
                            root.context,
                            R.drawable.ic_driver
                    )
                    )
                    contentLayout.background = Helper.getDrawableCompat(
                            root.context,
                            R.drawable.bg_rounded_border_grey_bg3
                    )
                }
                SeatType.TOILET -> with(binding) {
                    hide(labelView)
                    setVisible(iconView)
                    iconView.setImageDrawable(Helper.getDrawableCompat(
                            root.context,
                            R.drawable.ic_toilet
                    )
                    )
                    contentLayout.background = Helper.getDrawableCompat(
                            root.context,
                            R.drawable.bg_rounded_border_grey_bg3
                    )
                }
                SeatType.EXIT -> with(binding) {
                    hide(labelView)
                    setVisible(iconView)
                    iconView.setImageDrawable(Helper.getDrawableCompat(
                            root.context,
                            R.drawable.ic_exit_text
                    )
                    )
                    contentLayout.background = Helper.getDrawableCompat(
                            root.context,
                            R.drawable.bg_rounded_border_white
                    )
                    contentLayout.setHorizontalGravity(Gravity.NO_GRAVITY)
                }

                SeatType.EMPTY -> with(binding) {
                    hide(labelView)
                    hide(iconView)
                    contentLayout.background = Helper.getDrawableCompat(
                            root.context,
                            R.color.white
                    )
                }

                null -> {}
            }
        }
    }
}
