/*
 * Process-wide slot for one HotelFilterState; clear() sets it to null.
 */
package app.base

import hotel.filter.HotelFilterState

object ValueHolder {
    var value: HotelFilterState? = null

    fun clear() {
        value = null
    }
}
