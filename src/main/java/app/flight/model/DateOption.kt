/*
 * Holds one selectable date entry with its label, state flags and position.
 */
package app.flight.model

import java.util.Calendar

class DateOption {
    var date: Calendar? = null
    var title = ""
    var isSelected = false
    var isEnabled = false
    var index = 0
}
