/*
 * A Gson-mapped FAQ click event; its JSON keys match the property names.
 */
package model

import com.google.gson.annotations.SerializedName

data class FAQClickEventModelView(
    @SerializedName("type") var type: String,
    @SerializedName("screenName") var screenName: String,
    @SerializedName("result") var result: String
)
