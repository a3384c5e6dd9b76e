/*
 * Contract for registering an account, yielding a single string result.
 */
package register

import io.reactivex.Single

interface RegisterRepository {
  fun register(
      email: String,
      fullName: String,
      password: String,
      passwordConfirmation: String
  ): Single<String>
}
