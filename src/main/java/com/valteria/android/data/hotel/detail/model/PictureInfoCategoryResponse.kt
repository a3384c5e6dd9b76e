/*
 * Groups hotel pictures under one category, pairing a category code and name with the picture
 * entries read from the "picture" key.
 */
package com.valteria.android.data.hotel.detail.model

import com.valteria.android.data.gallery.PictureInfoResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PictureInfoCategoryResponse(
        @SerializedName("pictureCategory")
        var pictureCategory: String? = "",
        @SerializedName("pictureCategoryName")
        var pictureCategoryName: String? = "",
        @SerializedName("picture")
        var pictures: List<PictureInfoResponse>? = ArrayList()

): Serializable
