/*
 * Wraps a login reply: status, untyped data payload and error.
 */
package com.valteria.android.data.sso.login.model.response

import androidx.annotation.Keep
import com.valteria.android.data.base.model.response.BaseSsoErrorResponse
import java.io.Serializable

@Keep
class LoginInfoResponse(
    var status: String? = "",
    var data: Any? = null,
    var error: BaseSsoErrorResponse? = null
) : Serializable
