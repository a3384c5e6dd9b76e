/*
 * One error entry from the bookmark API, pairing a message with the field it concerns; Gson does
 * not enforce Kotlin non-null types, so a missing key leaves either string null at runtime.
 */
package com.valteria.android.data.hotel.bookmark.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HotelBookmarkErrorResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("field")
    val field: String
) : Serializable
