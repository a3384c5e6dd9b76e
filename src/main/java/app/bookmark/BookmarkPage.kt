/*
 * Serializable page of hotel bookmarks, with the total count and the page size.
 */
package app.bookmark

import java.io.Serializable

class BookmarkPage(
  val totalCount: Int,
  val pageSize: Int,
  val bookmarks: List<HotelBookmark>
) : Serializable
