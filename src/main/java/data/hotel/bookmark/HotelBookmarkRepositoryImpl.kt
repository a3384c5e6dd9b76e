/*
 * Implements the bookmark repository by calling HotelBookmarkApi with the inherited webHeaders and
 * unwrapping each response. Every call passes through unwrapResponse, which maps the Response to
 * the wrapper's data field. A non-2xx response is turned into an exception carrying the server's
 * message, which subscribers receive through onError. Adding and removing send the same request
 * body and differ only in the endpoint they call.
 */
package data.hotel.bookmark

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.hotel.bookmark.model.HotelBookmarkListResponse
import com.valteria.android.data.hotel.bookmark.model.HotelBookmarkWrapperResponse
import com.valteria.android.data.hotel.bookmark.model.ModifyHotelBookmarkRequest

import com.google.gson.Gson

import io.reactivex.Single

import api.base.BaseServiceAPI
import retrofit2.Response

class HotelBookmarkRepositoryImpl(
    private val api: HotelBookmarkApi
) : BaseServiceAPI(),
    HotelBookmarkRepository {

    /**
     * Builds a fresh ModifyHotelBookmarkRequest from the member code and hotel id for the delete
     * call.
     */
    override fun removeBookmark(memberCd: String, hotelId: String) =
        unwrapResponse<MessageResponse>(
            api.deleteBookmark(
                webHeaders,
                ModifyHotelBookmarkRequest(memberCd, hotelId)
            )
        )

    override fun addBookmark(memberCd: String, hotelId: String) =
        unwrapResponse<MessageResponse>(
            api.saveBookmark(
                webHeaders,
                ModifyHotelBookmarkRequest(memberCd, hotelId)
            )
        )

    override fun getBookmarkList(memberCd: String, page: Int,pricingLong: Double, pricingLat: Double) =
        unwrapResponse<HotelBookmarkListResponse>(
            api.getBookmarkList(
                headers = webHeaders,
                searchKey = memberCd,
                page = page,
                pricingLong = pricingLong,
                pricingLat = pricingLat,
            )
        )

    private fun <T> unwrapResponse(source: Single<Response<HotelBookmarkWrapperResponse<T>>>): Single<T> {
        // The mapping runs only when the Single is subscribed, and an exception thrown inside map
        // is delivered to subscribers as an error.
        return source.map { it.parseResponse()}
    }

    // Returns the body's data on success, otherwise throws with the message from the error body
    private fun <T> Response<HotelBookmarkWrapperResponse<T>>.parseResponse(): T? {
        // isSuccessful is true for HTTP status codes 200 to 299; for example, a 404 goes to the
        // else branch and throws.
        return if (isSuccessful) {
            body()?.data
        } else {
            // errorBody().string() consumes the body stream, which OkHttp lets you read only once.
            val errorMsg = Gson().fromJson(errorBody()?.string(), HotelBookmarkWrapperResponse::class.java)
                .message.toString()
            throw Exception(errorMsg)
        }
    }
}
