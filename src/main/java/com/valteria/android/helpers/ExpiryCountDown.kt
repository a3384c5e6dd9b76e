/*
 * CountDownTimer that ignores ticks and, on finish, marks its owning ExpirationTimer FINISHED and
 * calls the listener's onExpired, never onExpiredInBackground.
 */
package com.valteria.android.helpers

import android.os.CountDownTimer

internal class ExpiryCountDown(
    millisInFuture: Long,
    private val owner: ExpirationTimer,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        owner.state = ExpirationTimer.TimerState.FINISHED
        owner.listener?.onExpired()
    }
}
