package app.hotel.review2

import com.valteria.android.data.base.model.response.ApiResponse
import com.valteria.android.data.hotel.review.model.HotelReviewResponse
import io.reactivex.Observer
import kotlinx.coroutines.flow.Flow

/**
 * Hotel reviews: fetchHotelReviews answers through the subscribed observers; fetchReviewPhotos
 * emits ApiResponse.Success with a BaseDataResponse of HotelReviewAllPhotoResponse, or
 * ApiResponse.Error.
 */
interface HotelReviewService {

    fun subscribe(observer: Observer<HotelReviewResponse>)

    fun fetchReviewPhotos(hotelId: String, page: Int): Flow<ApiResponse<*>>

    fun fetchHotelReviews(
        email: String,
        memberCd: String,
        hotelId: String,
        score: Int,
        count: Int,
        comment: String?,
        tripId: Int?
    )
}
