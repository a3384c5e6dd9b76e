/*
 * Lets observers subscribe to an integer interval and request a refresh.
 */
package flight

import io.reactivex.Observer

interface FlightIntervalSource {
    fun addObserver(observer: Observer<Int>)
    fun removeObserver(observer: Observer<Int>)
    fun refresh ()
}
