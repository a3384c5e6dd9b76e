/*
 * Shows flight information items as avatar cards, each with the item's icon and title. Tapping a
 * card opens the item's link through TOSActivity, tagged with COMMON analytics. setItems replaces
 * the whole list, and onBindViewHolder binds each row and hides the overlay view on the last row
 * only. Each bind installs a new click listener. That listener ignores taps that come within one
 * second of the last accepted tap.
 */
package app.banner5

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.booking.view.AnalyticsTracker
import app.core.BaseBindingViewHolder
import app.databinding.ItemAvatarCardBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.loadImageCached
import com.valteria.android.presentation.common.view.TOSActivity
import model.FlightInformationItem

class BannerInfoAdapter : RecyclerView.Adapter<BannerInfoAdapter.BannerInfoViewHolder>() {
    /**
     * Owned by the adapter and filled only through setItems, so callers can't change the list from
     * outside.
     */
    private val items: MutableList<FlightInformationItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerInfoViewHolder {
        return BannerInfoViewHolder(parent, R.layout.item_flight_banner_info)
    }

    override fun getItemCount(): Int = this.items.size

    override fun onBindViewHolder(holder: BannerInfoViewHolder, position: Int) {
        holder.bind(this.items[position])
        // Only the final position hides its overlay, so the last card has no trailing separator.
        if (position == itemCount - 1) {
            holder.hideSeparator()
        }
    }

    fun setItems(items: List<FlightInformationItem>) {
        this.items.clear()
        this.items.addAll(items)
        // The whole list is swapped at once, so every row is redrawn rather than diffed.
        notifyDataSetChanged()
    }

    class BannerInfoViewHolder(
            private val parent: ViewGroup,
            @LayoutRes layoutRes: Int
    ) : BaseBindingViewHolder<FlightInformationItem, ItemAvatarCardBinding>(parent, layoutRes) {
        override fun bind(item: FlightInformationItem) {
            bindClickListener(item)
            binding.imageAvatar.loadImageCached(item.iconUrl)
            binding.textName.text = item.title
        }

        private fun bindClickListener(item: FlightInformationItem) {
            // A new listener is built on each bind, so the debounce window starts fresh whenever
            // the holder is rebound to an item.
            binding.root.setOnClickListener(BannerClickListener(1000L, binding.root, item))
        }

        fun hideSeparator() {
            hide(binding.viewOverlay)
        }

        class BannerClickListener(
                private val debounceMillis: Long, // debounce time in milliseconds
                private val boundView: View,
                private val item: FlightInformationItem
        ) : View.OnClickListener {

            /**
             * Starting at 0 means the first tap passes once the device has been up longer than the
             * debounce window.
             */
            private var lastClickTime: Long = 0L  // records the last time of a click

            override fun onClick(v: View?) {
                val currentTime = SystemClock.elapsedRealtime() // gets the current time

                // Ignore clicks that arrive within the debounce period
                if (currentTime - lastClickTime < debounceMillis) {
                    return
                }
                TOSActivity.launchWithAnalytics(
                        boundView.context,
                        item.linkUrl,
                        analyticType = AnalyticsTracker.AnalyticsType.COMMON
                )
                // Example with a 1000 ms window: a tap at 5000 is accepted, a tap at 5600 is
                // dropped (600 < 1000), and a tap at 6100 is accepted. The time is read again
                // after the launch call returns.
                lastClickTime = SystemClock.elapsedRealtime() // update the last click time
            }
        }
    }
}
