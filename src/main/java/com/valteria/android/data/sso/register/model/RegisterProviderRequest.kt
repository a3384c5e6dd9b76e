package com.valteria.android.data.sso.register.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable and defaults to an empty string, so an unset field holds empty text
 * rather than null. Each SerializedName value is its property name in snake_case, e.g. providerId and
 * "provider_id".
 */
class RegisterProviderRequest(
    @SerializedName("name")
    var name: String? = "",

    @SerializedName("id_token")
    var idToken: String? = "",

    @SerializedName("email")
    var email: String? = "",

    @SerializedName("address")
    var address: String? = "",

    @SerializedName("city")
    var city: String? = "",

    @SerializedName("nationality")
    var nationality: String? = "",

    @SerializedName("gender")
    var gender: String? = "",

    @SerializedName("birthdate")
    var birthDate: String? = "",

    @SerializedName("avatar")
    var avatar: String? = "",

    @SerializedName("provider")
    var provider: String? = "",

    @SerializedName("provider_id")
    var providerId: String? = "",

    @SerializedName("provider_email")
    var providerEmail: String? = "",

    @SerializedName("resource")
    var resource: String? = "",

    @SerializedName("redirect")
    var redirect: String? = "",

    @SerializedName("password")
    var password: String? = "",

    @SerializedName("password_confirmation")
    var passwordConfirmation: String? = ""

    ) : Serializable
