/*
 * Groups holiday days under a month number; the days list starts empty and can be replaced.
 */
package com.valteria.android.data.holiday.model

import java.io.Serializable

class HolidayMonthResponse(val month: Int) : Serializable {
    var days: List<HolidayDayResponse> = ArrayList()
}
