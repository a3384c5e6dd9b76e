/*
 * Forwards registration fields to the register service unchanged, passing fullName as the name
 * argument and returning its Single as is.
 */
package register

import app.register2.RegisterService
import io.reactivex.Single

class RegisterRepositoryImpl(private val registerServiceAPI: RegisterService) : RegisterRepository {
  override fun register(email: String, fullName: String, password: String, passwordConfirmation: String): Single<String> =
      registerServiceAPI.registerAccount(
          email = email,
          name = fullName,
          password = password,
          passwordConfirmation = passwordConfirmation
      )
}
