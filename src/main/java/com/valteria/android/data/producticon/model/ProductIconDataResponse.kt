/*
 * Models a JSON object holding an id, a title and a nullable list of icon URL entries.
 */
package com.valteria.android.data.producticon.model

import com.google.gson.annotations.SerializedName

data class ProductIconDataResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("list")
    val list: List<ProductIconUrlResponse>?
)
