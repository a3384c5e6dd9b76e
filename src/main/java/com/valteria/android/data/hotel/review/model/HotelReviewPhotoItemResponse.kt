/*
 * One review photo with reviewer details, links for two photo sizes, colours, an order value and
 * hashCd; all fields are nullable.
 */
package com.valteria.android.data.hotel.review.model

data class HotelReviewPhotoItemResponse(
    val nickname: String?,
    val review: String?,
    val travelType: String?,
    val rating: Double?,
    val photoUrl720: String?,
    val photoUrl200: String?,
    val avatarColor: String?,
    val textColor: String?,
    val order: Int?,
    val hashCd: String?
)
