/*
 * Declares a callback that receives a selected DateRange as its result.
 */
package com.valteria.android.helpers

import calendar3.DateRange

interface HotelCallback {
    fun onResult(dateRange: DateRange)
}
