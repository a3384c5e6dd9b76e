/*
 * Shows each passenger as a row built from the train-order passenger layout. Binding goes through
 * `bindPassenger`, which gets the row position and the current click listener.
 */
package passenger

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerAdapter(
    private var passengers: List<PassengerModelView>,
    private var listener: OnPassengerClickListener?
) : RecyclerView.Adapter<PassengerViewHolder>() {

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) =
        holder.bindPassenger(passengers[position], position, listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder =
        PassengerViewHolder(parent, R.layout.row_train_order_passenger_list)

    override fun getItemCount() = passengers.size

    /**
     * Only rows bound after this call receive a null listener.
     */
    fun clearListener() {
        listener = null
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    fun setPassengers(passengers: List<PassengerModelView>) {
        this.passengers = passengers
        this.notifyDataSetChanged()
    }

    interface OnPassengerClickListener {
        fun onPassengerClick(item: PassengerModelView, position: Int)
    }
}
