/*
 * RecyclerView adapter for a replaceable passenger list. setPassengers swaps the whole list and
 * redraws it, and each row is built and bound by PassengerViewHolder.
 */
package app.passengers2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.presentation.model.sso.PassengerModelView

class PassengerAdapter : RecyclerView.Adapter<PassengerViewHolder>() {

    private var passengers: List<PassengerModelView> = emptyList()

    override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
        holder.bind(passengers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerViewHolder =
        PassengerViewHolder(parent)

    override fun getItemCount(): Int = passengers.size

    /**
     * The list is kept by reference, so changing the passed list later without calling this again
     * leaves the rows stale.
     */
    fun setPassengers(passengers: List<PassengerModelView>) {
        this.passengers = passengers

        // No diff is computed, so every row is rebound.
        notifyDataSetChanged()
    }
}
