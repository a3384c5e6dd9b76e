/*
 * Converts a possibly null paged photo response into a view model of paging counters and a photo
 * list. Each counter goes through intOrZero after a safe call, and a null response or null photo
 * list gives an empty list through the list-taking from overload.
 */
package com.valteria.android.presentation.model.hotel.review

import com.valteria.android.data.hotel.review.model.HotelReviewAllPhotoResponse
import com.valteria.android.helpers.intOrZero

import java.io.Serializable

data class HotelReviewAllPhotoModelView(
    val currentPage: Int,
    val totalPage: Int,
    val totalRows: Int,
    val currentRows: Int,
    val reviewPhotoList: List<HotelReviewPhotoItemModelView>
    ): Serializable {

    companion object {
        fun from(response: HotelReviewAllPhotoResponse?) = HotelReviewAllPhotoModelView(
            response?.currentPage.intOrZero(),
            response?.totalPage.intOrZero(),
            response?.totalRows.intOrZero(),
            response?.currentRows.intOrZero(),
            HotelReviewPhotoItemModelView.from(response?.reviewPhotoList)
        )
    }
}
