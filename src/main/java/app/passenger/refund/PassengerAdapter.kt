/*
 * Lists passengers for a refund option as checkable rows. Each row is a PassengerViewHolder that
 * shares the adapter's presenter and trip direction. setPassengers replaces the whole list and
 * redraws every row.
 */
package app.passenger.refund

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.core.TripDirection
import app.refund.RefundReasonModel
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.sso.PassengerModelView

import refund.option.FlightOptionPresenter

class PassengerAdapter(private val presenter: FlightOptionPresenter, private val tripType: TripDirection) :
        RecyclerView.Adapter<PassengerViewHolder>() {

    private var passengers: List<PassengerModelView> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder
            = PassengerViewHolder(parent, presenter, tripType)

    /**
     * A row is bound only when its item is also a RefundReasonModel. For any other item, bind is
     * skipped.
     */
    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        (passengers.getOrNull(position) as? RefundReasonModel)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = passengers.size.intOrZero()

    fun setPassengers(refundPassengerModelViews: List<PassengerModelView>) {
        passengers = refundPassengerModelViews
        notifyDataSetChanged()
    }
}
