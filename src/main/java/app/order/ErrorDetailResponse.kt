/*
 * Gson model of one entry with status, URL, date, time and message strings; each field stays null
 * when its key is absent from the JSON.
 */
package app.order

import com.google.gson.annotations.SerializedName

class ErrorDetailResponse {
    @SerializedName("status")
    val status: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("date")
    val date: String? = null

    @SerializedName("time")
    val time: String? = null

    @SerializedName("message")
    val message: String? = null
}
