/*
 * Generic envelope holding one data item with a message and a status.
 */
package com.valteria.android.data.base.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and absent JSON keys keep the
 * defaults.
 */
data class BaseDataResponse<T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: Int? = 0,
)
