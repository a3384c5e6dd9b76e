package app.emailchange

import com.valteria.android.data.base.model.response.MessageResponse
import com.valteria.android.data.base.model.response.SSOWrapperResponse
import com.valteria.android.data.sso.changeemail.model.ChangeEmailRequest
import reactive.Observable2
import network.HttpResponse
import httpapi.RequestHeaders
import httpapi.PostRequest
import httpapi.RequestPayload

/**
 * API untuk email change request.
 */
interface EmailChangeApi {

    /**
     * POSTs the change request with caller-supplied headers, and the reply wraps a
     * MessageResponse.
     */
    @PostRequest("https://account.travel.example/v1/auth/email/change")
    fun changeEmail(
            @RequestHeaders headers: Map<String, String>,
            @RequestPayload request: ChangeEmailRequest
    ): Observable2<HttpResponse<SSOWrapperResponse<MessageResponse>>>
}
