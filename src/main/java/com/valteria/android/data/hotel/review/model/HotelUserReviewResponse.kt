/*
 * One user review mapped from JSON: the reviewer's nickname, gender and age, the travel type as a
 * code and as text, check-in and post dates each as a raw and a display string, a title and body,
 * an average score, eight numbered category ratings, attached photos and avatar colours. Every
 * field starts null, so any key missing from the JSON leaves its field null.
 */
package com.valteria.android.data.hotel.review.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelUserReviewResponse : Serializable {

    @SerializedName("nickname")
    var nickName: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("age")
    var age: String? = null

    /**
     * Several properties from here on differ from their JSON keys (travelTypeCd, the Disp dates,
     * avgReview); only the annotation strings bind them to the JSON.
     */
    @SerializedName("travelTypeCd")
    var travelTypeCode: String? = null

    @SerializedName("travelType")
    var travelType: String? = null

    @SerializedName("checkInDate")
    var checkInDate: String? = null

    @SerializedName("checkInDateDisp")
    var checkInDateDisplay: String? = null

    @SerializedName("postDate")
    var postDate: String? = null

    @SerializedName("postDateDisp")
    var postDateDisplay: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("review")
    var review: String? = null

    /**
     * Filled from avgReview as a Double, while the eight category ratings below are Ints.
     */
    @SerializedName("avgReview")
    var reviewValue: Double? = null

    @SerializedName("categoryRating1")
    var categoryRating1: Int? = null

    @SerializedName("categoryRating2")
    var categoryRating2: Int? = null

    @SerializedName("categoryRating3")
    var categoryRating3: Int? = null

    @SerializedName("categoryRating4")
    var categoryRating4: Int? = null

    @SerializedName("categoryRating5")
    var categoryRating5: Int? = null

    @SerializedName("categoryRating6")
    var categoryRating6: Int? = null

    @SerializedName("categoryRating7")
    var categoryRating7: Int? = null

    @SerializedName("categoryRating8")
    var categoryRating8: Int? = null

    /**
     * Uses the same item type as the photo-page list.
     */
    @SerializedName("reviewPhotos")
    var reviewPhotos: List<HotelReviewPhotoItemResponse>? = null

    @SerializedName("avatarColor")
    var avatarColor: String? = null

    @SerializedName("textColor")
    var textColor: String? = null
}
