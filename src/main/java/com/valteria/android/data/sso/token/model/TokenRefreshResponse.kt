/*
 * Returns a refreshed token and an integer expiry, neither of which is nullable.
 */
package com.valteria.android.data.sso.token.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class TokenRefreshResponse (
    val token: String,
    val expired: Int
) : Serializable
