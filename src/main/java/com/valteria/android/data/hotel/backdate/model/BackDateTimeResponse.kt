/*
 * Time-of-day parts as nullable Ints, matched by Gson to JSON keys equal to the property names.
 */
package com.valteria.android.data.hotel.backdate.model

data class BackDateTimeResponse(
    val hour: Int?,
    val minute: Int?,
    val second: Int?,
    val nanosecond: Int?
)
