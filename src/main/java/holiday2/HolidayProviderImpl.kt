/*
 * Builds CalendarDay holiday entries from HolidayApi data in two passes. First, the nested year,
 * month and day response is flattened into HolidayModelView items that each carry a Date. Then
 * each item is split back into year, 1-based month, day and label.
 */
package holiday2

import calendar3.CalendarDay
import com.valteria.android.data.holiday.model.HolidayResponse
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.presentation.model.common.HolidayModelView
import holiday.HolidayApi
import java.util.Calendar

class HolidayProviderImpl(
        private val holidayServiceFirebase: HolidayApi
) : HolidayProvider {

    override fun getHolidays(): List<CalendarDay> {

        val views = toHolidayViews(holidayServiceFirebase.fetchHolidays())
        return views.map { toHoliday(it) }.toList()
    }

    private fun toHoliday(view: HolidayModelView): CalendarDay {
        return CalendarDay().apply {
            val calendar = Calendar.getInstance()
            calendar.time = view.date.dateOrNow()

            year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so adding 1 stores March as 3.
            month = calendar.get(Calendar.MONTH) + 1
            day = calendar.get(Calendar.DAY_OF_MONTH)
            date = calendar.time
            label = view.holidaysName ?: ""
        }
    }

    private fun toHolidayViews(response: HolidayResponse): List<HolidayModelView> {

        val views: MutableList<HolidayModelView> = ArrayList()

        // A null year list gives an empty result rather than failing.
        response.holidayYearResponses?.forEach { yearResponse ->

            yearResponse.months.forEach { month ->
                month.days.forEach { day ->

                    val view = HolidayModelView()
                    val localCalendar = Calendar.getInstance()
                    // Response months are 1-based while Calendar expects 0-based, so month 3
                    // becomes 2; hour, minute and second keep the current time of day.
                    localCalendar.set(yearResponse.year, month.month - 1, day.date)
                    val localTime = localCalendar.time
                    view.date=localTime
                    view.holidaysName=day.holidayName
                    views.add(view)
                }
            }
        }

        return views
    }
}
