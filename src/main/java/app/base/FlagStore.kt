/*
 * Two process-wide Boolean flags; reset() sets both back to false.
 */
package app.base

object FlagStore {
    var firstFlag: Boolean = false
    var secondFlag: Boolean = false
    fun reset() {
        firstFlag = false
        secondFlag = false
    }
}
