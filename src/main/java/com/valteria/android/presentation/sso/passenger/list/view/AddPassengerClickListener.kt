/*
 * Debounces taps on the add-passenger button, passing only taps at least minInterval milliseconds
 * apart to the presenter.
 */
package com.valteria.android.presentation.sso.passenger.list.view

import android.os.SystemClock
import android.view.View

class AddPassengerClickListener(private val minInterval: Long, private val activity: PassengerListActivity) : View.OnClickListener {

    private var mLastClickTime: Long = 0
    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // With 1000 ms, taps at 5000 and 5600 elapsed ms keep only the first.
        if (now - mLastClickTime < minInterval) return
        activity.presenter?.onAddPassengerClick()
        mLastClickTime = SystemClock.elapsedRealtime()
    }
}
