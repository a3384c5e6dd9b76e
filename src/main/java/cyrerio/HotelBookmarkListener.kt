/*
 * Receives user actions on bookmarked hotel rows and requests to retry loading.
 */
package cyrerio

import app.bookmark.HotelBookmark

interface HotelBookmarkListener {

    fun onBookmarkToggled(item: HotelBookmark)
    fun onPriceClick(item: HotelBookmark)
    fun onItemClick(item: HotelBookmark)
    fun onRetry()
}
