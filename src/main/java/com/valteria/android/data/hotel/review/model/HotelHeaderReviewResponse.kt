/*
 * Envelope whose JSON data key holds the review page; the field stays null if the key is absent.
 */
package com.valteria.android.data.hotel.review.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelHeaderReviewResponse : Serializable {
    @SerializedName("data")
    var hotelReviewResponse: HotelReviewResponse? = null
}
