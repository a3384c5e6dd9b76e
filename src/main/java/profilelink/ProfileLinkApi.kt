/*
 * Retrofit declaration of the POST that links a sign-in provider to the user's profile, with
 * headers supplied by the caller and a body built from ProfileLinkProviderRequest by the Retrofit
 * converter.
 */
package profilelink

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.profile.provider.model.ProfileLinkProviderRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ProfileLinkApi {

    /**
     * The absolute URL overrides the Retrofit base URL. Because the result is wrapped in Response,
     * non-2xx replies arrive as a success value carrying the status rather than as a stream error.
     */
    @POST("https://account.example/v1/users/profile/link-provider")
    fun linkProvider(@HeaderMap headerMap: Map<String, String>,
                     @Body provider: ProfileLinkProviderRequest): Single<Response<SSOWrapperResponse<MessageResponse>>>
}
