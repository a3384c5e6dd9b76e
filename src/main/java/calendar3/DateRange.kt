/*
 * Mutable holder for a start date, an end date and a count.
 */
package calendar3

import java.util.Date

class DateRange {
    var startDate: Date = Date()
    var endDate: Date = Date()
    var count: Int = 0
}
