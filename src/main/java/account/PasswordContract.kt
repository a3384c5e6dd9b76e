/*
 * Callbacks for a password screen: account text, error messages by string resource, the
 * confirmation field, and the accepted password.
 */
package account

interface PasswordContract {

        fun showAccountInfo(title: String, description: String)
        fun showPasswordError(errorMessageRes: Int)
        fun showConfirmError(errorMessageRes: Int)
        fun showConfirmationRequired()
        fun hideConfirmationRequired()
        fun onPasswordConfirmed(password: String, confirmation: String?)
    
}
