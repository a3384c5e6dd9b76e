/*
 * Maps a possibly null list of review responses to serializable per-review display models, one per
 * response and in the same order. Nested photo responses are converted through
 * HotelReviewPhotoItemModelView.from, and the other fields are normalised on the way.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.data.hotel.review.model.HotelUserReviewResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.doubleOrZero
import com.valteria.android.helpers.nullToZero
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView
import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable, so every property type, including each HotelReviewPhotoItemModelView in
 * reviewPhotos, must itself be serializable for serialization to succeed.
 */
data class HotelUserReviewDetailModelView(
        val username:String,
        val travelType:String,
        val travelTypeCode:String,
        val title: String,
        val description: String,
        val checkInDate: Date,
        val score: Double,
        val avatarColor: String,
        val textColor: String,
        val reviewPhotos: List<HotelReviewPhotoItemModelView>
):Serializable{
    companion object {
        /**
         * A null list becomes an empty list through orEmpty, and null text fields become empty
         * strings.
         */
        fun from(list: List<HotelUserReviewResponse>?) =
                list?.map {
                    // checkInDate is parsed with the pattern yyyy-MM-dd, so 2021-03-05 is read as
                    // that day. Score and the two colours pass through the doubleOrZero and
                    // nullToZero helpers.
                    HotelUserReviewDetailModelView(
                            username = it.nickName.orEmpty(),
                            travelType = it.travelType.orEmpty(),
                            title = it.title.orEmpty(),
                            description = it.review.orEmpty(),
                            checkInDate = DateHelper.dateParseToDate(it.checkInDate, "yyyy-MM-dd"),
                            score = it.reviewValue.doubleOrZero(),
                            avatarColor = it.avatarColor.nullToZero(),
                            textColor = it.textColor.nullToZero(),
                            reviewPhotos = HotelReviewPhotoItemModelView.from(it.reviewPhotos),
                            travelTypeCode = it.travelTypeCode.orEmpty()
                    )
                }.orEmpty()
    }
}
