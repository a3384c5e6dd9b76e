/*
 * Connects a hotel review service to local storage and to registered observers. init subscribes
 * one review observer to the service. Each response that observer receives is saved to the store
 * first, then mapped and pushed to every observer with onNext followed by onComplete. submitReview
 * only forwards its arguments to the service and returns nothing, while review photos are read on
 * demand through a cold flow.
 */
package app.hotel.review

import com.valteria.android.data.base.model.response.ApiResponse
import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.hotel.review.model.HotelReviewAllPhotoResponse
import com.valteria.android.data.hotel.review.model.HotelReviewResponse
import com.valteria.android.domain.base.ApiModel
import com.valteria.android.presentation.model.hotel.HotelUserReviewModelView
import com.valteria.android.presentation.model.hotel.review.HotelReviewAllPhotoModelView
import io.reactivex.Observer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import io.reactivex.disposables.Disposable
import app.hotel.review2.HotelReviewService
import app.hotelreview.HotelReviewStore

class HotelReviewFactoryImpl(
    private val api: HotelReviewService,
    private val local: HotelReviewStore
) : HotelReviewFactory {

    /**
     * Insertion-ordered set: observers are notified in registration order, and a duplicate
     * registration is kept once.
     */
    private val observers = linkedSetOf<Observer<HotelUserReviewModelView>>()

    init {
        api.subscribe(createReviewObserver())
    }

    private fun createReviewObserver(): Observer<HotelReviewResponse> {
        return object : Observer<HotelReviewResponse> {
            override fun onNext(hotelReviewResponse: HotelReviewResponse) {
                // Saving before dispatch means the store already holds the response when observers
                // run.
                local.save(hotelReviewResponse)
                dispatchReview(hotelReviewResponse)
            }

            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) { dispatchError(e) }
            override fun onComplete() {}
        }
    }

    private fun dispatchReview(response: HotelReviewResponse) {
        observers.forEach {
            it.onNext(HotelUserReviewModelView.from(response))
            it.onComplete()
        }
    }

    private fun dispatchError(e: Throwable) {
        observers.forEach {
            it.onError(e)
        }
    }

    override fun addObserver(observer: Observer<HotelUserReviewModelView>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<HotelUserReviewModelView>) {
        if (observers.isNotEmpty()) {
            observers.remove(observer)
        }
    }

    override fun getReviewAllPhoto(hotelId: String, page: Int): Flow<ApiModel<HotelReviewAllPhotoModelView>> {
        return flow {
            // first takes only the first emission; an upstream that completes without emitting
            // makes first throw NoSuchElementException into the collector.
            val response = api.fetchReviewPhotos(hotelId, page).first()
            if (response is ApiResponse.Success) {
                // Success must wrap a BaseDataResponse holding a HotelReviewAllPhotoResponse; any
                // other shape throws ClassCastException during collection.
                val data = (response.data as BaseDataResponse<*>).data as HotelReviewAllPhotoResponse
                emit(ApiModel.Success(HotelReviewAllPhotoModelView.from(data)))
            } else if (response is ApiResponse.Error) {
                emit(ApiModel.Error(response.throwable))
            }
        }
    }

    override fun submitReview(
        email: String,
        memberCd: String,
        hotelId: String,
        score: Int,
        count: Int,
        comment: String?,
        tripId: Int?
    ) {
        api.fetchHotelReviews(email, memberCd, hotelId, score, count, comment, tripId)
    }

}
