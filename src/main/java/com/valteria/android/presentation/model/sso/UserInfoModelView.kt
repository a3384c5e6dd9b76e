/*
 * Serializable wrapper pairing a status string with an optional error, untyped data and login
 * info.
 */
package com.valteria.android.presentation.model.sso

import java.io.Serializable

class UserInfoModelView(
    var status: String? = "",
    var error: UserInfoErrorModelView? = null,
    var data: Any? = null,
    var info: LoginInfoModelView? = null
) : Serializable
