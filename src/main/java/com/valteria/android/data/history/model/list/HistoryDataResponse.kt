/*
 * Holds one page of history orders with the counts the server sends: total items, items on this
 * page and total pages.
 */
package com.valteria.android.data.history.model.list

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryDataResponse(
    @SerializedName("totalItems")
    val totalItems: Int? = 0,
    @SerializedName("currentItems")
    val currentItems: Int? = 0,
    @SerializedName("totalPages")
    val totalPages: Int? = 0,
    @SerializedName("items")
    val listDataItem: List<HistoryDataItemResponse>? = listOf()
) : Serializable
