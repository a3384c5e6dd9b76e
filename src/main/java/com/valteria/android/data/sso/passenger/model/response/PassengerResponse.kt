package com.valteria.android.data.sso.passenger.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, defaulting to empty string or zero.
 */
class PassengerResponse(
    var id: Int? = 0,
    var title: String? = "",
    var name: String? = "",
    @field:SerializedName("birthdate")
    var birthDate: String? = "",
    var identityNumber: String? = "",
    var email: String? = "",
    var phoneNumber: String? = "",
    var country: String? = "",
    var countryCode: String? = "",
    var passportNumber: String? = "",
    var passportCountry: String? = "",
    var passportCountryCode: String? = "",
    var passportExpiration: String? = "",
    var otherLicenseNumber: String? = "",
    var drivingLicenseNumber: String? = ""
) : Serializable
