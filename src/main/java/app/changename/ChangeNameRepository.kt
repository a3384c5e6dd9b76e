package app.changename

import com.valteria.android.data.sso.changename.model.request.ChangeNameRequest
import com.valteria.android.data.sso.changename.model.response.ChangeNameResponse
import jy.t_2

interface ChangeNameRepository {

    /**
     * Callers pass the raw token, and the implementation turns it into headers.
     */
    fun changeName(request: ChangeNameRequest, token: String): t_2<ChangeNameResponse>
}
