/*
 * Shows merchant search results in a RecyclerView. Each row shows the item's description name and
 * a center-cropped image that falls back to a broken-image drawable when loading fails.
 * ListAdapter computes list updates with DiffCallback, matching rows by code and rebinding them
 * when the models differ. Row taps are throttled and passed to the listener supplied by the host.
 */
package ui.merchantsearch

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.R
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import app.databinding.TravelInspirationItemBinding
import imageload.GlideImageLoader

class MerchantSearchAdapter(
    private val listener: (MerchantSearchPageModelView) -> Unit
) : ListAdapter<MerchantSearchPageModelView, MerchantSearchAdapter.MerchantSearchViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: MerchantSearchViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MerchantSearchViewHolder {
        val binding = TravelInspirationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MerchantSearchViewHolder(binding)
    }

    class MerchantSearchViewHolder(private val binding: TravelInspirationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: MerchantSearchPageModelView,
            listener: (MerchantSearchPageModelView) -> Unit
        ) {
            binding.apply {
                titleText.text = item.descriptionName

                GlideImageLoader.loadWithErrorPlaceholder(
                    item.destinationGroupImageUrl,
                    binding.root.context,
                    needErrorImage = R.drawable.hotel_broken_image
                ).centerCrop().into(icon)
                // A new listener object is created on every bind, so the throttle state starts
                // over whenever a row is rebound.
                itemView.setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime: Long = 0

                    override fun onClick(v: View) {
                        val currentTime = SystemClock.elapsedRealtime()
                        // Taps within 1000 ms of the last accepted tap are dropped: after a tap
                        // accepted at 5000 ms, a tap at 5600 ms is ignored but one at 6100 ms
                        // passes.
                        if (currentTime - lastClickTime < 1000) return
                        listener(item)
                        // The timestamp is read after the listener returns, so the 1000 ms window
                        // starts when the listener finishes.
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                })
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MerchantSearchPageModelView>() {

        /**
         * Rows count as the same item when their code matches, which lets DiffUtil move or update
         * a row instead of removing and re-adding it.
         */
        override fun areItemsTheSame(
            oldItem: MerchantSearchPageModelView,
            newItem: MerchantSearchPageModelView
        ) = oldItem.code == newItem.code

        /**
         * Contents are compared with the model's equals, and a false result makes the row rebind.
         */
        override fun areContentsTheSame(
            oldItem: MerchantSearchPageModelView,
            newItem: MerchantSearchPageModelView
        ) = oldItem == newItem
    }
}
