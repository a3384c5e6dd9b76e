/*
 * Builds the review page model from one possibly null response by handing travel types and reviews
 * to their own from mappers.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.review.model.HotelReviewResponse
import com.valteria.android.helpers.intOrZero

data class HotelUserReviewModelView(
        val availableTravelTypes: List<TravelTypeModelView>,
        val userReviews: List<HotelUserReviewDetailModelView>,
        val totalPages: Int
) {

    companion object {
        /**
         * With a null response the review list is empty, because
         * HotelUserReviewDetailModelView.from maps null to an empty list. totalPages is read
         * through intOrZero.
         */
        fun from(response: HotelReviewResponse?): HotelUserReviewModelView {
            return HotelUserReviewModelView(
                    availableTravelTypes = TravelTypeModelView.from(response?.travelTypes),
                    userReviews = HotelUserReviewDetailModelView.from(response?.reviewList),
                    totalPages = response?.totalPage.intOrZero()
            )
        }
    }
}
