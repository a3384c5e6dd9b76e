/*
 * Pairs an image URL with its device origin, read from snake_case JSON keys.
 */
package com.valteria.android.data.producticon.model

import com.google.gson.annotations.SerializedName

data class ProductIconUrlResponse(
    @SerializedName("device_origin")
    val deviceOrigin: String?,
    @SerializedName("image_url")
    val imageUrl: String?
)
