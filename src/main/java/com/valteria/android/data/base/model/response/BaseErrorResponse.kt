/*
 * Error body holding a numeric code and a message, both nullable and defaulted.
 */
package com.valteria.android.data.base.model.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class BaseErrorResponse(
        val code: Int? = 0,
        val message: String? = "",
): Serializable
