/*
 * Passes a click on to an OpenCloseSpinner's performClick. Clicks that come within interval
 * milliseconds of the last one passed on are dropped.
 */
package com.valteria.android.presentation.bus.passenger.view

import android.os.SystemClock
import android.view.View
import com.valteria.android.helpers.views.OpenCloseSpinner

class ArrowClickListener(
        private val interval: Long, private val spinner: OpenCloseSpinner
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        // Ignores repeated clicks within the interval
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return

        spinner.performClick()
        // The time is taken after the spinner opens. With interval 1000 and a stamp of 5000, a
        // click at 5600 is dropped and one at 6100 opens the spinner.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
