package calendar2

import java.util.Date

/**
 * Holds the default start and end dates that the hotel date picker opens with.
 */
object CalendarSelection {
    private var startDate: Date? = null
    private var endDate: Date? = null

    fun setStartDate(date: Date) {
        startDate = date
    }

    fun setEndDate(date: Date) {
        endDate = date
    }

    fun getStartDate(): Date? = startDate

    fun getEndDate(): Date? = endDate
}
