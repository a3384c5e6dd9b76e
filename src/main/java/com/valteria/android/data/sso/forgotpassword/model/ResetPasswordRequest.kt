/*
 * Carries the email address for a password reset request.
 */
package com.valteria.android.data.sso.forgotpassword.model

import java.io.Serializable

class ResetPasswordRequest(val email: String) : Serializable
