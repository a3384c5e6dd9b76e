/*
 * Generic envelope around bookmark API payloads: traceId, time, code and message accompany the
 * DATA body, and errors lists per-field failures as HotelBookmarkErrorResponse entries.
 */
package com.valteria.android.data.hotel.bookmark.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data is typed as DATA without a nullable marker, yet Gson fills it reflectively and leaves it
 * null when the key is missing.
 */
class HotelBookmarkWrapperResponse<DATA>(
    @SerializedName("traceId")
    val traceId: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("data")
    val data: DATA,
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<HotelBookmarkErrorResponse>?
) : Serializable
