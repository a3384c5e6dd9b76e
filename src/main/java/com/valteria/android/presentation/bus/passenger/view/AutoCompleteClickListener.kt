/*
 * Opens an InstantAutoComplete's dropdown on click and drops repeat clicks: with interval 1000 and
 * a last open at 5000 ms, a click at 5600 is ignored.
 */
package com.valteria.android.presentation.bus.passenger.view

import android.os.SystemClock
import android.view.View
import com.valteria.android.helpers.views.InstantAutoComplete

class AutoCompleteClickListener(
        private val interval: Long,
        private val complete: InstantAutoComplete
) : View.OnClickListener {

    /**
     * Starts at 0, and elapsedRealtime counts from boot, so the first click passes unless the
     * device booted less than interval ago.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        // Ignores repeated clicks within the interval
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

        complete.showDropDown()
        lastClickTime = SystemClock.elapsedRealtime()
    }

}
