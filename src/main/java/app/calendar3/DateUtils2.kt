/*
 * Date helpers for calendar selection that zero the minute field, count whole nights between two
 * dates, and compare calendar days.
 */
package app.calendar3

import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date

class DateUtils2 {

  /**
   * A null input gives the current time; seconds and milliseconds are kept.
   */
  fun clearMinutes(from: Date?): Date {
    return if (from != null) {
      val c = Calendar.getInstance()
      c.time = from
      c[Calendar.MINUTE] = 0
      c.time
    } else {
      Date()
    }
  }

  fun nightsBetween(checkIn: Date, checkOut: Date): Int {

    val diff = checkOut.time - checkIn.time

    // Integer division truncates, so a 36-hour gap gives 1 night.
    return (diff / DateUtils.DAY_IN_MILLIS).toInt()
  }

  fun isSameDay(start: Calendar, end: Calendar): Boolean {
    return start[Calendar.YEAR] == end[Calendar.YEAR] &&
        start[Calendar.DAY_OF_YEAR] == end[Calendar.DAY_OF_YEAR]

  }

}
