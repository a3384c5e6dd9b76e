/*
 * Shows a fixed list of passengers in a RecyclerView, one row per passenger, each built by
 * PassengerViewHolder from the row layout. On bind, a row gets the passenger name as text and as
 * its avatar attribute. Its primary text also gets a debounced click handler that forwards the
 * passenger to the shared PassengerClickListener.
 */
package app.passenger.select

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.AvatarBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.PassengerModelView
import util.NamePair

class PassengerListAdapter(passengerList: List<PassengerModelView>, private val listener: PassengerClickListener) : RecyclerView.Adapter<PassengerListAdapter.PassengerViewHolder>() {

  /**
   * Set once at construction and never replaced here, so the item count stays this list's size.
   */
  private val passengers: List<PassengerModelView> = passengerList

  override fun onBindViewHolder(holder: PassengerViewHolder, position: Int) {
    val passenger: PassengerModelView = passengers[position]
    holder.bind(passenger)
  }

  override fun onCreateViewHolder(parent: ViewGroup, type: Int): PassengerViewHolder {
    return PassengerViewHolder(parent, R.layout.row_passenger_list, listener)
  }

  override fun getItemCount(): Int {
    return passengers.size
  }

  class PassengerViewHolder(parent: ViewGroup, resId: Int, private val listener: PassengerClickListener) : BaseBindingViewHolder<PassengerModelView, AvatarBinding>(parent, resId) {
    override fun bind(data: PassengerModelView) {
      binding.secondaryText.text = data.name

      // A new handler is made on every bind, so the debounce window restarts whenever a row is
      // rebound.
      binding.primaryText.setOnClickListener(RowClickListener(1000,this, data))

      // A null name becomes an empty string.
      binding.avatarImage.setAttribute(NamePair(data.name ?: ""))
    }

    // Ignores clicks that arrive within [delay] ms of the last handled one
    class RowClickListener(private val delay: Long,
                           private val holder: PassengerViewHolder,
                           private val passenger: PassengerModelView) :
      View.OnClickListener {
      private var lastClickTime: Long = 0

      override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
        holder.listener.onPassengerClicked(passenger)
        // Stamped after the callback returns, so with a delay of 1000, a click handled at 5000 ms
        // blocks further clicks until 6000 ms.
        lastClickTime = SystemClock.elapsedRealtime()
      }
    }
  }
}
