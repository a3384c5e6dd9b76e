/*
 * Declares how many days the train calendar spans, whatever the value's source.
 */
package app.elritia

interface TrainCalendarConfig {
    val calendarDays: Int
}
