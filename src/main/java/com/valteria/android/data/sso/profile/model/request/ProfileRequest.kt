/*
 * Profile fields for a request; Gson writes birthDate under the key "birthdate", every text field
 * starts as an empty string, and phone starts as null.
 */
package com.valteria.android.data.sso.profile.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProfileRequest(
    var name: String? = "",

    var address: String? = "",

    var nationality: String? = "",

    var gender: String? = "",

    @SerializedName("birthdate")
    var birthDate: String? = "",

    var phoneNumber: String? = "",

    var city: String? = "",

    var phone: PhoneNumberRequest? = null
    ) : Serializable
