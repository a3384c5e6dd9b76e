/*
 * Immutable new email and password pair; Gson serializes newEmail under the key email.
 */
package com.valteria.android.data.sso.changeemail.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChangeEmailRequest(
    @SerializedName("email")
    val newEmail: String,
    val password: String
    ) : Serializable
