/*
 * Pair of no-argument callbacks, one for a positive action and one for a negative action.
 */
package app.base

interface ActionCallbacks {
    fun onPositive()
    fun onNegative()
}
