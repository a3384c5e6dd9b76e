/*
 * Fetches hotel reviews and review photos from HotelReviewApi, sending the inherited webHeaders
 * with each call. Photos come back as a cold Flow. Each collection makes one blocking call and
 * emits exactly one Success or Error. Reviews are requested with a query map built from the
 * arguments. The mapped result is handed, together with the observers registered through
 * subscribe, to the shared CompositeDisposable.
 */
package app.hotel.review2

import api.base.BaseServiceAPI
import app.hotelreview2.HotelReviewApi
import com.valteria.android.data.base.model.response.ApiResponse
import com.valteria.android.data.hotel.review.model.HotelReviewResponse
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hotel reviews from the review service (HotelReviewApi). fetchHotelReviews is called by
 * HotelReviewFactoryImpl with the page as score, the page size as count, the travel-type codes
 * (comma-joined) as comment and the sort as tripId; its answer goes to the subscribed observers.
 */
class HotelReviewServiceImpl(private val api: HotelReviewApi) : BaseServiceAPI(), HotelReviewService {

    /**
     * A linked set keeps registration order, and registering the same observer twice has no
     * effect.
     */
    private val observers = linkedSetOf<Observer<HotelReviewResponse>>()
    private val disposables = CompositeDisposable()

    override fun subscribe(observer: Observer<HotelReviewResponse>) {
        observers.add(observer)
    }

    /**
     * blockingGet blocks the collecting thread, which is why the flow is moved onto
     * Dispatchers.IO. Any Exception it throws becomes ApiResponse.Error instead of failing the
     * flow.
     */
    override fun fetchReviewPhotos(hotelId: String, page: Int): Flow<ApiResponse<*>> = flow {
        emit(try {
            ApiResponse.Success(api.fetchReviewPhotos(PHOTOS_URL, webHeaders, hotelId, page).blockingGet())
        } catch (e: Exception) {
            ApiResponse.Error(e)
        })
    }.flowOn(Dispatchers.IO)

    override fun fetchHotelReviews(email: String, memberCd: String, hotelId: String, score: Int, count: Int, comment: String?, tripId: Int?) {
        // For example, score = 2 and count = 10 send page "2" and limit "10".
        val query = mutableMapOf(
            "hotelId" to hotelId,
            "page" to score.toString(),
            "limit" to count.toString(),
            "email" to email,
            "memberCd" to memberCd
        )
        // An empty comment is treated like null, so no travelType key is sent.
        comment?.takeIf { it.isNotEmpty() }?.let { query["travelType"] = it }
        tripId?.let { query["sort"] = it.toString() }
        // A response with a null hotelReviewResponse is mapped to an empty HotelReviewResponse, so
        // observers receive a value rather than a null.
        disposables.deliver(api.fetchReviews(REVIEWS_URL, webHeaders, query)
            .map { it.hotelReviewResponse ?: HotelReviewResponse() }, observers)
    }

    companion object {
        private const val REVIEWS_URL = "https://api.bookingapp.example/htlreview-api/HotelReviewAPI/v1/reviews"
        private const val PHOTOS_URL = "https://api.bookingapp.example/htlreview-api/HotelReviewAPI/v1/review-photos"
    }
}
