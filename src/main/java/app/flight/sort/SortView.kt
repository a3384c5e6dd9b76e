/*
 * Lets a presenter mark either of the two sort options as checked.
 */
package app.flight.sort

interface SortView {
    fun setPopularityChecked(checked: Boolean)

    fun setCheapestChecked(checked: Boolean)
}
