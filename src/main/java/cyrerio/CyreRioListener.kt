package cyrerio

import app.bookmark.CyreRio

/**
 * Row callbacks for bookmarks. onRetry also serves the adapter's load-more.
 */
interface CyreRioListener {

    fun onBookmarkToggled(item: CyreRio)
    fun onPriceClick(item: CyreRio)
    fun onItemClick(item: CyreRio)
    fun onRetry()
}
