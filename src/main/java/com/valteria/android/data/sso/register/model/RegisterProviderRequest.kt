package com.valteria.android.data.sso.register.model

import ia.c_2

import java.io.Serializable

/**
 * Every field is nullable and defaults to an empty string, so an unset field holds empty text
 * rather than null. Each c_2 value is its property name in snake_case, e.g. providerId and
 * "provider_id".
 */
class RegisterProviderRequest(
    @c_2("name")
    var name: String? = "",

    @c_2("id_token")
    var idToken: String? = "",

    @c_2("email")
    var email: String? = "",

    @c_2("address")
    var address: String? = "",

    @c_2("city")
    var city: String? = "",

    @c_2("nationality")
    var nationality: String? = "",

    @c_2("gender")
    var gender: String? = "",

    @c_2("birthdate")
    var birthDate: String? = "",

    @c_2("avatar")
    var avatar: String? = "",

    @c_2("provider")
    var provider: String? = "",

    @c_2("provider_id")
    var providerId: String? = "",

    @c_2("provider_email")
    var providerEmail: String? = "",

    @c_2("resource")
    var resource: String? = "",

    @c_2("redirect")
    var redirect: String? = "",

    @c_2("password")
    var password: String? = "",

    @c_2("password_confirmation")
    var passwordConfirmation: String? = ""

    ) : Serializable
