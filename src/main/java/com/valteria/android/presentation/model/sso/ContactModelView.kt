/*
 * Builds a mutable contact record in one of two ways: from raw name, email and phone inputs, or
 * from a LoginInfoModelView. Both paths keep the full name and derive firstName from
 * NameFormatter.dropLastWord and lastName from NameFormatter.lastWord.
 */
package com.valteria.android.presentation.model.sso

import com.valteria.android.helpers.NameFormatter
import java.io.Serializable
import java.util.Date

class ContactModelView : Serializable {

    /**
     * The string fields start as empty strings rather than null, and each from overload leaves
     * some of them at that default.
     */
    var id: String? = ""
    var title: String? = ""
    var fullName: String? = ""
    var firstName: String? = ""
    var lastName: String? = ""
    var email: String? = ""
    var phoneNumber: String? = ""

    var phone: PhoneNumberModelView? = null
    var birthDate: Date? = null

    companion object {
        fun from(
            name: String,
            email: String,
            phoneNumber: String,
            countryCodeNumber: String
        ): ContactModelView {
            val result = ContactModelView()

            result.fullName = name
            result.firstName = NameFormatter.dropLastWord(name)
            result.lastName = NameFormatter.lastWord(name)
            // This path fills only the structured phone, so phoneNumber, id and title stay empty
            // and birthDate stays null.
            result.phone = PhoneNumberModelView(countryCodeNumber, phoneNumber)
            result.email = email

            return result
        }

        fun from(loginInfoModelView: LoginInfoModelView?): ContactModelView {
            val result = ContactModelView()
            // A null login yields a contact with all defaults: empty strings, and null phone and
            // birthDate.
            loginInfoModelView?.let { info ->
                result.fullName = info.name
                result.firstName = NameFormatter.dropLastWord(info.name)
                result.lastName = NameFormatter.lastWord(info.name)
                result.phone = info.phone
                result.phoneNumber = info.phoneNumber
                result.email = info.email
                result.birthDate = info.birthdate
                result.id = info.id
            }
            return result
        }

    }


}
