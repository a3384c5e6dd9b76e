/*
 * Ignores a click within intervalMillis of the last accepted one; otherwise asks the activity's
 * presenter to dismiss and records the click time.
 */
package com.valteria.android.presentation.sso.forgotpass.view

import android.os.SystemClock
import android.view.View

class EmailSentClickListener(private val intervalMillis: Long, private val activity: EmailSentActivity) : View.OnClickListener {

  private var lastClickTime: Long = 0

  override fun onClick(view: View) {
    if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
      return
    }
    activity.presenter.notifyDismiss()
    lastClickTime = SystemClock.elapsedRealtime()
  }
}
