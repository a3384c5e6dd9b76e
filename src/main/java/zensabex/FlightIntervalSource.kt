/*
 * Declares one trigger, getData, that returns nothing to its caller.
 */
package zensabex

interface FlightIntervalSource {
    fun getData()
}
