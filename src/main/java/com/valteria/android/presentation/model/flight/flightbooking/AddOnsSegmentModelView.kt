/*
 * Identifies a segment by its two airports; data-class equality lets it serve as the key in
 * seat-number maps.
 */
package com.valteria.android.presentation.model.flight.flightbooking

import java.io.Serializable

data class AddOnsSegmentModelView(
    val departureAirport: String,
    val arrivalAirport: String
): Serializable
