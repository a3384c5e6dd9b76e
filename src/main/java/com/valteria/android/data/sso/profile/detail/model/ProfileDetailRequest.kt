/*
 * Carries provider account details for a profile request, with several keys sent in snake_case.
 */
package com.valteria.android.data.sso.profile.detail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unset fields default to empty strings, and isConnectFb is a string, not a boolean.
 */
class ProfileDetailRequest(
    @field:SerializedName("provider_id")
    var providerId: String? = "",
    var provider: String? = "",
    @field:SerializedName("provider_email")
    var providerEmail: String? = "",
    var avatar: String? = "",
    @field:SerializedName("is_connect_fb")
    var isConnectFb: String? = "",
    var resource: String? = ""
) : Serializable
