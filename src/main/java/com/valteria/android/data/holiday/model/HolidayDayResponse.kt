/*
 * Marks one day by its number, with a holiday name that can be changed and defaults to empty.
 */
package com.valteria.android.data.holiday.model

import java.io.Serializable

data class HolidayDayResponse(val date: Int, var holidayName: String = "") : Serializable
