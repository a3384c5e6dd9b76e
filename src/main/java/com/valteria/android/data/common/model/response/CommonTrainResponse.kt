/*
 * Shared response envelope carrying a status, an error code and a message, all as nullable
 * strings.
 */
package com.valteria.android.data.common.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Open so other responses can extend it; every field defaults to an empty string, and Gson reads
 * the error code from either "error_code" or "err_code" but writes it as "error_code".
 */
open class CommonTrainResponse(
    var status: String? = "",

    @SerializedName(value = "error_code", alternate = ["err_code"])
    var errorCode: String? = "",

    var message: String? = ""
): Serializable
