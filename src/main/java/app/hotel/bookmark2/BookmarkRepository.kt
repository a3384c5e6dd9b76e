/*
 * Declares callback-based operations for a member's hotel bookmarks: adding, removing and fetching
 * a page of bookmarks for a location, plus clear.
 */
package app.hotel.bookmark2

import app.bookmark.BookmarkPage

interface BookmarkRepository {
    fun addBookmark(memberCd: String, hotelId: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit)
    fun getBookmarks(memberCd: String, page: Int, latitude: Double, longitude: Double, onSuccess: (BookmarkPage) -> Unit, onError: (Throwable) -> Unit)
    fun clear()
    fun removeBookmark(memberCd: String, hotelId: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit)
}
