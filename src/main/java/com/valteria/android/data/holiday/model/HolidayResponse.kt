/*
 * Top of the holiday tree: a nullable list of years, which hold months, which hold days.
 */
package com.valteria.android.data.holiday.model

import java.io.Serializable

class HolidayResponse : Serializable {
    var holidayYearResponses: List<HolidayYearResponse>? = null
}
