/*
 * Gson maps the JSON key isValid into the Boolean field.
 */
package com.valteria.android.data.sso.email.validator.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EmailValidatorResponse(
    @SerializedName("isValid")
    val isValid: Boolean
) : Serializable
