package app.calendar.selection

/**
 * The possible mode for day enum style
 */
enum class DayState {
    /**
     * Used while only a start day has been picked and no end day exists yet.
     */
    START_RANGE_DAY_WITHOUT_END,
    START_RANGE_DAY,
    END_RANGE_DAY,
    RANGE_DAY,
    SINGLE_DAY
}
