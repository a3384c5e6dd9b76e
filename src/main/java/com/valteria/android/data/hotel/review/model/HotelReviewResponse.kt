package com.valteria.android.data.hotel.review.model

import serialization.JsonField
import java.io.Serializable

class HotelReviewResponse : Serializable {

    /**
     * These four paging counts carry no JsonField key, unlike the two lists below.
     */
    var currentPage: Int? = null

    var totalPage: Int? = null

    var currentRows: Int? = null

    var totalRows: Int? = null

    @JsonField("reviewDetails")
    var reviewList: List<HotelUserReviewResponse>? = null

    @JsonField("availableTravelTypes")
    var travelTypes: List<TravelTypeResponse>? = null
}
