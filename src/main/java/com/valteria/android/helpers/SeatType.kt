/*
 * Enumerates the seat-map element kinds named by its constants.
 */
package com.valteria.android.helpers

enum class SeatType {
    EXIT,
    EMPTY,
    DRIVER,
    SEAT,
    TOILET
}
