package com.valteria.android.data.hotel.review.model

import serialization.JsonField
import java.io.Serializable

class HotelHeaderReviewResponse : Serializable {
    /**
     * The review payload sits under "data" and stays null until it is set.
     */
    @JsonField("data")
    var hotelReviewResponse: HotelReviewResponse? = null
}
