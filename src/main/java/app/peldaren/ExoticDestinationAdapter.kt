/*
 * Displays destination images and forwards taps on them to a listener. submitList swaps in a whole
 * new list and redraws every row. Each bound row loads the item's icon and installs its own click
 * handler, which drops repeated taps.
 */
package app.peldaren

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.ImageOnlyBinding2
import app.home.model.LabelItem
import com.valteria.android.AppController
import com.valteria.android.R
import imageload.GlideImageLoader
import java.util.ArrayList

class ExoticDestinationAdapter(private var listener: Listener?) :
  RecyclerView.Adapter<ExoticDestinationAdapter.ViewHolder>() {

  interface Listener {
    fun onDestinationClick(item: LabelItem)
  }

  /**
   * Replaced by submitList rather than mutated, and empty at start, so the item count begins at 0.
   */
  private var destinations: List<LabelItem> = ArrayList()

  override fun getItemCount() = destinations.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      parent,
      R.layout.row_exotic_destination_list
    )
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(this.destinations[position])
  }

  /**
   * After this, taps are silently ignored because the call in bind is null-safe.
   */
  fun clearListener() {
    this.listener = null
  }

  fun submitList(newList: List<LabelItem>) {
    this.destinations = newList
    // No diff is computed, so every row is rebound.
    notifyDataSetChanged()
  }

  inner class ViewHolder(parent: ViewGroup, layoutId: Int) :
    BaseBindingViewHolder<LabelItem, ImageOnlyBinding2>(parent, layoutId) {
    override fun bind(item: LabelItem) {
      val selectedDestination = binding.image
      GlideImageLoader.loadDrawable(item.iconUrl, AppController.appContext)
        .into(selectedDestination)
      // A new handler is created on each bind, so the debounce time belongs to that binding and
      // starts from 0 when the row is rebound.
      selectedDestination.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View?) {
          // Ignore clicks that come within a second of the previous one
          if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
          }
          listener?.onDestinationClick(item)
          lastClickTime = SystemClock.elapsedRealtime()
        }
      })
    }
  }

}
