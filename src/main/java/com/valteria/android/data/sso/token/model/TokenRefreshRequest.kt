/*
 * Request body for refreshing a token, with a required token and an optional latitude and
 * longitude.
 */
package com.valteria.android.data.sso.token.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TokenRefreshRequest(
    val token: String,
    val latitude: Double?,
    val longitude: Double?
) : Serializable
