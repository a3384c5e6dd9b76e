/*
 * Serializable phone number split into a country code and a local part.
 */
package com.valteria.android.presentation.model.sso

import java.io.Serializable

data class PhoneNumberModelView (
    var countryCode: String = "62",
    var phoneNumber: String = ""
): Serializable {
    companion object {
        /**
         * Null arguments fall back to the constructor defaults, so from(null, null) yields code
         * "62" and an empty number.
         */
        fun from(countryCode: String?, phoneNumber: String?): PhoneNumberModelView {
            return PhoneNumberModelView(
                countryCode ?: "62",
                phoneNumber ?: ""
            )
        }
    }
}
