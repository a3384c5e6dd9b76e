/*
 * One background image URL with its device origin label, both nullable.
 */
package com.valteria.android.data.banner.mainhome.model

import com.google.gson.annotations.SerializedName

data class MainHomeBackgroundUrlResponse(
  @SerializedName("device_origin") val deviceOrigin: String?,
  @SerializedName("image_url") val imageUrl: String?,
)
