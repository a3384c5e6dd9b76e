/*
 * One block of the long description: an image link, a title and detail lines, all empty until the
 * JSON fills them.
 */
package com.valteria.android.data.hotel.recommendation.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelRecommendationLongDescriptionDataResponse : Serializable {

    @SerializedName("imageUrl")
    var imageUrl: String = ""

    @SerializedName("title")
    var title: String = ""

    @SerializedName("detail")
    var detail: List<String> = arrayListOf()
}
