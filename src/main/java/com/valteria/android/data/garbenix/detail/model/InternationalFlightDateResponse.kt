/*
 * Holds a date as separate day, month and year strings.
 */
package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep

@Keep
class InternationalFlightDateResponse {
    var day: String? = ""
    var month: String? = ""
    var year: String? = ""
}
