package linkprovider

import io.reactivex.Observer

/**
 * Links a sign-in provider (e.g. "facebook.com") to the signed-in account. The server's message
 * reaches the observers.
 */
interface LinkProviderFactory {

    fun linkProvider(ssoToken: String?, provider: String)

    fun addObserver(observer: Observer<String>)

    fun removeObserver(observer: Observer<String>)
}
