/*
 * Lists travel blog entries. Each row shows a centre-cropped Glide image, the title and the
 * category name. A tap is reported to a TravelBlogListener with the entry's title and detail URL.
 * createViewHolder passes the adapter's listener into every holder, where a per-row click listener
 * throttles taps.
 */
package ui.adapters

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.ImageTextBinding
import app.home.model.TravelBlogModelView
import com.valteria.android.R
import imageload.GlideImageLoader

class TravelBlogAdapter(private val listener: TravelBlogListener?) :
    BaseListAdapter<TravelBlogModelView, TravelBlogAdapter.TravelBlogViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): TravelBlogViewHolder {
        return TravelBlogViewHolder(parent, listener)
    }

    class TravelBlogViewHolder(parent: ViewGroup, private val listener: TravelBlogListener?) :
        BaseBindingViewHolder<TravelBlogModelView, ImageTextBinding>(
            parent,
            R.layout.item_travel_blog_list
        ) {
        override fun bind(item: TravelBlogModelView) {
            itemView.apply {
                GlideImageLoader.loadDrawable(item.image, context).centerCrop()
                    .into(binding.iconImage)
                binding.titleText.text = item.title
                binding.descriptionText.text = item.categoryName

                // Replaced on every bind, so the one-second window restarts when the row is
                // rebound.
                setOnClickListener(TravelBlogClickListener(1000, this@TravelBlogViewHolder, item))
            }
        }

        class TravelBlogClickListener(
            private val interval: Long,
            private val holder: TravelBlogViewHolder,
            private val item: TravelBlogModelView
        ) :
            View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // Taps closer than interval ms to the last forwarded one are dropped.
                // lastClickTime is written only after the listener has been called, so the window
                // counts from the forwarded tap.
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }

                holder.listener?.onTravelBlogSelected(item.title, item.urlDetail)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    interface TravelBlogListener {
        fun onTravelBlogSelected(title: String, urlDetail: String)
    }
}
