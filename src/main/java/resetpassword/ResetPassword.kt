/*
 * Contract for requesting a password reset by email, reporting a message string or an error, with
 * disposal.
 */
package resetpassword

interface ResetPassword {
  fun resetPassword(
    email: String,
    onSuccess: (String) -> Unit,
    onError: (Throwable) -> Unit
  )

  fun dispose()
}
