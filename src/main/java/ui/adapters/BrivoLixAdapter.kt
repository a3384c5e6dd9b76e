package ui.adapters

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.ImageTextBinding
import app.home.model.BrivoLixModelView
import com.valteria.android.R
import imageload.GlideImageLoader

/**
 * Rows come through BaseListAdapter; this class supplies only the holder.
 */
class BrivoLixAdapter(private val listener: BrivoLixListener?) :
    BaseListAdapter<BrivoLixModelView, BrivoLixAdapter.BrivoLixViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): BrivoLixViewHolder {
        return BrivoLixViewHolder(parent, listener)
    }

    class BrivoLixViewHolder(parent: ViewGroup, private val listener: BrivoLixListener?) :
        BaseBindingViewHolder<BrivoLixModelView, ImageTextBinding>(
            parent,
            R.layout.item_travel_blog_list
        ) {
        override fun bind(item: BrivoLixModelView) {
            itemView.apply {
                GlideImageLoader.loadDrawable(item.image, context).centerCrop()
                    .into(binding.iconImage)
                binding.titleText.text = item.title
                binding.descriptionText.text = item.categoryName

                // A new listener per bind; taps within 1000 ms of the last accepted one are
                // dropped.
                setOnClickListener(BrivoLixClickListener(1000, this@BrivoLixViewHolder, item))
            }
        }

        class BrivoLixClickListener(
            private val interval: Long,
            private val holder: BrivoLixViewHolder,
            private val item: BrivoLixModelView
        ) :
            View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // lastClickTime starts at 0, so the first tap passes once uptime exceeds the
                // interval.
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }

                // title and urlDetail are passed as they are, with no empty-string fallback.
                holder.listener?.onBrivoLixSelected(item.title, item.urlDetail)
                // Stamped after the callback returns, so the window starts when handling ends.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    interface BrivoLixListener {
        fun onBrivoLixSelected(title: String, urlDetail: String)
    }
}
