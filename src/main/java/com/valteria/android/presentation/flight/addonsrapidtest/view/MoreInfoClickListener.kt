/*
 * Debounced click handler that opens a terms page through TOSActivity.launchWithAnalytics for
 * AddOnsRapidTestActivity. Taps within delay milliseconds of the last accepted one are dropped, so
 * with a delay of 1000, taps at 5000 and 5600 ms open the page only once.
 */
package com.valteria.android.presentation.flight.addonsrapidtest.view

import android.os.SystemClock
import android.view.View
import com.valteria.android.presentation.common.view.TOSActivity

class MoreInfoClickListener(
    private val delay: Long,
    private val activity: AddOnsRapidTestActivity
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < delay)
            return

        TOSActivity.launchWithAnalytics(activity, "https://www.travel-booking.example/exemption-rule/flight")
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
