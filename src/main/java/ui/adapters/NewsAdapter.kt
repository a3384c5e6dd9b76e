/*
 * Lists news items in rows showing a Glide-loaded icon with the item's title and content, and
 * sends a throttled tap to a NewsListener. createViewHolder hands the adapter's listener to each
 * holder, and the holder's click listener calls it with the row's position, title and action URL.
 */
package ui.adapters

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.IconTitleSubtitleBinding3
import app.home.model.NewsItemModelView
import com.valteria.android.R
import imageload.GlideImageLoader

class NewsAdapter(private val listener: NewsListener?) :
    BaseListAdapter<NewsItemModelView, NewsAdapter.NewsViewHolder>() {

    override fun createViewHolder(parent: ViewGroup): NewsViewHolder {
        return NewsViewHolder(parent, listener)
    }

    class NewsViewHolder(parent: ViewGroup, private val listener: NewsListener?) :
        BaseBindingViewHolder<NewsItemModelView, IconTitleSubtitleBinding3>(
            parent,
            R.layout.row_news_list
        ) {
        override fun bind(item: NewsItemModelView) {
            binding.root.apply {
                // A new listener is made on each bind, so the one-second window restarts each time
                // the row is rebound.
                setOnClickListener(NewsClickListener(1000, this@NewsViewHolder, item))
                GlideImageLoader.loadDrawable(item.imageUrl, binding.icon.context)
                    .into(binding.icon)
                binding.subtitle.text = item.title
                binding.title.text = item.content
            }

        }

        class NewsClickListener(
            private val interval: Long,
            private val holder: NewsViewHolder,
            private val item: NewsItemModelView
        ) :
            View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // Taps closer than interval ms to the last forwarded one are ignored. The first
                // tap passes because lastClickTime starts at 0.
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }

                // Position is read at tap time, so it follows moves since binding and is
                // NO_POSITION if the row has left the adapter.
                holder.listener?.onNewsSelected(holder.bindingAdapterPosition, item.title, item.actionUrl)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    }

    interface NewsListener {
        fun onNewsSelected(position: Int, title: String, actionUrl: String)
    }
}
