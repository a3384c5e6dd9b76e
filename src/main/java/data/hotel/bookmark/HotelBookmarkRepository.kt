/*
 * Exposes adding, removing and listing a member's hotel bookmarks as RxJava Singles of unwrapped
 * payloads, keyed by member code and hotel id.
 */
package data.hotel.bookmark

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.hotel.bookmark.model.HotelBookmarkListResponse

import io.reactivex.Single

interface HotelBookmarkRepository {
    fun removeBookmark(memberCd: String, hotelId: String): Single<MessageResponse>

    fun addBookmark(memberCd: String, hotelId: String): Single<MessageResponse>

    fun getBookmarkList(memberCd: String, page: Int,pricingLong: Double, pricingLat: Double): Single<HotelBookmarkListResponse>
}
