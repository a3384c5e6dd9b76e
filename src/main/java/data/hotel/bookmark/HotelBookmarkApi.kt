/*
 * Retrofit interface for saving, deleting and listing a member's hotel bookmarks. Every call takes
 * caller-supplied headers and returns a Single of the raw Response. Because of this, a non-2xx
 * status arrives as a normal Response with an error body rather than as a thrown HttpException.
 */
package data.hotel.bookmark

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.hotel.bookmark.model.HotelBookmarkListResponse
import com.valteria.android.data.hotel.bookmark.model.HotelBookmarkWrapperResponse
import com.valteria.android.data.hotel.bookmark.model.ModifyHotelBookmarkRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.Response
import retrofit2.http.Query

interface HotelBookmarkApi {
    /**
     * An absolute URL in the annotation overrides the Retrofit base URL for this call.
     */
    @POST("https://api.travelapp.example/accom-bookmark/AccomBookmarkAPI/v1/save")
    fun saveBookmark(
        @HeaderMap headers: Map<String, String>,
        @Body request : ModifyHotelBookmarkRequest
    ): Single<Response<HotelBookmarkWrapperResponse<MessageResponse>>>

    @HTTP(method = "DELETE", path = "https://api.travelapp.example/accom-bookmark/AccomBookmarkAPI/v1/delete", hasBody = true)
    fun deleteBookmark(
        @HeaderMap headers: Map<String, String>,
        @Body request : ModifyHotelBookmarkRequest
    ): Single<Response<HotelBookmarkWrapperResponse<MessageResponse>>>

    @GET("https://api.travelapp.example/accom-bookmark/AccomBookmarkAPI/v1/list")
    fun getBookmarkList(
        @HeaderMap headers: Map<String, String>,
        @Query("member_cd") searchKey: String,
        @Query("page") page: Int,
        @Query("pricingLong") pricingLong: Double,
        @Query("pricingLat") pricingLat: Double
    ): Single<Response<HotelBookmarkWrapperResponse<HotelBookmarkListResponse>>>
}
