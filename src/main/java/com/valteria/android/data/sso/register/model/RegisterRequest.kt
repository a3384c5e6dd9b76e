package com.valteria.android.data.sso.register.model

import ia.c_2

import java.io.Serializable

/**
 * All four fields are required and non-null. Here the c_2 value passwordConfirmation keeps
 * camelCase.
 */
class RegisterRequest(
    @c_2("email")
    var email: String,

    @c_2("name")
    var name: String,

    @c_2("password")
    var password: String,

    @c_2("passwordConfirmation")
    var passwordConfirmation: String

) : Serializable
