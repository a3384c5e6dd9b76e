/*
 * Checks a new password against the last bound InfoItem and reports every outcome through
 * PasswordContract. bindState stores the item and shows its title and description, and shows or
 * hides the confirmation field according to its highlighted flag. submitPassword then rejects an
 * empty or badly formed password and, only when that same flag is set, checks the confirmation
 * before calling onPasswordConfirmed.
 */
package account

import common.info.InfoItem
import com.valteria.android.R
import com.valteria.android.helpers.isTrue
import app.core.BaseComponent
import java.util.regex.Pattern

class PasswordPresenter(private val contract: PasswordContract) : BaseComponent() {

    
    private var currentState: InfoItem? = null

    
    /**
     * A null item is ignored, so the previous state and what is shown stay as they were.
     */
    fun bindState(info: InfoItem?) {

        if (info == null) return

        currentState = info

        applyState(info)

    }

    
    private fun applyState(info: InfoItem) {

        contract.showAccountInfo(
            info.title,
            info.description
        )

        if (info.highlighted.isTrue()) {
            contract.showConfirmationRequired()
        } else {
            contract.hideConfirmationRequired()
        }

    }

    
    fun submitPassword(password: String, confirmationPassword: String) {

        if (password.isEmpty()) {
            contract.showPasswordError(R.string.user_account_empty_password_error)
            return
        }

        // Needs at least one digit and one ASCII letter, and allows only letters, digits,
        // whitespace, hyphen and the listed symbols: "abc123" passes, while "abcdef" and "abc_12"
        // fail.
        if (!Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])()([a-zA-Z0-9=!@#\$%^&*()/\\s-]+)\$").matcher(password)
                .matches()
        ) {
            contract.showPasswordError(R.string.user_account_invalid_password_error)
            return
        }

        // Before any bindState this is false, so the confirmation text is ignored and null is
        // reported.
        val requireConfirmation =
            currentState?.highlighted.isTrue()

        if (requireConfirmation) {

            validateConfirmation(password, confirmationPassword)

        } else {

            contract.onPasswordConfirmed(password, null)

        }

    }

    
    private fun validateConfirmation(password: String, confirmation: String) {

        when {

            confirmation.isEmpty() -> {

                contract.showConfirmError(
                    R.string.user_account_empty_password_confirmation_error
                )

            }

            password != confirmation -> {

                contract.showConfirmError(
                    R.string.user_account_password_confirmation_fail_error_v1
                )

            }

            else -> {

                contract.onPasswordConfirmed(password, confirmation)

            }

        }

    }

}
