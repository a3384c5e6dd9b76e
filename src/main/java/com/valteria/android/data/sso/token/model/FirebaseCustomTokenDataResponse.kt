/*
 * Carries a Firebase custom token and a message, each defaulting to an empty string.
 */
package com.valteria.android.data.sso.token.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class FirebaseCustomTokenDataResponse(
    val token: String? = "",
    val message: String? = "") : Serializable
