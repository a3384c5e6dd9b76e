/*
 * Resend result holding a status, untyped data and an optional error, all nullable.
 */
package com.valteria.android.data.sso.email.resend.model

import androidx.annotation.Keep

import com.valteria.android.data.base.model.response.BaseSsoErrorResponse

import java.io.Serializable

@Keep
class EmailResendResponse(
    val status: String? = "",

    val data: Any? = null,

    val error: BaseSsoErrorResponse? = null
) : Serializable
