/*
 * A Gson-mapped FAQ screen-open event with the screen name and device id.
 */
package model

import com.google.gson.annotations.SerializedName

data class FAQOpenScreenEventModelView(
    @SerializedName("screenName") var screenName: String,
    @SerializedName("deviceId") var deviceId: String
)
