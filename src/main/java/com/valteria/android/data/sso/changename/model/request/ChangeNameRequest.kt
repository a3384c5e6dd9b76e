/*
 * Holds an optional name and phone, each defaulting to null when omitted.
 */
package com.valteria.android.data.sso.changename.model.request

import com.valteria.android.data.sso.profile.model.request.PhoneNumberRequest

data class ChangeNameRequest(
    val name: String? = null,
    val phone: PhoneNumberRequest? = null,
)
