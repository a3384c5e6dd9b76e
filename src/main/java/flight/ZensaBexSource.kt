package flight

import jy.r_2

/**
 * Observers receive an Int or an error each time refresh() runs.
 */
interface ZensaBexSource {
    fun addObserver(observer: r_2<Int>)
    fun removeObserver(observer: r_2<Int>)
    fun refresh ()
}
