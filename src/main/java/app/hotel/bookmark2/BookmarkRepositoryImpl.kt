/*
 * Implements the bookmark repository over HotelBookmarkRepository's RxJava streams, turning each
 * add, remove or list call into onSuccess and onError callbacks. Every request subscribes on the
 * io scheduler and delivers its result on the Android main thread. Each subscription is built
 * inside testWith on one shared CompositeDisposable, which clear() empties. Add and remove pass
 * back only the response message. List responses are mapped into a BookmarkPage of HotelBookmark
 * entries, with nested promo info converted along the way.
 */
package app.hotel.bookmark2

import app.bookmark.BookmarkPage
import app.bookmark.HotelBookmark
import com.valteria.android.data.hotel.bookmark.model.HotelBookmarkListResponse
import com.valteria.android.data.hotel.bookmark.model.HotelBookmarkResponse
import com.valteria.android.data.hotel.list.model.SpecialPromoInfoResponse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.parseColor
import com.valteria.android.helpers.testWith
import com.valteria.android.presentation.model.hotel.SpecialPromoInfoModelView
import data.hotel.bookmark.HotelBookmarkRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class BookmarkRepositoryImpl(private val service: HotelBookmarkRepository) : BookmarkRepository {
    /**
     * Shared by all three request types; clearing it disposes whatever subscriptions it holds, so
     * their callbacks stop firing.
     */
    private val disposables = CompositeDisposable()

    override fun addBookmark(memberCd: String, hotelId: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        disposables.testWith {
            service.addBookmark(memberCd, hotelId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response -> onSuccess(response.message) },
                            { error -> onError(error) }
                    )
        }
    }

    override fun getBookmarks(memberCd: String, page: Int, latitude: Double, longitude: Double, onSuccess: (BookmarkPage) -> Unit, onError: (Throwable) -> Unit) {
        disposables.testWith {
            // The mapping to BookmarkPage runs inside the success lambda, after observeOn, so it
            // happens on the main thread.
            service.getBookmarkList(memberCd, page, longitude, latitude)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response -> onSuccess(toBookmarkListModel(response)) },
                            { error -> onError(error) }
                    )
        }
    }

    override fun clear() {
        disposables.clear()
    }

    override fun removeBookmark(memberCd: String, hotelId: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        disposables.testWith {
            service.removeBookmark(memberCd, hotelId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response -> onSuccess(response.message) },
                            { error -> onError(error) }
                    )
        }
    }

    private fun toSpecialPromoInfo(response: SpecialPromoInfoResponse?): SpecialPromoInfoModelView? {
        // Returns null when there is no promo. Only an isActive of exactly "1" counts as active,
        // so "0", "true" or null all give false. A missing title or image becomes an empty string,
        // and both colours go through parseColor.
        return response?.let { specialPromoInfo ->
            SpecialPromoInfoModelView(
                    specialPromoInfo.isActive.equals("1"),
                    specialPromoInfo.title ?: "",
                    specialPromoInfo.image ?: "",
                    parseColor(specialPromoInfo.badgeColor),
                    parseColor(specialPromoInfo.fontColor)
            )
        }
    }

    private fun toBookmarkListModel(response: HotelBookmarkListResponse): BookmarkPage {
        // A missing hotel list yields an empty list rather than null. The page-level
        // discountToggleOff is read here and passed to every hotel, so one flag feeds each entry's
        // toggle argument.
        val bookmarks = response.listHotel?.let { listHotel ->
            listHotel.map { hotel ->
                toHotelBookmarkModel(hotel, response.discountToggleOff.intOrZero())
            }
        } ?: mutableListOf()

        return BookmarkPage(
                response.currentPage.intOrZero(),
                response.totalPage.intOrZero(),
                bookmarks
        )
    }

    /**
     * Empty discount and additional-discount wording become null, so only non-empty text is kept.
     * The boolean passed on is true unless toggleOff is exactly 1: toggleOff 1 gives false, while
     * 0 or 2 give true. cityName and the three prices pass through as received.
     */
    private fun toHotelBookmarkModel(response: HotelBookmarkResponse, toggleOff: Int): HotelBookmark {
        return HotelBookmark(
                response.hotelId.orEmpty(),
                response.hotelName.orEmpty(),
                response.hotelImage.orEmpty(),
                response.hotelStar.intOrZero(),
                response.cityName,
                response.areaName.orEmpty(),
                response.reviewScore.doubleOrZero(),
                response.reviewWording.orEmpty(),
                response.reviewTotal?.toInt().intOrZero(),
                response.price,
                response.netPrice,
                response.rackPrice,
                response.discount?.takeIf { it.isNotEmpty() },
                response.discountAdditionalWording?.takeIf { it.isNotEmpty() },
                toggleOff != 1,
                toSpecialPromoInfo(response.specialPromoInfo)
        )
    }

}
