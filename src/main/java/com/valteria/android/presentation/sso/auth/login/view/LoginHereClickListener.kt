/*
 * Debounced click handler that navigates back through the activity, dropping any tap that arrives
 * within debounceMillis of the last accepted one.
 */
package com.valteria.android.presentation.sso.auth.login.view

import android.os.SystemClock
import android.view.View

class LoginHereClickListener(
    private val debounceMillis: Long,
    private val activity: LoginVerificationActivity
) : View.OnClickListener {
    private var lastClickTime: Long = 0L

    override fun onClick(view: View?) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) return
        activity.onBackPressed()
        // The timestamp is taken after the back call, so the window starts when handling ends.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
