/*
 * Holds a phone country code and number; from() reads both off an optional login view, turning a
 * null view, phone or value into an empty string.
 */
package com.valteria.android.data.sso.profile.model.request

import com.valteria.android.presentation.model.sso.LoginInfoModelView

data class PhoneNumberRequest(
    val countryCode: String,
    val number: String
) {
    companion object {
        fun from(view: LoginInfoModelView?): PhoneNumberRequest {
            val countryCode = view?.phone?.countryCode.orEmpty()
            val number = view?.phone?.phoneNumber.orEmpty()
            return PhoneNumberRequest(countryCode, number)
        }
    }
}
