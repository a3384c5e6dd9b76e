/*
 * Holds an ID token together with a latitude and longitude pair.
 */
package com.valteria.android.data.sso.login.model.request

import java.io.Serializable

class LoginProviderRequest(
    var idToken: String,
    var latitude: Double,
    var longitude: Double
) : Serializable
