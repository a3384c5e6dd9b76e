package com.valteria.android.presentation.promo.view

import android.os.SystemClock
import android.view.View

class PromoListClickListener(private val delay: Long,
                             private val activity: PromoListActivity) : View.OnClickListener {

    private var lastClickTime: Long = 0

    // Ignores clicks that come within [delay] ms of the previous handled one
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < delay)
            return
        activity.presenter.refreshContent()
        // Only handled clicks move the window, so ignored taps never extend the wait.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
