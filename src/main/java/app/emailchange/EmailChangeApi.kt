/*
 * Declares the Retrofit endpoint that posts an email-change request to the account service,
 * sending caller-supplied headers and a request body.
 */
package app.emailchange

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.changeemail.model.ChangeEmailRequest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Body

/**
 * API untuk email change request.
 */
interface EmailChangeApi {

    /**
     * Emits the raw Response, leaving HTTP status and error body for the caller to unwrap.
     */
    @POST("https://account.travel.example/v1/auth/email/change")
    fun changeEmail(
            @HeaderMap headers: Map<String, String>,
            @Body request: ChangeEmailRequest
    ): Observable<Response<SSOWrapperResponse<MessageResponse>>>
}
