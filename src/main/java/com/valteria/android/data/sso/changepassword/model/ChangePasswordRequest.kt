/*
 * Holds the current password, the new password and its confirmation, all required.
 */
package com.valteria.android.data.sso.changepassword.model

import java.io.Serializable

class ChangePasswordRequest(
    val password: String,
    val newPassword: String,
    val newPasswordConfirmation: String
) : Serializable
