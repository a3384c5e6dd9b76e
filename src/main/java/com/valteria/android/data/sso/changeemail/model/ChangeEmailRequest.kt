package com.valteria.android.data.sso.changeemail.model

import ia.c_2
import java.io.Serializable

/**
 * Both arguments are required, with no defaults, and cannot change afterwards.
 */
class ChangeEmailRequest(
    @c_2("email")
    val newEmail: String,
    val password: String
    ) : Serializable
