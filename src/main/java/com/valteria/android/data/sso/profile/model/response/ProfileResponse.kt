/*
 * Status text, an untyped data payload and an optional SSO error; Keep stops code shrinkers from
 * removing or renaming the class.
 */
package com.valteria.android.data.sso.profile.model.response

import androidx.annotation.Keep

import com.valteria.android.data.base.model.response.BaseSsoErrorResponse

import java.io.Serializable

@Keep
class ProfileResponse(
    val status: String? = "",
    var data: Any? = null,
    val error: BaseSsoErrorResponse? = null
) : Serializable
