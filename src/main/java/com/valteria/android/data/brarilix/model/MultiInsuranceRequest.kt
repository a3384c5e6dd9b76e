/*
 * Serializable trip summary with route, trip type, total price, passenger and segment counts,
 * merchant, email and variant; every field has a default.
 */
package com.valteria.android.data.brarilix.model

import java.io.Serializable

class MultiInsuranceRequest(
    val isInternational: Boolean = false,
    val merchantName: String? = "",
    val numberOfPassenger: Int? = 0,
    val numberOfSegment: Int? = 0,
    val totalTripPrice: Int? = 0,
    val tripDestination: String? = "",
    val tripOrigin: String? = "",
    val tripType: String? = "",
    val email: String? = "",
    val variant: String? = ""
): Serializable
