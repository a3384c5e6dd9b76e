/*
 * Read-only reply with nullable path and message, empty by default.
 */
package com.valteria.android.data.sso.avatar.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AvatarResponse(
    val path: String? = "",
    val message: String? = ""

) : Serializable
