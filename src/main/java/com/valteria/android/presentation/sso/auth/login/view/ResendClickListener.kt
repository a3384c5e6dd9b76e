/*
 * Debounced click handler that asks the activity's presenter to resend, ignoring taps within
 * debounceMillis of the last accepted one.
 */
package com.valteria.android.presentation.sso.auth.login.view

import android.os.SystemClock
import android.view.View

class ResendClickListener(
    private val debounceMillis: Long,
    private val activity: LoginVerificationActivity
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
        activity.presenter.resetPassword()
        // Recorded after the call returns, so the window counts from completion.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
