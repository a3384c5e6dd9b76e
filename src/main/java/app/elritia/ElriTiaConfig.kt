package app.elritia

/**
 * Source of the train calendar's day count.
 */
interface ElriTiaConfig {
    val calendarDays: Int
}
