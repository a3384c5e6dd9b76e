package com.valteria.android.data.hotel.review.model

import serialization.JsonField
import java.io.Serializable

class HotelUserReviewResponse : Serializable {

    @JsonField("nickname")
    var nickName: String? = null

    @JsonField("gender")
    var gender: String? = null

    /**
     * Age is held as a String, not a number.
     */
    @JsonField("age")
    var age: String? = null

    @JsonField("travelTypeCd")
    var travelTypeCode: String? = null

    @JsonField("travelType")
    var travelType: String? = null

    /**
     * Raw dates and their "Disp" counterparts are kept as separate strings.
     */
    @JsonField("checkInDate")
    var checkInDate: String? = null

    @JsonField("checkInDateDisp")
    var checkInDateDisplay: String? = null

    @JsonField("postDate")
    var postDate: String? = null

    @JsonField("postDateDisp")
    var postDateDisplay: String? = null

    @JsonField("title")
    var title: String? = null

    @JsonField("review")
    var review: String? = null

    /**
     * Read from "avgReview" as a Double, while the category ratings are Ints.
     */
    @JsonField("avgReview")
    var reviewValue: Double? = null

    /**
     * There are eight separate nullable category ratings, and any of them may be absent.
     */
    @JsonField("categoryRating1")
    var categoryRating1: Int? = null

    @JsonField("categoryRating2")
    var categoryRating2: Int? = null

    @JsonField("categoryRating3")
    var categoryRating3: Int? = null

    @JsonField("categoryRating4")
    var categoryRating4: Int? = null

    @JsonField("categoryRating5")
    var categoryRating5: Int? = null

    @JsonField("categoryRating6")
    var categoryRating6: Int? = null

    @JsonField("categoryRating7")
    var categoryRating7: Int? = null

    @JsonField("categoryRating8")
    var categoryRating8: Int? = null

    @JsonField("reviewPhotos")
    var reviewPhotos: List<HotelReviewPhotoItemResponse>? = null

    @JsonField("avatarColor")
    var avatarColor: String? = null

    @JsonField("textColor")
    var textColor: String? = null
}
