/*
 * Lists train order passengers in a RecyclerView and reports taps on a row. setPassengers replaces
 * the whole list and redraws it. Each row shows adult or infant as its subtitle, a name line, and
 * an icon for verified or unverified data. The row container gets a debounced click handler that
 * passes the passenger and its current adapter position to the optional TrainPassengerListener.
 */
package app.train.passenger

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.TitledImageBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.sso.PassengerModelView

class TrainPassengerAdapter(private var listener: TrainPassengerListener?) :
    RecyclerView.Adapter<TrainPassengerAdapter.TrainPassengerViewHolder>() {

  /**
   * Empty until setPassengers is called, so the list starts with no rows.
   */
  private var passengers: List<PassengerModelView> = emptyList()

  override fun onBindViewHolder(holder: TrainPassengerViewHolder, position: Int) {
    holder.bind(passengers[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, type: Int): TrainPassengerViewHolder {
    return TrainPassengerViewHolder(parent, listener)
  }

  fun setPassengers(passengers: List<PassengerModelView>) {
    this.passengers = passengers
    // Redraws every row, because no finer change is computed.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return passengers.size
  }

  interface TrainPassengerListener {
    fun onPassengerSelected(passenger: PassengerModelView, position: Int)
  }

  class TrainPassengerViewHolder(parent: ViewGroup, private val listener: TrainPassengerListener?) :
      BaseBindingViewHolder<PassengerModelView, TitledImageBinding>(
          parent,
          R.layout.row_train_order_passenger_list
      ) {
    override fun bind(data: PassengerModelView) {
      if (data.isAdult) {
        binding.subtitleView.text = itemView.context.getString(R.string.transport_order_passenger_adult)
      } else {
        binding.subtitleView.text = itemView.context.getString(R.string.transport_order_passenger_infant)
      }
      val position = adapterPosition
      // The one-based position fills the default title, so the first row gets 1.
      val passengerDefaultTitle = itemView.context.getString(
          R.string.train_order_passenger_default_title,
          position + 1
      )
      // A null or empty name falls back to the default title; otherwise the salutation for the
      // passenger's title is joined to the name.
      val completePassengerName = data.name
          .takeUnless { it.isNullOrEmpty() }
          ?.let { name ->
            buildPassengerName(
                data.title ?: "",
                name,
                itemView.context
            )
          }
      binding.titleView.text = completePassengerName ?: passengerDefaultTitle

      // A handler is made per bind, so rebinding starts a fresh debounce window.
      binding.container.setOnClickListener(TrainRowClickListener(1000, this, data))

      // Verified data shows the edit drawable, and unverified data shows the alert drawable.
      if (data.isDataVerified) {
        binding.imageView.background = ContextCompat.getDrawable(itemView.context, R.drawable.edit_passenger)
      } else {
        binding.imageView.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_alert)
      }
    }

    private fun buildPassengerName(title: String, name: String, context: Context): String {
      // Only the three listed titles map to salutation strings; any other title, including the
      // empty one used for a null title, gives a single space.
      val salutation = when (title) {
        "Nyonya" -> context.getString(R.string.user_passenger_salutation_mrs_abrv)
        "Nona" -> context.getString(R.string.user_passenger_salutation_miss_abrv)
        "Tuan" -> context.getString(R.string.user_passenger_salutation_mr_abrv)
        else -> " "
      }
      return context.getString(R.string.two_format_string, salutation, name)
    }

    // Ignores clicks that arrive within [delay] ms of the last handled one
    class TrainRowClickListener(
        private val delay: Long,
        private val holder: TrainPassengerViewHolder,
        private val passenger: PassengerModelView
    ) : View.OnClickListener {
      private var lastClickTime: Long = 0

      override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
        // The position is read at click time, so it matches the row's place when tapped rather
        // than when it was bound.
        holder.listener?.onPassengerSelected(passenger, holder.adapterPosition)
        lastClickTime = SystemClock.elapsedRealtime()
      }
    }
  }
}
