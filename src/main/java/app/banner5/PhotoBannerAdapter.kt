/*
 * Shows flight information items as banner images in a RecyclerView. The list is nullable, and
 * when it is null the adapter shows no rows. Each bind loads the banner image with Glide and sizes
 * the card from the screen width. It also attaches a click listener to the image that opens the
 * item's link through TOSActivity and ignores repeat taps within one second.
 */
package app.banner5

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.booking.view.AnalyticsTracker
import app.core.BaseBindingViewHolder
import app.databinding.CardImageBinding
import com.valteria.android.R
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.common.view.TOSActivity
import imageload.GlideImageLoader
import model.FlightInformationItem

class PhotoBannerAdapter constructor(
    private var items: List<FlightInformationItem>?
) : RecyclerView.Adapter<PhotoBannerAdapter.PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(parent, R.layout.row_single_photo)
    }

    /**
     * The item count is the list size passed through intOrZero, so a null list gives no rows.
     */
    override fun getItemCount(): Int = this.items?.size.intOrZero()

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // When the list is null, nothing is bound.
        this.items?.get(position)?.let {
            holder.bind(it)
        }
    }

    class PhotoViewHolder(
        private val parent: ViewGroup,
        @LayoutRes layoutRes: Int
    ) : BaseBindingViewHolder<FlightInformationItem, CardImageBinding>(parent, layoutRes) {
        override fun bind(item: FlightInformationItem) {
            binding.apply {
               GlideImageLoader.loadDrawable(item.bannerUrl, root.context)
                    .into(imageView)
                // The width is 80% of the screen width and the height is 40%, a 2:1 card. For
                // example, a 1080 px screen gives a card of 864 × 432 px.
                cardView.layoutParams.width = (root.context.resources.displayMetrics.widthPixels * .8).toInt().intOrZero()
                cardView.layoutParams.height = (root.context.resources.displayMetrics.widthPixels * .4).toInt().intOrZero()
                // The listener goes on the image, not the card, and a new one is made on each
                // bind, so debounce state does not carry over between items.
                imageView.setOnClickListener(PhotoClickListener(1000L, binding, item = item))
            }
        }

        class PhotoClickListener(
            private val debounceMillis: Long, // debounce time in milliseconds
            private val card: CardImageBinding,
            private val item: FlightInformationItem
        ) : View.OnClickListener {

            /**
             * Starting at 0 lets the first tap through once device uptime is past the debounce
             * window.
             */
            private var lastClickTime: Long = 0L  // records the last time of a click

            override fun onClick(v: View?) {
                val currentTime = SystemClock.elapsedRealtime() // gets the current time

                // Ignore clicks that arrive within the debounce period
                if (currentTime - lastClickTime < debounceMillis) {
                    return
                }

                TOSActivity.launchWithAnalytics(
                    card.root.context,
                    item.linkUrl,
                    analyticType = AnalyticsTracker.AnalyticsType.COMMON
                )
                // The accepted-tap time is taken after the launch call. With a 1000 ms window,
                // taps at 2000 and 2500 give one launch.
                lastClickTime = SystemClock.elapsedRealtime() // update the last click time
            }
        }
    }

}
