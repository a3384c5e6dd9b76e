/*
 * Gson envelope holding a list of detail entries, an integer status and a message.
 */
package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class InternationalFlightDetailResponse {
    /**
     * Null by default, and stays null if the JSON has no "data", so check it before use.
     */
    @SerializedName("data")
    var data: MutableList<InternationalFlightDetailDataResponse>? = null

    @SerializedName("status")
    var status: Int? = 0

    @SerializedName("message")
    var message: String? = ""
}
