/*
 * Gson model that pairs a status string with an icon string.
 */
package app.order

import com.google.gson.annotations.SerializedName

class OrderStatusIcon {
    @SerializedName("status")
    val status: String? = null

    @SerializedName("icon")
    val icon: String? = null
}
