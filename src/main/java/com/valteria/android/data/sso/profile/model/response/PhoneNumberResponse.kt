/*
 * Serializable, non-null pair of a phone country code and number.
 */
package com.valteria.android.data.sso.profile.model.response

import java.io.Serializable

class PhoneNumberResponse(
    val countryCode: String,
    val number: String
) : Serializable
