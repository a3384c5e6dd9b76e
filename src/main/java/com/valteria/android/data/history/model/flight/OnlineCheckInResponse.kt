/*
 * Describes online check-in as shown and eligible flags plus a message, type and URL, all with
 * non-null defaults.
 */
package com.valteria.android.data.history.model.flight

import java.io.Serializable

class OnlineCheckInResponse(
    val isShown: Boolean = false,
    val isEligible: Boolean = false,
    val message: String = "",
    val type: String = "",
    val url: String = ""
) : Serializable
