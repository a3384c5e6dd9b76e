/*
 * Wraps a profile reply as a status, an untyped data payload and an error.
 */
package com.valteria.android.data.sso.profile.detail.model

import androidx.annotation.Keep
import com.valteria.android.data.base.model.response.BaseSsoErrorResponse
import java.io.Serializable

@Keep
class ProfileDetailResponse(
    val status: String? = "",
    val data: Any? = null,
    val error: BaseSsoErrorResponse? = null
) : Serializable
