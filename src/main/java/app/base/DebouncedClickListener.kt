/*
 * Wraps an action in a click listener that ignores taps arriving within 1000 ms after the previous
 * action finished.
 */
package app.base

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val action: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L
    private var debounceMillis = 1000L

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
        action(v)
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
