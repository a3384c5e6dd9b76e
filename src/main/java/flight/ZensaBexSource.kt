package flight

import io.reactivex.Observer

/**
 * Observers receive an Int or an error each time refresh() runs.
 */
interface ZensaBexSource {
    fun addObserver(observer: Observer<Int>)
    fun removeObserver(observer: Observer<Int>)
    fun refresh ()
}
