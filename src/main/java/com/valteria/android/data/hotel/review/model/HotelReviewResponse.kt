package com.valteria.android.data.hotel.review.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelReviewResponse : Serializable {

    /**
     * These four paging counts carry no SerializedName key, unlike the two lists below.
     */
    var currentPage: Int? = null

    var totalPage: Int? = null

    var currentRows: Int? = null

    var totalRows: Int? = null

    @SerializedName("reviewDetails")
    var reviewList: List<HotelUserReviewResponse>? = null

    @SerializedName("availableTravelTypes")
    var travelTypes: List<TravelTypeResponse>? = null
}
