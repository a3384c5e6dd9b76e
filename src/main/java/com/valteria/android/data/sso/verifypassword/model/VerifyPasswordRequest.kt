/*
 * Request body carrying the password to be checked, which cannot be null.
 */
package com.valteria.android.data.sso.verifypassword.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class VerifyPasswordRequest(val password: String) : Serializable
