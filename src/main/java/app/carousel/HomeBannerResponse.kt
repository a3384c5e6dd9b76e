/*
 * Gson-mapped envelope for a banner list; every field is nullable and stays null when absent from
 * the JSON.
 */
package app.carousel

import com.google.gson.annotations.SerializedName

class HomeBannerResponse(
    @SerializedName("error") var error: String? = null,
    @SerializedName("timestamp") var timestamp: Long? = null,
    @SerializedName("version") var version: String? = null,
    @SerializedName("program") var program: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("data") var data: List<HomeBanner>? = null
)
