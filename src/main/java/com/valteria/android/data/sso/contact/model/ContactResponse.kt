/*
 * Mutable, serializable contact record whose string fields default to empty yet accept null, so
 * readers must check both.
 */
package com.valteria.android.data.sso.contact.model

import com.valteria.android.presentation.model.sso.PhoneNumberModelView

import java.io.Serializable

/**
 * The guest name fields are private, so only code inside this class can read them.
 */
class ContactResponse(
    var title: String? = "",
    var fullName: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    private var firstGuestName: String? = "",
    private var lastGuestName: String? = "",
    var birthDate: String? = "",
    var phoneNumber: String? = "",
    var phone: PhoneNumberModelView? = null,
    var email: String? = ""
) : Serializable
