package calendar

/**
 * Fields of one calendar event, in the order CalendarHelper.addCalendarEvent takes them.
 */
data class EventProperty(
    val title: String,
    val description: String,
    val startTime: Long,
    val endTime: Long,
    val active: Boolean
)
