/*
 * Holds the token, expired value and message from a login reply.
 */
package com.valteria.android.data.sso.login.model.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LoginResponse(
    val token: String,
    val expired: Double,
    val message: String
) : Serializable
