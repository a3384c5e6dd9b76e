/*
 * Gson-mapped banner item with title, subtitle, image and an order that defaults to zero.
 */
package app.carousel

import com.google.gson.annotations.SerializedName

class HomeBanner(
    @SerializedName("title") var title: String? = null,
    @SerializedName("subTitle") var subtitle: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("order") var order: Int = 0
)
