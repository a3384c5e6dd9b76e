/*
 * Reports the previous position on every change, and the current one only when they are adjacent:
 * 2→3 reports both, 2→5 reports only 2.
 */
package app.train.seat2

import app.core.BaseComponent
import kotlin.math.abs

class PositionPresenter(private var listener: IndexListener?) : BaseComponent() {

    
    fun onSeatChanged(previous: Int, current: Int) {

        listener?.onPositionChanged(previous)

        if (abs(previous - current) == 1) {
            listener?.onPositionChanged(current)
        }

    }

    fun clearListener() {
        listener = null
    }

}
