/*
 * Declares a synchronous call that returns the whole holiday calendar directly.
 */
package holiday

import com.valteria.android.data.holiday.model.HolidayResponse

interface HolidayApi {
    fun fetchHolidays(): HolidayResponse
}
