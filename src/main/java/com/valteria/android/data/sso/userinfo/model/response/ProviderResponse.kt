/*
 * Links a profile to one external sign-in provider by its name and the provider's own ID.
 */
package com.valteria.android.data.sso.userinfo.model.response

import java.io.Serializable

class ProviderResponse(
    // PROVIDER
    var provider: String? = "",
    // PROVIDER ID
    var providerId: String? = ""
) : Serializable
