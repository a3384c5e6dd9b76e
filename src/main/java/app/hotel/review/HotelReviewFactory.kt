/*
 * Contract for hotel review access: observer registration for user review results, a paged photo
 * flow, and a review submission.
 */
package app.hotel.review

import com.valteria.android.domain.base.ApiModel
import com.valteria.android.presentation.model.hotel.HotelUserReviewModelView
import com.valteria.android.presentation.model.hotel.review.HotelReviewAllPhotoModelView
import io.reactivex.Observer
import kotlinx.coroutines.flow.Flow

interface HotelReviewFactory {

    fun addObserver(observer: Observer<HotelUserReviewModelView>)

    fun removeObserver(observer: Observer<HotelUserReviewModelView>)

    fun getReviewAllPhoto(hotelId: String, page: Int): Flow<ApiModel<HotelReviewAllPhotoModelView>>

    /**
     * Returns nothing; in the implementation, outcomes reach callers through observers registered
     * with addObserver.
     */
    fun submitReview(
        email: String,
        memberCd: String,
        hotelId: String,
        score: Int,
        count: Int,
        comment: String?,
        tripId: Int?
    )
}
