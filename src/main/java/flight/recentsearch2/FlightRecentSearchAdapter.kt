/*
 * Shows recent flight searches in a RecyclerView and reports taps by list position. setItems swaps
 * the whole list and triggers a full rebind. Each bind fills one row and attaches new debounced
 * listeners for the row and for its delete icon, and these call the adapter's RecentSearchListener
 * with the position captured at bind time. After clearListener nulls that listener, taps do
 * nothing.
 */
package flight.recentsearch2

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecentFlightSearchBinding
import com.valteria.android.R
import com.valteria.android.presentation.model.flight.FlightRecentSearchModelView

class FlightRecentSearchAdapter(listener: RecentSearchListener?) :
  RecyclerView.Adapter<FlightRecentSearchAdapter.RecentSearchViewHolder>() {

  /**
   * Empty until setItems is called, so the list shows no rows before the first load.
   */
  private var items: List<FlightRecentSearchModelView> = ArrayList()
  /**
   * Nullable and read at click time by the nested listeners, so clearing it also silences rows
   * that are already bound.
   */
  private var listener: RecentSearchListener? = listener

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)

    return RecentSearchViewHolder(RecentFlightSearchBinding.inflate(layoutInflater, parent, false))
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
    // The position is passed along so the row's click listeners can report it later.
    holder.bind(items[position], position)
  }

  inner class RecentSearchViewHolder(private val binding: RecentFlightSearchBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FlightRecentSearchModelView, position: Int) {
      // Builds the passenger line as the count, a space, then the localized passenger word; e.g.
      // numberPassenger 2 gives "2 " followed by that string.
      val paxText = with(item.numberPassenger) {
        "$this ${itemView.context.getString(R.string.transport_order_passenger_passenger)}"
      }

      binding.textViewDepartureOrArrival.text = item.routeName
      binding.textViewRoute.text = paxText
      binding.textViewDate.text = item.date
      binding.textViewSecondIndicator.text = item.seatClass.name
      // New listener instances are made on every bind, so the 1000 ms debounce window resets
      // whenever a row is rebound.
      binding.layoutRoot.setOnClickListener(RecentSearchItemClickListener(1000L, this@FlightRecentSearchAdapter, position))
      binding.imageViewIcon.setOnClickListener(RecentSearchDeleteClickListener(1000L, this@FlightRecentSearchAdapter, position))
    }
  }

  fun setItems(data: List<FlightRecentSearchModelView>) {
    // Keeps the caller's list reference rather than a copy; notifyDataSetChanged rebinds every
    // visible row, which also refreshes the positions held by the click listeners.
    items = data
    notifyDataSetChanged()
  }

  fun clearListener() {
    listener = null
  }

  interface RecentSearchListener {
    fun onDeleteClicked(position: Int)

    fun onItemClicked(position: Int)
  }

  // Ignores clicks that arrive within mInterval milliseconds of the last handled one
  private class RecentSearchItemClickListener(
    private val mInterval: Long,
    private val adapter: FlightRecentSearchAdapter,
    private val position: Int) : View.OnClickListener {
    private var mLastClickTime: Long = 0

    override fun onClick(view: View) {
      val currentTimeStamp = SystemClock.elapsedRealtime()
      if (currentTimeStamp - mLastClickTime < mInterval) return
      adapter.listener?.onItemClicked(position)
      // Taken after notifying, so the window counts from the end of the handled click rather than
      // from the tap.
      mLastClickTime = SystemClock.elapsedRealtime()
    }
  }

  // Ignores clicks that arrive within mInterval milliseconds of the last handled one
  private class RecentSearchDeleteClickListener(
    private val mInterval: Long,
    private val adapter: FlightRecentSearchAdapter,
    private val position: Int) : View.OnClickListener {
    private var mLastClickTime: Long = 0

    override fun onClick(view: View) {
      val currentTimeStamp = SystemClock.elapsedRealtime()
      if (currentTimeStamp - mLastClickTime < mInterval) return
      // Reports only the position; the listener side decides which entry is removed.
      adapter.listener?.onDeleteClicked(position)
      mLastClickTime = SystemClock.elapsedRealtime()
    }
  }
}
