/*
 * Lists bookmarked hotels; each row's view holder shares one listener, so all row actions reach
 * one place.
 */
package cyrerio

import android.view.ViewGroup
import app.bookmark.HotelBookmark
import app.core.BaseListAdapter

class HotelBookmarkAdapter(private var listener: HotelBookmarkListener?) :
    BaseListAdapter<HotelBookmark, HotelBookmarkViewHolder>(true) {

    /**
     * Loading more asks the listener to retry; with no listener nothing happens.
     */
    override fun onLoadMore() {
        listener?.onRetry()
    }

    override fun createViewHolder(parent: ViewGroup): HotelBookmarkViewHolder =
        HotelBookmarkViewHolder(parent, listener)
}
