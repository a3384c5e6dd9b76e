/*
 * Carries the returned name and phone; either may be null when absent.
 */
package com.valteria.android.data.sso.changename.model.response

import com.valteria.android.data.sso.profile.model.response.PhoneNumberResponse

data class ChangeNameResponse(
    val name: String? = null,
    val phone: PhoneNumberResponse? = null,
)
