/*
 * Drops a click that comes within intervalMillis of the last accepted one, e.g. 600 ms after it
 * with a 1000 ms interval; otherwise sends the email field's current text to the presenter.
 */
package com.valteria.android.presentation.sso.forgotpass.view

import android.os.SystemClock
import android.view.View

class ForgotPasswordClickListener(private val intervalMillis: Long, private val activity: ForgotPasswordActivity) : View.OnClickListener {

  private var lastClickTime: Long = 0

  override fun onClick(view: View) {
    if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
      return
    }

    activity.presenter
        .submitEmail(activity.binding.inputEditText.text.toString())

    lastClickTime = SystemClock.elapsedRealtime()
  }
}
