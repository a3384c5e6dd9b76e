package calendar

/**
 * One calendar entry for a booked stay: the event title and description, and its begin and end as
 * epoch milliseconds, as CalendarHelper.openCalendarInsert takes them.
 */
class HistoryCalendar(
    val title: String,
    val description: String,
    val startTime: Long,
    val endTime: Long
)
