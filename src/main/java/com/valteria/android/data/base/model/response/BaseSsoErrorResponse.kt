/*
 * Error body for the SSO flow with a code and message, both defaulting.
 */
package com.valteria.android.data.base.model.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class BaseSsoErrorResponse(
        val code: Int? = 0,
        val message: String? = "",
): Serializable
