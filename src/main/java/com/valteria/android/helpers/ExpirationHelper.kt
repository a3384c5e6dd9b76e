package com.valteria.android.helpers

/**
 * The screen-side name for an ExpirationTimer: same deadline kept in preferences under
 * expirationType.name, same listener calls. A listener of this kind is also an
 * ExpirationTimer.ExpirationListener, so it is handed to the timer as it is.
 */
class ExpirationHelper(expirationType: CacheExpiration, listener: ExpirationListener?) {

    interface ExpirationListener : ExpirationTimer.ExpirationListener

    private val timer = ExpirationTimer(expirationType, listener)

    fun start() = timer.start()

    fun pause() = timer.pause()

    fun resume() = timer.resume()

    fun setInBackground() = timer.setInBackground()

    fun release() = timer.release()
}
