/*
 * Groups holiday months under a year number, starting with an empty months list that can be
 * replaced.
 */
package com.valteria.android.data.holiday.model

import java.io.Serializable

class HolidayYearResponse(val year: Int) : Serializable {
    var months: List<HolidayMonthResponse> = ArrayList()
}
