/*
 * Holds a booking's free add-ons, whose only entry is an optional antigen item.
 */
package com.valteria.android.data.history.model.flight

import java.io.Serializable

class HistoryFlightDetailFreeAddOns(
    val antigen: HistoryFlightDetailFreeAddOnsAntigen? = null
) : Serializable
