/*
 * Mutable holder for one day's year, month, day, label and date.
 */
package calendar3

import java.util.Date

class CalendarDay {
    var year : Int = 0
    var month: Int = 0
    var day  : Int = 0
    var label: String = ""
    var date : Date = Date()
}
