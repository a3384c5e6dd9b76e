/*
 * Lists campaigns. Each row shows a Glide-loaded image with title and description text and sends a
 * throttled tap to a CampaignListener. The list given to the constructor is submitted straight
 * away, so the adapter has content as soon as it exists, and createViewHolder passes the shared
 * listener into each holder.
 */
package ui.adapters

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.IconTextBinding2
import app.home.model.CampaignModelView
import com.valteria.android.R
import com.valteria.android.helpers.setOptionalTextView
import imageload.GlideImageLoader

class CampaignAdapter(
    campaignList: List<CampaignModelView>,
    private val listener: CampaignListener?
) : BaseListAdapter<CampaignModelView, CampaignAdapter.CampaignViewHolder>() {

    init {
        submitList(campaignList)
    }

    override fun createViewHolder(parent: ViewGroup): CampaignViewHolder {
        return CampaignViewHolder(parent, listener)
    }

    class CampaignViewHolder(parent: ViewGroup, private val listener: CampaignListener?) :
        BaseBindingViewHolder<CampaignModelView, IconTextBinding2>(
            parent,
            R.layout.item_campaign
        ) {

        override fun bind(item: CampaignModelView) {
            itemView.apply {
                GlideImageLoader.loadDrawable(item.image, binding.root.context)
                    .into(binding.imageView)
                binding.subtitleText.setOptionalTextView(item.title)
                binding.titleText.setOptionalTextView(item.description)
                // Set on the row's itemView. A new listener is made on each bind, which restarts
                // the one-second window.
                setOnClickListener(CampaignClickListener(1000, this@CampaignViewHolder, item))
            }


        }

        class CampaignClickListener(
            private val interval: Long,
            private val holder: CampaignViewHolder,
            private val item: CampaignModelView
        ) :
            View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // Taps less than interval ms after the last forwarded one are ignored. The time is
                // stored only after the listener call.
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }

                // bindingAdapterPosition is read at tap time, so it follows moves since binding
                // and is NO_POSITION if the row has left the adapter. A null url or title reaches
                // the listener as an empty string.
                holder.listener?.onCampaignSelected(holder.bindingAdapterPosition, item.url ?: "", item.title ?: "")
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    interface CampaignListener {
        fun onCampaignSelected(position: Int, url: String, title: String)
    }
}
