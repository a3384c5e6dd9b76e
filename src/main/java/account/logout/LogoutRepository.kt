/*
 * Logout contract that takes a token and returns nothing to the caller.
 */
package account.logout

interface LogoutRepository {
    fun logout(token: String)
}
