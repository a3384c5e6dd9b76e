/*
 * Lists bus passengers with their seat numbers and lets a seat presenter mark which passenger is
 * active. The adapter also acts as the presenter's view: setPresenter must run before any row
 * binds, because bind and bindRow read the lateinit presenter, and it registers the adapter back
 * with the presenter. Passenger data arrives through showPassengers, which replaces the list and
 * redraws every row. Each row is first drawn in the inactive grey style by bind. Then bindRow
 * hands the row's binding to the presenter and wires taps to the listener. Later,
 * showPassengerDetail and swapPassengers restyle rows through bindings they are given.
 */
package app.bus.passenger

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bus.booking2.BusPassengerView
import app.bus.booking2.BusSeatPresenter
import app.core.BaseBindingViewHolder
import app.databinding.LinearTextBinding
import app.ui2.SystemUiHelper
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.PassengerModelView
import androidx.appcompat.content.res.AppCompatResources

class PassengerSeatAdapter(passengerSeatListener: SeatRowListener) :
        RecyclerView.Adapter<PassengerSeatAdapter.PassengerViewHolder>(),
        BusPassengerView {

    /**
     * Called on a row tap with that row's live binding, its adapter position and its passenger.
     */
    interface SeatRowListener {
        fun onPassengerSelected(
            binding: LinearTextBinding,
            position: Int,
            passenger: PassengerModelView
        )
    }

    private val listener = passengerSeatListener
    lateinit private var presenter: BusSeatPresenter
    /**
     * Replaced as a whole by showPassengers, and starts empty, so getItemCount is zero until then.
     */
    var passengers: List<PassengerModelView> = mutableListOf<PassengerModelView>()

    inner class PassengerViewHolder(parent: ViewGroup, layoutId: Int) :
            BaseBindingViewHolder<PassengerModelView, LinearTextBinding>(
                parent,
                layoutId
            ) {

        // Draws every row in the inactive style: grey name, grey seat label and the grey rounded
        // border. bindRow runs right after this, so anything the presenter sets in
        // onPassengerBound lands on top of this grey default.
        @SuppressLint("SetTextI18n")
        override fun bind(item: PassengerModelView) {

            // The presenter's isDepart flag picks the departure or return seat. A missing seat
            // number becomes an empty string, so the label is the chair text followed by a space
            // and nothing.
            val isDepart = presenter.isDepart
            val seat = if (isDepart) {
                item.departSeatNumber ?: ""
            } else {
                item.returnSeatNumber ?: ""
            }

            binding.titleText.text = item.name

            binding.titleText.setTextColor(
                    SystemUiHelper.getColorCompat(
                        R.color.grayish,
                        binding.root.context
                    )
            )

            binding.actionText.text = AppController.instance.getString(R.string.bus_seat_chair) +
                    " " + seat

            binding.actionText.setTextColor(
                    SystemUiHelper.getColorCompat(
                        R.color.grayish,
                        binding.root.context
                    )
            )
            binding.container.background = AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.bg_rounded_border_greyish
            )
        }

        @SuppressLint("SetTextI18n")
        fun bindRow(item: PassengerModelView, position: Int) {
            presenter.onPassengerBound(
                    binding,
                    item,
                    position
            )
            // Numbering shown to the user starts at one, so position 0 reads "1".
            binding.subtitleText.text = "${position + 1}"

            // The lambda captures position and item as they were when the row was bound; a later
            // list change reaches it only when the row is bound again.
            binding.container.setOnClickListener { v ->
                onItemClick(
                        this@PassengerSeatAdapter,
                        this@PassengerViewHolder,
                        position,
                        item,
                        v
                )
            }
        }

        private fun onItemClick(
            adapter: PassengerSeatAdapter,
            holder: PassengerViewHolder,
            position: Int,
            passenger: PassengerModelView,
            view: View?
        ) {
            // Forwards the tap to the listener given to the adapter's constructor, passing this
            // holder's binding.
            adapter.listener.onPassengerSelected(
                    holder.binding,
                    position,
                    passenger
            )
        }
    }

    /**
     * Must run before the first bind, or reading the lateinit presenter throws
     * UninitializedPropertyAccessException. It also registers this adapter as the presenter's
     * passenger-seat view.
     */
    fun setPresenter(seatPresenter: BusSeatPresenter) {
        this.presenter = seatPresenter
        presenter.setPassengerSeatContract(this)
    }

    /**
     * Redraws with the current list and does not clear it.
     */
    override fun showEmptyPassengers() {
        notifyDataSetChanged()
    }

    /**
     * Each redraw runs bind and then bindRow on every row again, which resets all highlights to
     * grey first.
     */
    override fun showPassengers(passengers: List<PassengerModelView>) {
        if (passengers != null) {
            this.passengers = passengers
            notifyDataSetChanged()
        }
    }

    /**
     * Paints one row in the active style: black text, the orange-butterscotch border and a
     * refreshed seat label for the current leg. Unlike bind, it leaves the name text as it is.
     */
    @SuppressLint("SetTextI18n")
    override fun showPassengerDetail(binding: LinearTextBinding, passenger: PassengerModelView) {
        val isDepart = presenter.isDepart
        val seat = if (isDepart) {
            passenger.departSeatNumber ?: ""
        } else {
            passenger.returnSeatNumber ?: ""
        }
        binding.titleText.setTextColor(
                SystemUiHelper.getColorCompat(
                    R.color.black,
                    binding.root.context
                )
        )

        binding.actionText.setTextColor(
                SystemUiHelper.getColorCompat(
                    R.color.black,
                    binding.root.context
                )
        )
        binding.actionText.text = AppController.instance.getString(R.string.bus_seat_chair) +
                " " + seat

        binding.container.background = AppCompatResources.getDrawable(
                binding.root.context,
                R.drawable.bg_rounded_border_orange_butterscotch
        )
    }

    /**
     * Moves the highlight from one row to another, using the same two styles as bind and
     * showPassengerDetail; the seat text is not rewritten here. If both bindings point at the same
     * row, the active style is applied last and wins.
     */
    override fun swapPassengers(
        previousPassenger: LinearTextBinding,
        activePassenger: LinearTextBinding
    ) {
        previousPassenger.titleText.setTextColor(
                SystemUiHelper.getColorCompat(
                    R.color.grayish,
                    previousPassenger.root.context
                )
        )

        previousPassenger.actionText.setTextColor(
                SystemUiHelper.getColorCompat(
                    R.color.grayish,
                    previousPassenger.root.context
                )
        )
        previousPassenger.container.background = AppCompatResources.getDrawable(
                previousPassenger.root.context,
                R.drawable.bg_rounded_border_greyish
        )

        activePassenger.titleText.setTextColor(
                SystemUiHelper.getColorCompat(
                    R.color.black,
                    activePassenger.root.context
                )
        )

        activePassenger.actionText.setTextColor(
                SystemUiHelper.getColorCompat(
                    R.color.black,
                    activePassenger.root.context
                )
        )
        activePassenger.container.background = AppCompatResources.getDrawable(
                activePassenger.root.context,
                R.drawable.bg_rounded_border_orange_butterscotch
        )
    }

    override fun getItemCount(): Int {
        return passengers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        return PassengerViewHolder(
                parent,
                R.layout.row_bus_passenger_list
        )
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        // Keeping holders out of the recycle pool means each binding handed to the presenter or
        // listener stays tied to the row it was bound for.
        holder.setIsRecyclable(false)
        holder.bind(passengers[position])
        holder.bindRow(passengers[position], position)
    }
}
