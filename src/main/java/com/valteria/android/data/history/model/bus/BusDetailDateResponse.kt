/*
 * Serializable calendar date split into day, month and year; each is nullable but has no default,
 * so all three must be passed.
 */
package com.valteria.android.data.history.model.bus

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusDetailDateResponse(
        var day: Int?,
        var month: Int?,
        var year: Int?
) : Serializable
