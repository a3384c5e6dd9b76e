/*
 * Describes an SSO error; status and message are required, path and type optional.
 */
package com.valteria.android.data.base.model.response

import java.io.Serializable

class SSOErrorResponse(
    val path: String?,
    val status: Int,
    val message: String,
    val type: String?,
) : Serializable
