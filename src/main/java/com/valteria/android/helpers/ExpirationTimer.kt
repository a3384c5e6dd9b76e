/*
 * Keeps an expiry deadline for one CacheExpiration type and notifies a listener when it passes.
 * start stores the deadline in preferences under the type's name and runs an ExpiryCountDown for
 * the remaining time. pause cancels the countdown, and resume reloads the stored deadline, so time
 * spent paused still counts. An already passed deadline is reported at once, through
 * onExpiredInBackground if setInBackground was called first.
 */
package com.valteria.android.helpers

import android.os.CountDownTimer
import com.valteria.android.AppController
import java.util.Calendar

@Suppress("MemberVisibilityCanPrivate")
class ExpirationTimer(
    private val expirationType: CacheExpiration,
    internal var listener: ExpirationListener?
) {
    private var timer: CountDownTimer? = null
    /**
     * Holds the state from before pause so that resume can restore it; start while paused sets it
     * to RUNNING so that resume reschedules.
     */
    private var pausedState: TimerState? = null
    internal var state: TimerState = TimerState.FINISHED

    // While set, an already expired timer reports through onExpiredInBackground.
    private var inBackground = false

    interface ExpirationListener {
        fun onExpired()
        fun onExpiredInBackground()
    }

    enum class TimerState {
        RUNNING,
        PAUSED,
        FINISHED;
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Returns 0 when no deadline was saved, so scheduleTimer treats it as already expired.
     */
    private fun loadExpiration(): Long {
        return PrefsHelper.getLong(
            AppController.instance,
            expirationType.name
        )
    }

    private fun saveExpiration(expiration: Long) {
        PrefsHelper.putLong(AppController.instance, expirationType.name, expiration)
    }

    private fun scheduleTimer(now: Long, expiration: Long) {
        val remainingTime = expiration - now
        // A deadline that passed while paused, e.g. saved at 10:15 and resumed at 10:20, fires
        // straight away with no countdown.
        if (remainingTime <= 0) {
            state = TimerState.FINISHED
            if (inBackground) {
                listener?.onExpiredInBackground()
            } else {
                listener?.onExpired()

            }
        } else {
            state = TimerState.RUNNING
            // Ticks each 1000 ms; ExpiryCountDown.onFinish later sets FINISHED and calls
            // onExpired.
            timer = ExpiryCountDown(remainingTime, this, 1000)
            timer?.start()
        }
    }

    fun setInBackground() {
        inBackground = true
    }
    fun release() {
        cancelTimer()
        state = TimerState.FINISHED
        listener = null
    }

    fun pause() {
        cancelTimer()
        pausedState = state
        state = TimerState.PAUSED
    }

    /**
     * Setting FINISHED first stops start from taking the paused branch, so a paused timer restarts
     * and schedules a fresh full interval.
     */
    fun finish() {
        state = TimerState.FINISHED
        start()
    }

    fun resume() {
        if (state == TimerState.PAUSED) {
            cancelTimer()
            state = pausedState ?: state
            // A timer that was FINISHED before pause has nothing left to schedule.
            if (state != TimerState.FINISHED) {
                val now = Calendar.getInstance().timeInMillis
                val expiration = loadExpiration()
                scheduleTimer(now, expiration)
            }
        }
        // Cleared on every call, including when the timer was not paused.
        inBackground = false
    }

    fun start() {
        val now = Calendar.getInstance().timeInMillis
        // Deadline is now plus expirationInterval minutes, e.g. 15 at 10:00 gives the milliseconds
        // for 10:15.
        val expiration = Calendar.getInstance().apply {
            add(Calendar.MINUTE, expirationType.expirationInterval)
        }.timeInMillis

        saveExpiration(expiration)
        // While paused, only the deadline is saved; resume picks it up from preferences.
        if (state != TimerState.PAUSED) {
            cancelTimer()
            scheduleTimer(now, expiration)
        } else {
            pausedState = TimerState.RUNNING
        }
    }
}
