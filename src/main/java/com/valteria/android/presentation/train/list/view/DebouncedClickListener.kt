/*
 * Click listener that finishes the given ChangeDateActivity and ignores clicks that arrive less
 * than delayMs after the last handled one, timed on the elapsed-realtime clock.
 */
package com.valteria.android.presentation.train.list.view

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val delayMs: Long,
    private val activity: ChangeDateActivity
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()

        if (currentTime - lastClickTime < delayMs) {
            return
        }

        activity.finish()

        lastClickTime = SystemClock.elapsedRealtime()
    }
}
