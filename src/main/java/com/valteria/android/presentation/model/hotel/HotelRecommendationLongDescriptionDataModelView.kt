package com.valteria.android.presentation.model.hotel

import ia.c_2
import java.io.Serializable

class HotelRecommendationLongDescriptionDataModelView: Serializable {
    @c_2("imageUrl")
    var imageUrl: String = ""

    @c_2("title")
    var title: String = ""

    /**
     * Unlike the other fields, detail is nullable, so handle null as well as empty.
     */
    @c_2("detail")
    var detail: List<String>? = ArrayList()
}
