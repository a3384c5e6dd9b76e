package com.valteria.android.data.sso.register.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All four fields are required and non-null. Here the SerializedName value passwordConfirmation keeps
 * camelCase.
 */
class RegisterRequest(
    @SerializedName("email")
    var email: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("password")
    var password: String,

    @SerializedName("passwordConfirmation")
    var passwordConfirmation: String

) : Serializable
