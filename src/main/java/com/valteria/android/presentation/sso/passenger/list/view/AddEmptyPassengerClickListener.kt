/*
 * Debounces taps that forward to the presenter's onAddPassengerClick, dropping any tap within
 * minInterval milliseconds of the last accepted one.
 */
package com.valteria.android.presentation.sso.passenger.list.view

import android.os.SystemClock
import android.view.View

class AddEmptyPassengerClickListener(private val minInterval: Long, private val activity: PassengerListActivity) : View.OnClickListener {

    private var mLastClickTime: Long = 0

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - mLastClickTime < minInterval) return
        activity.presenter?.onAddPassengerClick()
        // Stamped even when presenter is null, so the window still applies.
        mLastClickTime = SystemClock.elapsedRealtime()
    }
}
