/*
 * Implements the name change by building headers from the token with inherited getHeaderSSOv2,
 * then passing the API's Single to inherited unwrapSsoResponse to get a ChangeNameResponse.
 */
package app.changename

import api.base.BaseServiceAPI
import com.valteria.android.data.sso.changename.model.request.ChangeNameRequest
import com.valteria.android.data.sso.changename.model.response.ChangeNameResponse
import io.reactivex.Single

class ChangeNameRepositoryImpl(
    private val api: ChangeNameApi
) : BaseServiceAPI(), ChangeNameRepository {

    override fun changeName(request: ChangeNameRequest, token: String): Single<ChangeNameResponse> {
        return unwrapSsoResponse(api.changeName(getHeaderSSOv2(token), request))
    }
}
