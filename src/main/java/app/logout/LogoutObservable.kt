package app.logout

import io.reactivex.Observer

/**
 * Local side of a logout: clears what the device keeps about the signed-in user and reports the
 * outcome to the registered observers.
 */
interface LogoutObservable {
    fun addObserver(observer: Observer<Boolean>)
    fun logout()
}
