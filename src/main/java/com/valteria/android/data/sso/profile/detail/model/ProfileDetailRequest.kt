package com.valteria.android.data.sso.profile.detail.model

import ia.c_2
import java.io.Serializable

/**
 * All fields are nullable Strings defaulting to empty, including isConnectFb, which is text rather
 * than Boolean.
 */
class ProfileDetailRequest(
    @field:c_2("provider_id")
    var providerId: String? = "",
    var provider: String? = "",
    @field:c_2("provider_email")
    var providerEmail: String? = "",
    var avatar: String? = "",
    @field:c_2("is_connect_fb")
    var isConnectFb: String? = "",
    var resource: String? = ""
) : Serializable
