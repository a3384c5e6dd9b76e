/*
 * Lists passengers and tracks one selected index, starting at 0. A row tap first notifies the
 * outside listener and then calls back into this adapter, which moves the selection and redraws
 * every row. setSelectedPosition does the same from outside the adapter.
 */
package app.passenger4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerAdapter(private val listener: PassengerSelectListener): RecyclerView.Adapter<PassengerViewHolder>() {
    private var passengers: List<PassengerModelView> = ArrayList()
    private var isDeparture = true

    private var selectedIndex = 0

    interface PassengerSelectListener {
        fun onPassengerSelected(passenger: PassengerModelView, position: Int)
    }

    fun setSelectedPosition(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder {
        return PassengerViewHolder(parent, R.layout.row_train_passenger_list, listener)
    }

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        // isDeparture chooses between departure and return seat data for every row.
        holder.bind(passengers[position], selectedIndex, position, isDeparture,
            this::onItemClickCallback)
    }

    override fun getItemCount(): Int {
        return passengers.size
    }

    /**
     * Stores the list and direction without notifying, so rows change only after the adapter is
     * refreshed.
     */
    fun setPassengers(passengerList: List<PassengerModelView>, isDeparture: Boolean) {
        passengers = passengerList
        this.isDeparture = isDeparture
    }

    private fun onItemClickCallback(position: Int) {
        selectedIndex = position
        notifyDataSetChanged()
    }
}
