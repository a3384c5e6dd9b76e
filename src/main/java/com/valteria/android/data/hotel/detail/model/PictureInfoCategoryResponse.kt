package com.valteria.android.data.hotel.detail.model

import com.valteria.android.data.gallery.PictureInfoResponse
import ia.c_2
import java.io.Serializable

/**
 * pictures defaults to an empty list but may be null, so check both.
 */
class PictureInfoCategoryResponse(
        @c_2("pictureCategory")
        var pictureCategory: String? = "",
        @c_2("pictureCategoryName")
        var pictureCategoryName: String? = "",
        @c_2("picture")
        var pictures: List<PictureInfoResponse>? = ArrayList()

): Serializable
