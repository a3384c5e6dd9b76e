/*
 * Debounced click listener that asks the bus detail presenter to show the video, ignoring clicks
 * within clickDelay milliseconds of the last handled one.
 */
package com.valteria.android.presentation.bus.detail.view

import android.os.SystemClock
import android.view.View

class VideoThumbnailClickListener(
        private val clickDelay: Long,
        private val activity: BusDetailActivity
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < clickDelay) return
        activity.presenter.showVideo()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
