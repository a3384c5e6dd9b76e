/*
 * Declares one GET request that carries the caller's headers and sends the address as the email
 * query parameter. Its absolute URL replaces any Retrofit base URL, and the Response keeps the
 * HTTP status beside the wrapped body.
 */
package app.emailvalidator

import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.email.validator.model.EmailValidatorResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Retrofit service provided by ApiServiceProvider.provideEmailValidatorApi: the server-side check
 * of an e-mail address (EmailValidatorRepositoryImpl).
 */
interface EmailValidatorApi {

    @GET("https://account.travel.example/v1/auth/email/validate")
    fun validateEmail(
        @HeaderMap headers: Map<String, String>,
        @Query("email") email: String
    ): Single<Response<SSOWrapperResponse<EmailValidatorResponse>>>
}
