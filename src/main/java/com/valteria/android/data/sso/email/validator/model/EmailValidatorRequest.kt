/*
 * Data class wrapping one required email, so equality compares that email.
 */
package com.valteria.android.data.sso.email.validator.model

import java.io.Serializable

data class EmailValidatorRequest(
    val email: String
) : Serializable
