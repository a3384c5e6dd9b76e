package auth.session

import reactive.Observer2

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
    fun addObserver(observer: Observer2<String>)

    /**
     * Removes existing active token observer.
     *
     * @param observer
     */
    fun removeObserver(observer: Observer2<String>)
}
