/*
 * Contract that supplies holiday dates as CalendarDay values.
 */
package holiday2

import calendar3.CalendarDay

interface HolidayProvider {
    fun getHolidays(): List<CalendarDay>
}
