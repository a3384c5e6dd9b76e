/*
 * Wraps the one required email address for a resend.
 */
package com.valteria.android.data.sso.email.resend.model

import java.io.Serializable

class EmailResendRequest(
    val email: String
) : Serializable
