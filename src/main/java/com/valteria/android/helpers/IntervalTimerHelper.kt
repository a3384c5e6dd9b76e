/*
 * Runs an action on a coroutine in the given scope after an initial delay, once when repeatDelayMs
 * is null or repeatedly otherwise, until stop is called. start sets the shared running flag and
 * launches the job, and stop clears the flag and cancels that job.
 */
package com.valteria.android.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntervalTimerHelper(
    private val initialDelayMs: Long,
    private val repeatDelayMs: Long?,
    private val coroutineScope: CoroutineScope,
    private val action: () -> Unit
) {
    private var job: Job? = null
    private var running = false

    companion object {
        fun create(
            initialDelayMs: Long,
            repeatDelayMs: Long?,
            coroutineScope: CoroutineScope,
            action: () -> Unit
        ): IntervalTimerHelper {
            return IntervalTimerHelper(initialDelayMs, repeatDelayMs, coroutineScope, action)
        }
    }

    fun start() {
        running = true
        job = coroutineScope.launch {
            delay(initialDelayMs)

            // The one-shot path checks running after the delay, and the loop checks it between
            // runs, so a stop only prevents runs that have not started yet.
            if (repeatDelayMs == null) {
                if (running) {
                    action()
                }
            } else {
                // With initialDelayMs 1000 and repeatDelayMs 500, the action runs at about 1000
                // ms, then each 500 ms plus the time the action itself takes.
                while (running) {
                    action()
                    delay(repeatDelayMs)
                }
            }
        }
    }

    fun stop() {
        running = false
        try {
            job?.cancel("Cancel interval timer")
        } catch (_: Throwable) {
            // no-op
        }
        job = null
    }
}
