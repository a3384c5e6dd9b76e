/*
 * Day cell type that CalendarMonth.currentMonthDays always leaves out.
 */
package calendar3

import java.util.Date

class DisabledDay(date: Date) : BaseCalendarDay(date)
