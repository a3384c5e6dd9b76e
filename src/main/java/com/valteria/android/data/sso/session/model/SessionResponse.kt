/*
 * Describes one signed-in session of a user, with its device, app version, browser, location, last
 * activity, status, and whether it is the current session.
 */
package com.valteria.android.data.sso.session.model

import java.io.Serializable

class SessionResponse(
    val id: String? = "",
    val userId: String? = "",
    val jti: String? = "",
    val location: String? = "",
    val deviceOrigin: String? = "",
    val appVersion: String? = "",
    val deviceModel: String? = "",
    val browser: String? = "",
    val urlImage: String? = "",
    val activeAt: String? = "",
    val activeNow: Boolean? = false,
    val status: String? = "",
    val isCurrent: Boolean? = false
) : Serializable
