package remoteconfig

import io.reactivex.SingleObserver

/**
 * Holds a single observer for remote config string values.
 */
interface RemoteConfigSubscription {
    /**
     * Sets the remote config observer.
     */
    fun setObserver(observer: SingleObserver<String>)
    /**
     *  Clears the remote config observer.
     */
    fun clearObserver()
}
