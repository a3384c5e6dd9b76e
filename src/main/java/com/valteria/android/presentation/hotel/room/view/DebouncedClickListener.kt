/*
 * Click listener that closes the gallery screen via back, ignoring taps that follow a handled one
 * too quickly.
 */
package com.valteria.android.presentation.hotel.room.view

import android.os.SystemClock
import android.view.View

internal class DebouncedClickListener(
    private val delayMillis: Long,
    private val activity: RoomGalleryActivity
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(view: View?) {
        val now = SystemClock.elapsedRealtime()
        // With delayMillis 1000, a tap 400 ms after the last handled one returns here.
        if (now - lastClickTime < delayMillis) return

        activity.onBackPressed()
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
