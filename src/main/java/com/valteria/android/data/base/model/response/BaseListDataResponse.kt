/*
 * Same envelope as BaseDataResponse, but data is a nullable list of T.
 */
package com.valteria.android.data.base.model.response

import com.google.gson.annotations.SerializedName

data class BaseListDataResponse<T>(
    @SerializedName("data")
    val data: List<T>? = null,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Int? = 0,
)
