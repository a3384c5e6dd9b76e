package com.valteria.android.presentation.common.view

import android.os.SystemClock
import android.view.View

class CloseClickListener(
    private val debounceMillis: Long,
    private val activity: MapsActivity
) : View.OnClickListener {
  /**
   * Starts at 0, so the first tap passes once the device has been up longer than debounceMillis.
   */
  private var lastClickTime: Long = 0

  override fun onClick(v: View) {
    // Ignores clicks that come within debounceMillis of the previous one.
    if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
    activity.finish()
    lastClickTime = SystemClock.elapsedRealtime()
  }
}
