/*
 * Debounced click handler that asks the AddOnsRapidTestActivity presenter to showPassengers,
 * ignoring any tap that comes less than delay milliseconds after the last accepted one.
 */
package com.valteria.android.presentation.flight.addonsrapidtest.view

import android.os.SystemClock
import android.view.View

class DepartTncClickListener(
    private val delay: Long,
    private val activity: AddOnsRapidTestActivity
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < delay)
            return

        activity.presenter.showPassengers()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
