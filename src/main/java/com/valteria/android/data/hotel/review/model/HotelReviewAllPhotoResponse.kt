/*
 * Paging counts and one page of review photos; every field may be null.
 */
package com.valteria.android.data.hotel.review.model

data class HotelReviewAllPhotoResponse(
    val currentPage: Int?,
    val totalPage: Int?,
    val totalRows: Int?,
    val currentRows: Int?,
    val reviewPhotoList: List<HotelReviewPhotoItemResponse>?
)
