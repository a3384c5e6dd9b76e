/*
 * Serializable banner of icon, link and text, each nullable and defaulting to an empty string.
 */
package com.valteria.android.presentation.model.flight

import java.io.Serializable

class FlightBannerModelView(
    var icon: String? = "",
    var link: String? = "",
    var text: String? = "",
    ): Serializable
