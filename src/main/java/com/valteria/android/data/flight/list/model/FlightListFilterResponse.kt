/*
 * Serializable filter option that pairs a title with an id, both defaulting to empty.
 */
package com.valteria.android.data.flight.list.model

import java.io.Serializable

class FlightListFilterResponse(
    val title: String? = "",
    val id: String? = ""
) : Serializable
