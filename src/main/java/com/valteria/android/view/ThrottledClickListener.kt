/*
 * Toggles a ReadMoreTextView on click and ignores clicks that come within delayMillis of the last
 * accepted one; time comes from elapsedRealtime, so changes to the wall clock have no effect.
 */
package com.valteria.android.view

import android.os.SystemClock
import android.view.View

class ThrottledClickListener(private val delayMillis: Long, private val readMoreTextView: ReadMoreTextView) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = SystemClock.elapsedRealtime()

        // Example with a 1000 ms delay: a click at 5000 is accepted, one at 5600 is ignored, and
        // one at 6100 is accepted.
        if (currentTime - lastClickTime < delayMillis) {
            return
        }

        readMoreTextView.toggleState()
        // Read again after toggling, so the time the toggle takes also counts towards the delay.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
