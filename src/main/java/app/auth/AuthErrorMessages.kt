/*
 * Maps provider sign-in error codes to localized messages and checks email and password input
 * against length limits. Every message is read from string resources through
 * AppController.instance, so that instance must exist before any call.
 */
package app.auth

import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.InputValidator

class AuthErrorMessages {

  /**
   * Any code not listed, including an empty one, falls back to the generic system error. Only the
   * three credential-conflict messages take providerType as a format argument.
   */
  fun getProviderErrorMessage(code: String, providerType: String): String {
    when (code) {
      "ERROR_INVALID_USER_TOKEN" -> return AppController.instance.getString(R.string.provider_invalid_token)

      "ERROR_USER_TOKEN_EXPIRED" -> return AppController.instance.getString(R.string.provider_token_expired)

      "ERROR_USER_NOT_FOUND" -> return AppController.instance.getString(R.string.provider_not_found)

      "ERROR_USER_DISABLED" -> return AppController.instance.getString(R.string.provider_user_disabled)

      "ERROR_EMAIL_ALREADY_IN_USE" -> return AppController.instance.getString(R.string.provider_email_used, providerType)

      "ERROR_CREDENTIAL_ALREADY_IN_USE" -> return AppController.instance.getString(R.string.provider_account_linked_error, providerType)

      "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" ->
        return AppController.instance.getString(R.string.account_exist_with_different_credential, providerType)

      else -> return AppController.instance.getString(R.string.common_error_system_error_v1)
    }
  }

  /**
   * Accepts lengths 4 to 100 inclusive; null or empty input fails before InputValidator is
   * reached.
   */
  fun isValidEmail(email: String?): Boolean {
    return when {
      email.isNullOrEmpty() || email.length < 4 || email.length > 100 || !InputValidator.isEmail(email) -> false
      else -> true
    }
  }

  /**
   * Only length is checked, 6 to 20 characters inclusive, so "abcdef" passes and null fails.
   */
  fun isValidPassword(password: String?): Boolean {
    return when {
      password.isNullOrEmpty() || password.length < 6 || password.length > 20 -> false
      else -> true
    }
  }
}
