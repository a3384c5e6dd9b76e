/*
 * Lists passengers in RecyclerView rows, each showing a title, the passenger type wording and a
 * status icon. Row clicks report the adapter position to the listener, dropping any that come
 * within one second of the last handled click. setPassengers replaces the whole list and redraws
 * every row.
 */
package app.passenger.ui

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.ImageTextBinding3
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.expandSalutation
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerListAdapter(
    private var listener: PassengerSelectListener?
) : RecyclerView.Adapter<PassengerListAdapter.PassengerViewHolder>() {

    interface PassengerSelectListener {
        fun onPassengerSelected(position: Int)
    }

    /**
     * The private setter means only setPassengers replaces the list, so every replacement is
     * followed by a notify.
     */
    var passenger: List<PassengerModelView> = emptyList()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        return PassengerViewHolder(parent, R.layout.row_transportation_passenger, listener)
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        holder.bind(passenger[position])
    }

    override fun getItemCount(): Int = passenger.size

    fun setPassengers(passengers: List<PassengerModelView>) {
        passenger = passengers
        // Invalidates all rows at once; no per-item change is computed.
        notifyDataSetChanged()
    }

    class PassengerViewHolder(
        parent: ViewGroup,
        layoutRes: Int,
        private val listener: PassengerSelectListener?
    ) : BaseBindingViewHolder<PassengerModelView, ImageTextBinding3>(parent, layoutRes) {

        override fun bind(item: PassengerModelView) {
            with(binding) {
                textViewPassengerName.text = buildPassengerTitle(item, adapterPosition)
                textViewPassengerType.text = item.passengerType?.wording
                imageViewIcon.setImageResource(iconFor(item))
                // A new throttle is built on every bind, so its timer starts over whenever the row
                // is rebound.
                root.setOnClickListener(ThrottledClickListener(1000, this@PassengerViewHolder))
            }
        }

        // Ignores clicks that arrive within intervalMillis of the last handled one.
        private class ThrottledClickListener(
            private val intervalMillis: Long,
            private val viewHolder: PassengerViewHolder
        ) : View.OnClickListener {

            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = SystemClock.elapsedRealtime()
                // Example: after a handled click at 5000 ms, a click at 5600 ms is dropped (600 <
                // 1000) and one at 6100 ms passes.
                if (now - lastClickTime < intervalMillis) return

                // adapterPosition is read at click time, so it follows moves since the bind and
                // can be RecyclerView.NO_POSITION if the row is being removed.
                viewHolder.listener?.onPassengerSelected(viewHolder.adapterPosition)
                // The time is taken after the callback returns, so the interval counts from the
                // end of handling.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }

        /**
         * A null or empty name gives the fill-data prompt with a 1-based number (index 0 shows 1);
         * otherwise the salutation and name are joined by a space, so a null title leaves a
         * leading space.
         */
        private fun buildPassengerTitle(view: PassengerModelView?, index: Int): String {
            return if (view?.name.isNullOrEmpty()) {
                binding.root.context.getString(R.string.fill_data_passenger, index + 1)
            } else {
                val salutation = view?.title?.let {
                    it.expandSalutation(AppController.instance)
                } ?: ""
                "$salutation ${view?.name}"
            }
        }

        /**
         * Unverified data shows the alert icon whatever the name; verified data shows the contact
         * icon without a name and the success icon with one.
         */
        private fun iconFor(view: PassengerModelView): Int =
            if (view.isDataVerified) {
                if (view.name.isNullOrEmpty()) R.drawable.ic_contact_data
                else R.drawable.ic_success_green_cyan
            } else {
                R.drawable.ic_alert
            }
    }
}
