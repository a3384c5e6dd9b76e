/*
 * Passenger counts by type (adults, children and infants), each starting at zero.
 */
package com.valteria.android.data.garbenix.detail.model

import androidx.annotation.Keep

@Keep
class InternationalFlightPassengerResponse {
    var adult: Int = 0
    var child: Int = 0
    var infant: Int = 0
}
