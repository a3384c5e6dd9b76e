/*
 * Lists seven sort choices; the enum carries no data or ordering logic.
 */
package com.valteria.android.helpers

enum class SortOrder {
    ASC_DEPARTURE_DATE,
    DESC_DEPARTURE_DATE,
    ASC_PRICE,
    ASC_ARRIVAL_DATE,
    DESC_ARRIVAL_DATE,
    ASC_DISTANCE,
    ASC_NEARBY
}
