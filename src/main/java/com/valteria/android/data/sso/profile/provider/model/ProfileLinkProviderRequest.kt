/*
 * Serializable, Keep-annotated request carrying a single non-null provider string.
 */
package com.valteria.android.data.sso.profile.provider.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class ProfileLinkProviderRequest(
    val provider: String
) : Serializable
