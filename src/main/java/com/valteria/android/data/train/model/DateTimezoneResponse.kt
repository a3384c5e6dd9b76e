/*
 * Pairs a nullable date string with its timezone string as one Serializable value.
 */
package com.valteria.android.data.train.model

import java.io.Serializable

data class DateTimezoneResponse(
        val date: String?,
        val timezone: String?
) : Serializable
