/*
 * Holds the optional text parts of a schedule alternative banner.
 */
package com.valteria.android.presentation.model.flight

data class FlightScheduleAlternativeBannerModel (
    val title: String? = null,
    val description: String? = null,
    val unicodePrefix: String? = null
)
