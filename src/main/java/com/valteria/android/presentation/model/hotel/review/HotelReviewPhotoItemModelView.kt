/*
 * Represents one review photo with its reviewer's details, built from an already mapped user
 * review or from raw response items. A separate factory yields placeholder rows flagged as shimmer
 * for loading states.
 */
package com.valteria.android.presentation.model.hotel.review

import com.valteria.android.data.hotel.review.model.HotelReviewPhotoItemResponse
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.intOrZero
import com.valteria.android.presentation.model.hotel.HotelUserReviewDetailModelView

import util.Identified

import java.io.Serializable

data class HotelReviewPhotoItemModelView(
    val nickName: String,
    val review: String,
    val travelType: String,
    val rating: Double,
    val photoUrl720: String,
    val photoUrl200: String,
    val avatarColor: String,
    val textColor: String,
    val order: Int,
    val hashCd: String,
    val isShimmerItem: Boolean = false
) : Serializable, Identified {
    /**
     * Identity comes from hashCd alone, not from the reviewer fields or order.
     */
    override fun getIdentifier(): String = hashCd

    companion object {
        fun from(userReview: HotelUserReviewDetailModelView): List<HotelReviewPhotoItemModelView> {
            // Every photo of one review repeats that review's name, text, rating and colors; order
            // is the photo's index, so a review with three photos yields orders 0, 1 and 2.
            return userReview.reviewPhotos.mapIndexed { order, item ->
                HotelReviewPhotoItemModelView(
                    userReview.username,
                    userReview.description,
                    userReview.travelType,
                    userReview.score,
                    item.photoUrl720,
                    item.photoUrl200,
                    userReview.avatarColor,
                    userReview.textColor,
                    order,
                    item.hashCd,
                    false
                )
            }
        }

        fun from(list: List<HotelReviewPhotoItemResponse>?): List<HotelReviewPhotoItemModelView> {
            // A null list gives an empty list via orEmpty; missing strings become empty, while
            // rating and order pass through doubleOrZero and intOrZero.
            return list?.map {
                HotelReviewPhotoItemModelView(
                    it.nickname.orEmpty(),
                    it.review.orEmpty(),
                    it.travelType.orEmpty(),
                    it.rating.doubleOrZero(),
                    it.photoUrl720.orEmpty(),
                    it.photoUrl200.orEmpty(),
                    it.avatarColor.orEmpty(),
                    it.textColor.orEmpty(),
                    it.order.intOrZero(),
                    it.hashCd.orEmpty(),
                    false
                )
            }.orEmpty()
        }

        fun createShimmerItem() =
            List(8) {
                // Negating the index gives the eight placeholders orders 0 down to -7; every text
                // field is empty and isShimmerItem is true.
                HotelReviewPhotoItemModelView("", "", "", 0.0, "", "", "", "", -it, "", true)
            }
    }
}
