/*
 * Holds one news entry that Gson builds from snake_case JSON keys. Every field has a default, so a
 * missing key leaves 0 or an empty string, and the fields are read only through getters.
 */
package news2

import com.google.gson.annotations.SerializedName

data class NewsItem(
    @field:SerializedName("order_id") private val orderId: Int = 0,
    @field:SerializedName("new_feature_description") private val newFeatureDescription: String = "",
    @field:SerializedName("new_feature_id") private val newFeatureId: String = "",
    @field:SerializedName("new_feature_image") private val newFeatureImage: String = "",
    @field:SerializedName("new_feature_title") private val newFeatureTitle: String = "",
    @field:SerializedName("new_feature_url") private val newFeatureUrl: String = ""
) {
    fun getNewFeatureDescription(): String {
        return newFeatureDescription
    }

    fun getNewFeatureImage(): String {
        return newFeatureImage
    }

    fun getNewFeatureTitle(): String {
        return newFeatureTitle
    }

    fun getNewFeatureUrl(): String {
        return newFeatureUrl
    }

    fun getOrderId(): Int {
        return orderId
    }

    /**
     * Lists all six fields, including newFeatureId, which has no getter.
     */
    override fun toString(): String {
        return "NewsItemResponse(" +
                "orderId=$orderId, " +
                "newFeatureDescription=$newFeatureDescription, " +
                "newFeatureId=$newFeatureId, " +
                "newFeatureImage=$newFeatureImage, " +
                "newFeatureTitle=$newFeatureTitle, " +
                "newFeatureUrl=$newFeatureUrl" +
                ")"
    }
}
