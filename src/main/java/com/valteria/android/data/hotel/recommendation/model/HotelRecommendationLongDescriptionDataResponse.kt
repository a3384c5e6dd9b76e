package com.valteria.android.data.hotel.recommendation.model

import serialization.JsonField
import java.io.Serializable

class HotelRecommendationLongDescriptionDataResponse : Serializable {

    @JsonField("imageUrl")
    var imageUrl: String = ""

    @JsonField("title")
    var title: String = ""

    /**
     * Starts as an empty list rather than null.
     */
    @JsonField("detail")
    var detail: List<String> = arrayListOf()
}
