package app.calendar.selection

/**
 * Told by a SelectionMode after a click changed its selection.
 */
interface OnDaySelectedListener {
    fun onDaySelected()
}
