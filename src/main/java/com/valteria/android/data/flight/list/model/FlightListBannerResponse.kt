/*
 * Serializable banner holding an icon, a link and text, each defaulting to empty.
 */
package com.valteria.android.data.flight.list.model

import java.io.Serializable

class FlightListBannerResponse(
    val icon: String? = "",
    val link: String? = "",
    val text: String? = ""
) : Serializable
