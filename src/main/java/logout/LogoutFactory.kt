package logout

/**
 * Signs the user out locally and on the server.
 */
interface LogoutFactory {

    fun logout(token: String)
}
