/*
 * Day timestamps that share text colors for normal, selected and disabled states.
 */
package app.calendar.decorator

data class ConnectedDays(
    val days: Set<Long>,
    val textColor: Int,
    val selectedTextColor: Int,
    val disabledTextColor: Int,
)
