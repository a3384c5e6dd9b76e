package auth.session

import io.reactivex.Observer

/**
 * Active token observer.
 */
interface TokenManager {
    /**
     * Requests a firebase token for the given token.
     *
     * @param token
     */
    fun pushToken(token: String)

    /**
     * Adds new token observer.
     *
     * @param observer
     */
    fun addObserver(observer: Observer<String>)

    /**
     * Removes existing active token observer.
     *
     * @param observer
     */
    fun removeObserver(observer: Observer<String>)
}
