/*
 * Retrofit calls to the account service's session endpoints. Each call takes its headers from the
 * caller and returns the raw Response around an SSO wrapper, so callers can inspect the HTTP
 * status.
 */
package app.session2

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.session.model.SessionResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface SessionApi {
    /**
     * The POST sends no body; only the headers go with the request.
     */
    @POST("https://account.travel.example/v1/sessions/revoke")
    fun revokeAllSessions(
        @HeaderMap header: Map<String, String>
    ): Single<Response<SSOWrapperResponse<MessageResponse>>>

    @POST("https://account.travel.example/v1/sessions/mark/active")
    fun markSessionActive(
        @HeaderMap header: Map<String, String>
    ): Single<Response<SSOWrapperResponse<MessageResponse>>>

    @GET("https://account.travel.example/v1/sessions/")
    fun fetchSessions(
        @HeaderMap header: Map<String, String>
    ): Single<Response<SSOWrapperResponse<List<SessionResponse>>>>

    /**
     * The session id is put into the path, so revoking session abc posts to the revoke URL ending
     * in /abc.
     */
    @POST("https://account.travel.example/v1/sessions/revoke/{SESSION_ID}")
    fun revokeSession(
        @HeaderMap header: Map<String, String>,
        @Path("SESSION_ID") sessionId: String
    ): Single<Response<SSOWrapperResponse<MessageResponse>>>
}
