/*
 * Holds one travel blog entry read by Gson; the JSON key url_detail fills urlDetail, and other
 * keys match property names.
 */
package com.valteria.android.data.brivolix.model

import com.google.gson.annotations.SerializedName

data class TravelBlogItemResponse(
        var title: String? = null,
        @SerializedName("url_detail")
        var urlDetail: String? = null,
        var image: String? = null,
        var category: Int? = 0,
        var categoryName: String? = null
)
