/*
 * Retrofit interface for the password verification call.
 */
package verifypassword

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.verifypassword.model.VerifyPasswordRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PasswordVerifyApi {
    /**
     * A full address is given, so Retrofit ignores the base URL for this call. Headers are
     * supplied per call, and the raw Response keeps the HTTP status and body for the caller to
     * unwrap.
     */
    @POST("https://account.travel-booking.example/v1/auth/password/verify")
    fun verifyPassword(@HeaderMap headers: MutableMap<String?, String?>,
                                                                                          @Body veryfyPasswordRequest: VerifyPasswordRequest?
    ): Single<Response<SSOWrapperResponse<MessageResponse>>>

}
