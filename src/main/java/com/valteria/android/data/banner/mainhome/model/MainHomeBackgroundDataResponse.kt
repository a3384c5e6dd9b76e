/*
 * Gson model tying an id to a list of background image entries.
 */
package com.valteria.android.data.banner.mainhome.model

import com.google.gson.annotations.SerializedName

data class MainHomeBackgroundDataResponse(
  @SerializedName("id") val id: String?,
  @SerializedName("list") val backgroundList: List<MainHomeBackgroundUrlResponse>?
)
