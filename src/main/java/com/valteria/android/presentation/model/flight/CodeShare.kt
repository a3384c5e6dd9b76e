/*
 * Classifies a flight item's codeshare status by comparing its airline name with the distinct
 * operatedBy values of its trip segments.
 */
package com.valteria.android.presentation.model.flight

import com.valteria.android.helpers.intOrZero

enum class CodeShare {
    SAME,
    FULLY,
    PARTIAL;

    companion object {
        fun determineCodeshareFromAirline(itemModelView: FlightItemModelView?): CodeShare {
            val operatedAirline = itemModelView?.airline?.name
            val operatedAirlines = itemModelView?.tripDetailModelViews?.map {
                it.airline?.operatedBy
            }?.distinct()

            // More than one distinct operator gives PARTIAL. A single operator equal to the
            // airline name gives SAME, and anything else gives FULLY. For example, segments
            // operated by A and A under airline A give SAME.
            return when {
                operatedAirlines?.size.intOrZero() > 1 -> PARTIAL
                operatedAirlines?.first() == operatedAirline -> SAME
                else -> FULLY
            }
        }
    }
}
