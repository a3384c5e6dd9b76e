/*
 * Contract for changing a user's name with a request body and auth token, returning an RxJava
 * Single.
 */
package app.changename

import com.valteria.android.data.sso.changename.model.request.ChangeNameRequest
import com.valteria.android.data.sso.changename.model.response.ChangeNameResponse
import io.reactivex.Single

interface ChangeNameRepository {

    fun changeName(request: ChangeNameRequest, token: String): Single<ChangeNameResponse>
}
