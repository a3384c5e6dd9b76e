/*
 * Holds the numeric code and message of an error object read from a Gson-mapped JSON response.
 */
package com.valteria.android.data.history.model.list

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ErrorResponse(
    @SerializedName("code")
    val code: Int? = 0,
    @SerializedName("message")
    val message: String? = ""
) : Serializable
