package calendar2

/**
 * Chooses which calendar days are highlighted. DISABLED turns highlighting off.
 */
enum class CalendarHighlightMode {
    /**
     * menonaktifkan highlight
     */
    DISABLED,

    /**
     * mode highlight untuk weekend
     */
    WEEKEND,

    /**
     * highlight dari connected calendar
     */
    FROM_CONNECTED_CALENDAR
}
