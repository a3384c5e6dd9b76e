package inbox.list

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.inbox.InboxModelView
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.ImageLinearBinding
import imageload.GlideImageLoader
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

class InboxAdapter(private var listener: InboxItemListener?) : BaseListAdapter<InboxModelView, InboxAdapter.InboxViewHolder>(hasLoadMore = true) {
    /**
     * This one container is shared by every view holder; each holder's unbind and each
     * refresher's stop call remove only their own subscription from it.
     */
    private val disposables = CompositeDisposable()

    fun clearDisposables() {
        disposables.clear()
    }

    override fun createViewHolder(parent: ViewGroup): InboxViewHolder {
        return InboxViewHolder(parent)
    }

    inner class InboxViewHolder(parent: ViewGroup) : BaseBindingViewHolder<InboxModelView, ImageLinearBinding>(parent, R.layout.view_inbox_list) {

        private var dateRefresh: Disposable? = null

        private fun startDateRefresh(view: InboxModelView) {
            disposables.testWith(IntervalRefresher(view, this, this@InboxAdapter))
        }

        /**
         * Stop this row's refresher before the base class releases the binding it writes
         * into.
         */
        override fun recycle() {
            dateRefresh?.let { disposables.remove(it) }
            super.recycle()
        }

        override fun bind(item: InboxModelView) {
            GlideImageLoader.loadDrawable(item.iconUrl, itemView.context).into(binding.icon)
            // Already-clicked items get a grey icon tint, unclicked ones the primary colour.
            val color = if (item.isClicked) R.color.grey_text_light else R.color.colorPrimary
            binding.icon.setColorFilter(ContextCompat.getColor(itemView.context, color))
            binding.detailText.text = item.title
            binding.valueText.text = item.description
            binding.labelText.text = DateHelper.dateParseToStringDateDetail(item.publishDate)
            startDateRefresh(item)
            // A fresh listener is made on every bind, so the throttle window restarts when a row
            // is rebound.
            binding.row.setOnClickListener(ThrottledClickListener(1000L, this@InboxAdapter, item, this))
        }

        // Re-renders the publish date every 10 seconds until it no longer parses as a full date
        inner class IntervalRefresher(
                private val item: InboxModelView,
                private val holder: InboxViewHolder,
                private val adapter: InboxAdapter
        ) : Function0<Disposable> {
            private var subscription: Disposable? = null

            override fun invoke(): Disposable {
                return Observable
                        .interval(10000, 10000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::refreshDate, this::onRefreshError)
                        .also { subscription = it; holder.dateRefresh = it }
            }

            private fun refreshDate(l: Long?) {
                val text = DateHelper.dateParseToStringDateDetail(item.publishDate)
                holder.binding.labelText.text = text
                // Once the rendered label no longer matches this full date pattern, refreshing
                // stops.
                val parsedDate = DateHelper.dateParseToDate(text, "dd MMM yyyy, HH:mm")
                if (parsedDate == null) {
                    subscription?.let { adapter.disposables.remove(it) }
                }
            }

            /**
             * A refresh error stops this refresher rather than reaching the caller.
             */
            private fun onRefreshError(e: Throwable) {
                subscription?.let { adapter.disposables.remove(it) }
            }
        }

        // Ignores clicks that come within the given interval of the last handled one
        inner class ThrottledClickListener(
                private val interval: Long,
                private val adapter: InboxAdapter,
                private val item: InboxModelView,
                private val holder: InboxViewHolder
        ) : View.OnClickListener {
            /**
             * Starts at 0, so the first click passes once the device has been up longer than the
             * interval.
             */
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // elapsedRealtime keeps counting regardless of wall-clock changes, so resetting
                // the clock cannot unblock or block clicks.
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }
                // The row's place in the list now: the holder's own position is -1 while a new
                // list is being applied.
                adapter.listener?.onItemClick(item, adapter.currentList.indexOfFirst { it.id == item.id })
                // The stamp is taken after the callback, so a slow handler lengthens the blocked
                // window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }


    }
}
