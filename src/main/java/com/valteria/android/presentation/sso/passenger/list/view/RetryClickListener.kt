/*
 * Debounces taps on the retry button, passing only taps at least minInterval milliseconds apart to
 * the presenter's resetAndReload.
 */
package com.valteria.android.presentation.sso.passenger.list.view

import android.os.SystemClock
import android.view.View

class RetryClickListener(private val minInterval: Long, private val activity: PassengerListActivity) : View.OnClickListener {

    /**
     * Starts at 0, so the first tap passes once device uptime exceeds minInterval.
     */
    private var mLastClickTime: Long = 0

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - mLastClickTime < minInterval) return
        activity.presenter?.resetAndReload()
        mLastClickTime = SystemClock.elapsedRealtime()
    }
}
