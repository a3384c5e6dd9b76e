package app.logout

import app.core.ContactStore
import app.core.LoginSession
import app.core.PeduliLindungiTokenStore
import io.reactivex.Observer

/**
 * Clears the stored login info, saved contact and PeduliLindungi token, then tells every observer
 * that the local logout succeeded, or passes on the error if clearing throws.
 */
class LocalLogoutSource : LogoutObservable {

    private val observers: MutableSet<Observer<Boolean>> = HashSet()

    override fun addObserver(observer: Observer<Boolean>) {
        observers.add(observer)
    }

    override fun logout() {
        try {
            LoginSession.clearLoginInfo()
            ContactStore.clearSavedContact()
            PeduliLindungiTokenStore.clearToken()
            observers.forEach { it.onNext(true) }
        } catch (e: Exception) {
            observers.forEach { it.onError(e) }
        }
    }
}
