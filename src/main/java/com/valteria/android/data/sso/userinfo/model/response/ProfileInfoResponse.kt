/*
 * Models a user's profile as returned by the sign-on service. It holds the identifiers, contact
 * details and personal data, the sign-in providers and the saved passengers. Every field is
 * nullable and has a default, with strings defaulting to empty and the nested phone and passenger
 * objects defaulting to null.
 */
package com.valteria.android.data.sso.userinfo.model.response

import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse
import com.valteria.android.data.sso.profile.model.response.PhoneNumberResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The birthDate property is read from the lowercase JSON key birthdate, and providers defaults to
 * an empty list rather than null.
 */
class ProfileInfoResponse(
    // ID
    val id: String? = "",
    // JALAN ID
    val jalanId: String? = "",
    // NAME
    val name: String? = "",
    // EMAIL
    val email: String? = "",
    // USER HAS PASSWORD
    val hasPassword: Boolean? = false,
    // PHONE NUMBER
    val phoneNumber: String? = "",
    // PHONE
    val phone: PhoneNumberResponse? = null,
    // ADDRESS
    val address: String? = "",
    // GENDER
    val gender: String? = "",
    // BIRTHDATE
    @SerializedName("birthdate")
    val birthDate: String? = "",
    // CITY
    val city: String? = "",
    // NATIONALITY
    val nationality: String? = "",
    // AVATAR
    val avatar: String? = "",
    // PROVIDERS
    val providers: List<ProviderResponse>? = ArrayList(),
    // PASSENGERS
    val passengers: PassengerListResponse? = null
) : Serializable
