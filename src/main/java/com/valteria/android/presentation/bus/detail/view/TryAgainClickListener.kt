/*
 * Debounced retry listener for the error section: it shows the activity's loading dialog, then
 * asks the presenter to ensure the trip is loaded, ignoring repeat clicks within clickDelay.
 */
package com.valteria.android.presentation.bus.detail.view

import android.os.SystemClock
import android.view.View

class TryAgainClickListener(
        private val clickDelay: Long,
        private val activity: BusDetailActivity
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < clickDelay) return
        activity.showLoadingForRetry()
        activity.presenter.ensureTripLoaded()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
