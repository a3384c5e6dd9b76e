/*
 * Serializable error with a code defaulting to 0 and two optional messages.
 */
package com.valteria.android.presentation.model.sso

import java.io.Serializable

class UserInfoErrorModelView(
    val code: Int? = 0,
    val message: String? = null,
    val shortMessage: String? = null
) : Serializable
