/*
 * Top level of the history list response, holding a timestamp string, the page of orders and an
 * optional error, each of which may be null.
 */
package com.valteria.android.data.history.model.list

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryListResponse(
    @SerializedName("datetime")
    val datetime: String? = "",
    @SerializedName("data")
    val dataList: HistoryDataResponse? = null,
    @SerializedName("error")
    val error: ErrorResponse? = null
) : Serializable
