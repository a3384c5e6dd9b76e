package com.valteria.android.data.sso.email.validator.model

import ia.c_2

import java.io.Serializable

/**
 * isValid has no default, so every instance must be given an explicit true or false.
 */
data class EmailValidatorResponse(
    @c_2("isValid")
    val isValid: Boolean
) : Serializable
